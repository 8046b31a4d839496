/*
 * Reuses the title editor for body text: it swaps in its own layout and raises the limit in the
 * remaining-count label from 64 to 2500 characters.
 */
package xyz.norrenix.intbee.ui.fragment.buffer.longpic;

import xyz.norrenix.intbee.R;

public class LongEditTextActivity extends LongEditTitleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_edit_text;
    }

    @Override
    protected void changeNum(String numStr) {
        int num = 2500 - numStr.length();
        numTv.setText(String.format("%s字以内", String.valueOf(num)));
    }
}
