/*
 * Single-field text editor configured entirely by the bundles built by the newArgs factories.
 * initData reads the bundle, fills the edit text and title bar, and installs one input filter. The
 * filter drops any insertion containing a disallowed character and truncates text beyond
 * maxLength. Tapping the right title-bar item submits. Submit requires at least 2 trimmed
 * characters, unless allowNull is set and the text is empty. It then returns the trimmed text
 * under EXTRA_VALUE with RESULT_OK and finishes the activity.
 */
package xyz.norrenix.intbee.ui.homepage.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import java.util.regex.Pattern;

import app.screenshot.DeviceUtils;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.TitleBar;
import xyz.norrenix.intbee.widget.SuperEditText;

/***
 * 公共修改信息界面
 */
public class EditInfoFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_info;
    }

    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_VALUE = "EXTRA_VALUE";
    public static final String EXTRA_HINT_VALUE = "EXTRA_HINT_VALUE";
    public static final String EXTRA_MAX_LENGTH = "EXTRA_MAX_LENGTH";
    public static final String EXTRA_FINISH_BUTTON_TEXT = "EXTRA_FINISH_BUTTON_TEXT";
    public static final String EXTRA_NULL = "EXTRA_NULL";
    private boolean allowNull;
    protected SuperEditText editText;
    /**
     * Overwritten in initData; bundles without EXTRA_MAX_LENGTH (newArgsWithButton,
     * newArgsWithNullFlag) get 100, while newArgs passes 3000.
     */
    int maxLength = 100;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;

    public static Bundle newArgs(String title, String currentValue) {

        return newArgsWithMaxLength(title, currentValue, 3000);
    }

    public static Bundle newArgsWithMaxLength(String title, String currentValue,
                                              int maxLength) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_VALUE, currentValue);
        args.putInt(EXTRA_MAX_LENGTH, maxLength);
        return args;
    }

    public static Bundle newArgsWithMaxLengthAndButton(String title, String currentValue,
                                                       int maxLength, String btnName) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_VALUE, currentValue);
        args.putInt(EXTRA_MAX_LENGTH, maxLength);
        args.putString(EXTRA_FINISH_BUTTON_TEXT, btnName);
        return args;
    }

    public static Bundle newArgsWithButton(String title, String currentValue, String btnName) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_VALUE, currentValue);
        args.putString(EXTRA_FINISH_BUTTON_TEXT, btnName);
        return args;
    }

    /**
     * allowNull is stored as EXTRA_NULL. When it is true, submit sets the result without checking for
     * empty text.
     */
    public static Bundle newArgsWithNullFlag(String title, String currentValue, String btnName, boolean allowNull) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_VALUE, currentValue);
        args.putString(EXTRA_FINISH_BUTTON_TEXT, btnName);
        args.putBoolean(EXTRA_NULL, allowNull);
        return args;
    }

    @Override
    protected void initViews() {
    }

    /**
     * Set in initData; null before that runs.
     */
    private Bundle args;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(View v) {
        args = getArguments();
        String title = args.getString(EXTRA_TITLE);
        String value = args.getString(EXTRA_VALUE);
        String hintValue = args.getString(EXTRA_HINT_VALUE);
        maxLength = args.getInt(EXTRA_MAX_LENGTH, 100);
        String btnName = args.getString(EXTRA_FINISH_BUTTON_TEXT);
        allowNull = args.getBoolean(EXTRA_NULL, false);

        TitleBar titleBar = new TitleBar(getActivity());
        editText = v.findViewById(R.id.edit_info);
        // The current value first serves as the hint, then a non-empty EXTRA_HINT_VALUE replaces
        // it; a non-empty value also becomes the text, with the cursor placed at its end.
        editText.setHint(value);
        if (!TextUtils.isEmpty(hintValue)) {
            editText.setHint(hintValue);
        }
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
            editText.setSelection(value.length());
        }
        if (!TextUtils.isEmpty(title)) {
            titleBar.setCenterText(title);
        } else {
            // With no title, the center text falls back to the same fixed label used as the
            // default button text below.
            titleBar.setCenterText("完成");
        }
        if (!TextUtils.isEmpty(btnName)) {
            titleBar.setRightTextWithClick(btnName, this);
        } else {
            titleBar.setRightTextWithClick("完成", this);
        }
        applyFilters();
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's right item, registered with this fragment as its listener, triggers
        // submit.
        if (v.getId() == R.id.rightItem) {
            submit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Matches '/', '^', '&', '*' and any whitespace character.
     */
    private Pattern invalidCharPattern = Pattern.compile("[/^&*\\s]");

    private boolean isValidInput(String input) {
        // Valid only when stripping those characters and trimming leaves the string unchanged:
        // "ab" passes, while "a b" and "a&b" fail.
        return input.equals(invalidCharPattern.matcher(input).replaceAll("").trim());
    }

    private CharSequence filterInput(int maxLength, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning "" drops the whole insertion, so pasting "a&b" inserts nothing at all.
        // Deletions pass, because their empty source is valid.
        if (!isValidInput(source.toString())) return "";
        // Counts the replaced range as freed. With maxLength 10, an 8-character dest with no
        // selection and source "abcd" (start 0), only "ab" is kept.
        int keep = maxLength - (dest.length() - (dend - dstart));
        // A maxLength of 0 or less disables truncation. When no room remains (keep ≤ 0), the
        // insertion is replaced by "".
        if (maxLength > 0 && end - start > keep) {
            source = keep <= 0 ? "" : source.subSequence(start, start + keep);
            return source;
        }
        return source;
    }

    public InputFilter createInputFilter(int maxLength) {
        return (source, start, end, dest, dstart, dend) -> {
            return filterInput(maxLength, source, start, end, dest, dstart, dend);
        };
    }

    protected String getInputText() {
        // Returns the trimmed text, or "" when trimming leaves nothing.
        return TextUtils.isEmpty(CommonUtils.getTextTrimmed(this.editText)) ? "" :
                CommonUtils.getTextTrimmed(this.editText);
    }

    protected void submit() {

        // Trimmed text shorter than 2 characters is refused, whatever maxLength is, unless it is
        // empty and allowNull is set.
        if (getInputText().length() < 2 && !(allowNull && getInputText().isEmpty())) {
            showToast("请输入2-20个字符");
            return;
        }

        // The keyboard is hidden before the activity finishes.
        DeviceUtils.hideKeyboard(getContext(), editText);
        Intent intent = new Intent();
        // The returned value is the trimmed text, not the raw field contents.
        intent.putExtra(EXTRA_VALUE, getInputText());
        // Without allowNull, the length check above guarantees non-empty text here, so both
        // branches set RESULT_OK; allowNull additionally lets an empty string through.
        if (allowNull) {
            getActivity().setResult(Activity.RESULT_OK, intent);
        } else if (!TextUtils.isEmpty(getInputText())) {
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().finish();
    }


    protected void applyFilters() {
        // setFilters replaces any filters already on the edit text, such as a length limit
        // declared in the layout, so this filter alone enforces maxLength.
        InputFilter[] filters = {createInputFilter(maxLength)};
        editText.setFilters(filters);
    }
}
