/*
 * A general single-field text editor that returns the entered text to its hosting activity.
 * Callers build its arguments with the static buildArgs helpers, which fill the EXTRA_ keys.
 * initData reads these keys, prefills or hints the field, and labels the title and right button
 * with a fixed fallback; it then replaces the field's filters with one length filter. The right
 * item runs finishWithResult, which sets RESULT_OK with the text under EXTRA_VALUE unless the text
 * is empty and empty values are not allowed, and always finishes the activity. A subclass layout
 * must still contain edit_info as a SuperEditText.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import lib.android.base.utils.KeyboardUtils;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;
import xyz.norrenix.intbee.widget.SuperEditText;

public class EditInfoFragment extends BaseFragment {
    public static final int REQUEST_CODE_10 = 10;
    public static final int REQUEST_CODE_11 = 11;
    public static final int REQUEST_CODE_12 = 12;
    public static final int REQUEST_CODE_13 = 13;
    public static final int REQUEST_CODE_14 = 14;
    public static final int REQUEST_CODE_15 = 15;
    public static final int REQUEST_CODE_16 = 16;

    public static final String TITLE_KEY = "EXTRA_TITLE";
    public static final String VALUE_KEY = "EXTRA_VALUE";
    public static final String HINT_VALUE_KEY = "EXTRA_HINT_VALUE";
    public static final String MAX_LENGTH_KEY = "EXTRA_MAX_LENGTH";
    public static final String FINISH_BUTTON_TEXT_KEY = "EXTRA_FINISH_BUTTON_TEXT";
    /**
     * This boolean key is read into allowEmpty. Of the builders here, only buildArgsWithNullable
     * sets it.
     */
    public static final String NULL_KEY = "EXTRA_NULL";

    protected SuperEditText editText;
    private boolean allowEmpty;

    public static Bundle buildArgs(String title, String value) {
        // The cap here is 3000, whereas a bundle without the max-length key gets 100 in initData.
        return buildArgsWithMaxLength(title, value, 3000);
    }

    /**
     * No max-length entry is written, so the field is limited to 100 characters.
     */
    public static Bundle buildArgsWithButton(String title, String value, String finishBtnText) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(VALUE_KEY, value);
        bundle.putString(FINISH_BUTTON_TEXT_KEY, finishBtnText);
        return bundle;
    }

    /**
     * Holds 100 until initData reads the argument; applyMaxLength uses whatever value is current
     * at that moment.
     */
    int maxLength = 100;
    private Bundle arguments;

    @Override
    protected void initViews() {

    }

    protected String getInputText() {
        // A null or empty read becomes "", so the result extra is never null.
        return TextUtils.isEmpty(ViewUtils.getText(editText)) ? "" : ViewUtils.getText(editText);
    }

    protected void finishWithResult() {
        KeyboardUtils.hideSoftInput(getContext(), editText);
        Intent intent = new Intent();
        intent.putExtra(VALUE_KEY, getInputText());
        // When empty values are allowed, the result is delivered even if nothing was entered.
        if (allowEmpty) {
            getActivity().setResult(Activity.RESULT_OK, intent);
        } else {
            if (!TextUtils.isEmpty(getInputText())) {
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
        }
        getActivity().finish();
    }

    protected void applyMaxLength() {
        // Replaces every filter already on the field with one LengthFilter. For example, maxLength
        // 3000 cuts typed or pasted input at 3000 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightItem:
                finishWithResult();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_info;
    }

    protected void afterInitView() {

    }

    @Override
    protected void initData(View v) {
        arguments = getArguments();
        String title = arguments.getString(TITLE_KEY);
        String value = arguments.getString(VALUE_KEY);
        String hintValue = arguments.getString(HINT_VALUE_KEY);
        maxLength = arguments.getInt(MAX_LENGTH_KEY, 100);
        String finishButtonText = arguments.getString(FINISH_BUTTON_TEXT_KEY);
        // Defaults to false, so empty input sets no result unless the caller asked otherwise.
        allowEmpty = arguments.getBoolean(NULL_KEY, false);

        TitleBarHelper titleBarHelper = new TitleBarHelper(getActivity());
        editText = v.findViewById(R.id.edit_info);

        // The value is set as the hint first, and a non-empty hintValue overrides it. A non-empty
        // value is also prefilled with the cursor at its end: value "abc" with no hint shows "abc"
        // as both text and hint, with the cursor at 3.
        editText.setHint(value);
        if (!TextUtils.isEmpty(hintValue)) {
            editText.setHint(hintValue);
        }
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
            editText.setSelection(value.length());
        }
        if (!TextUtils.isEmpty(title)) {
            titleBarHelper.setTitle(title);
        } else {
            titleBarHelper.setTitle("完成");
        }
        if (!TextUtils.isEmpty(finishButtonText)) {
            titleBarHelper.setRightButton(finishButtonText, this);
        } else {
            titleBarHelper.setRightButton("完成", this);
        }
        // This runs after setText, so a prefilled value longer than maxLength is not cut by the
        // new filter.
        applyMaxLength();
    }

    public static Bundle buildArgsWithMaxLength(String title, String value, int maxLength) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(VALUE_KEY, value);
        bundle.putInt(MAX_LENGTH_KEY, maxLength);
        return bundle;
    }

    public static Bundle buildArgsWithMaxLengthAndButton(String title, String value, int
            maxLength, String finishBtnText) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(VALUE_KEY, value);
        bundle.putInt(MAX_LENGTH_KEY, maxLength);
        bundle.putString(FINISH_BUTTON_TEXT_KEY, finishBtnText);
        return bundle;
    }

    /**
     * nullable becomes allowEmpty. No max-length key is written, so the limit is 100.
     */
    public static Bundle buildArgsWithNullable(String title, String value, String finishBtnText, boolean
            nullable) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(VALUE_KEY, value);
        bundle.putString(FINISH_BUTTON_TEXT_KEY, finishBtnText);
        bundle.putBoolean(NULL_KEY, nullable);
        return bundle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadData() {
    }
}
