/*
 * Reuses the title editor with its own layout and a 2500-character counter in place of the
 * 64-character one.
 */
package xyz.norrenix.intbee.ui.tabfind.longpic;

import xyz.norrenix.intbee.R;

public class LongEditTextActivity extends LongEditTitleActivity {
    @Override
    protected void updateCount(String text) {
        int num = 2500 - text.length();
        numTv.setText(String.format("%s字以内", String.valueOf(num)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_edit_text;
    }
}
