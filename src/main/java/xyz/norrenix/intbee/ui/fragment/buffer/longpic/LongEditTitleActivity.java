/*
 * Edits one piece of text and returns it to the caller. The starting text comes from the
 * EXTRA_TEXT intent extra. Every edit goes through the watcher to changeNum, which shows how many
 * characters remain. The right button returns the current text under the same key with RESULT_OK,
 * and the left button finishes without setting a result.
 */
package xyz.norrenix.intbee.ui.fragment.buffer.longpic;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.utils.Utils;

public class LongEditTitleActivity extends BaseActivity {
    public final static String EXTRA_TEXT = "EXTRA_TEXT";

    @BindView(R.id.leftItem)
    TextView leftItem;

    @BindView(R.id.rightItem)
    TextView rightItem;

    @BindView(R.id.content)
    EditText content;

    @BindView(R.id.num_tv)
    protected TextView numTv;

    private String text;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_edit_title;
    }

    protected void initVariables() {
        text = getIntent().getStringExtra(EXTRA_TEXT);
    }

    @Override
    protected void initViews() {
        initVariables();
        rightItem.setOnClickListener(this);
        leftItem.setOnClickListener(this);
        // The watcher is added before setText, so the prefilled text also updates the count label.
        // With no extra, setText("") still fires the watcher and the label shows the full limit.
        content.addTextChangedListener(mTextWatcher);
        content.setText(TextUtils.isEmpty(text) ? "" : text);
        if (!TextUtils.isEmpty(text)) {
            // Places the cursor after the prefilled text, so typing continues at the end.
            content.setSelection(text.length());
        }
    }

    @Override
    protected void initData() {

    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            changeNum(s.toString());
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.rightItem:
                Intent intent = new Intent();
                intent.putExtra(EXTRA_TEXT, Utils.getTextViewText(content));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    protected void changeNum(String numStr) {
        // The count is not clamped: 70 characters shows -6.
        int num = 64 - numStr.length();
        numTv.setText(String.format("%s字以内", String.valueOf(num)));

    }

    @Override
    protected void initListeners() {
    }
}
