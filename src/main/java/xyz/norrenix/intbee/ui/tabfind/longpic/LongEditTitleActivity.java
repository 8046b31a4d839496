/*
 * Lets the user edit a piece of text that arrives in the launching intent and returns the edited
 * text to the caller. initViews reads the extra, wires the two header buttons and fills the
 * editor, and a text watcher then refreshes the remaining-character counter after each edit.
 * Subclasses change the limit by overriding updateCount and the screen by overriding getLayoutId.
 */
package xyz.norrenix.intbee.ui.tabfind.longpic;

import android.app.Activity;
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
import xyz.norrenix.intbee.util.ViewUtils;

public class LongEditTitleActivity extends BaseActivity {

    /**
     * The same key carries both the incoming text and the result returned with RESULT_OK.
     */
    public static final String EXTRA_TEXT_KEY = "EXTRA_TEXT";

    @BindView(R.id.leftItem)
    TextView leftItem;

    @BindView(R.id.rightItem)
    TextView rightItem;

    @BindView(R.id.content)
    EditText content;

    @BindView(R.id.num_tv)
    protected TextView numTv;

    private String initialText;

    /**
     * Shows 64 minus the current length, so a 10-character text shows 54.
     */
    protected void updateCount(String text) {
        int num = 64 - text.length();
        numTv.setText(String.format("%s字以内", String.valueOf(num)));
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateCount(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;

            // Only this button sets a result; leaving through leftItem finishes without one, so
            // the caller gets the default canceled result.
            case R.id.rightItem:
                Intent intent = new Intent();
                intent.putExtra(EXTRA_TEXT_KEY, ViewUtils.getText(content));
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    protected void readExtras() {
        initialText = getIntent().getStringExtra(EXTRA_TEXT_KEY);
    }

    @Override
    protected void initViews() {
        readExtras();
        rightItem.setOnClickListener(this);
        leftItem.setOnClickListener(this);

        // The watcher is registered before setText so that the initial text also triggers
        // afterTextChanged and the counter starts out correct.
        content.addTextChangedListener(textWatcher);

        content.setText(TextUtils.isEmpty(initialText) ? "" : initialText);
        // Moves the cursor to the end of the prefilled text.
        if (!TextUtils.isEmpty(initialText))
            content.setSelection(initialText.length());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_edit_title;
    }

    @Override
    protected void initListeners() {
    }
}
