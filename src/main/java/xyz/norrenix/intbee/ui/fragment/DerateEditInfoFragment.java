/*
 * Shows one edit field and returns its text to the hosting activity. initViews reads the title and
 * hint from the arguments, and initData relies on those values when it fills the title bar and
 * field and adds a DecimalInputFilter built with 2. The title bar's right item hides the keyboard,
 * sets RESULT_OK with the text under EXTRA_VALUE when it is not empty, and always finishes the
 * activity.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import java.util.ArrayList;

import lib.android.base.utils.KeyboardUtils;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.utils.DecimalInputFilter;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

public class DerateEditInfoFragment extends BaseFragment {
    @BindView(R.id.edit_info)
    EditText editInfo;

    private Bundle arguments;
    private String title;
    private String hintValue;

    // Keeps the existing filters and appends one more.
    private void addLengthFilter() {
        InputFilter[] inputFilters = editInfo.getFilters();
        ArrayList<InputFilter> filters = new ArrayList<>(inputFilters.length + 1);
        for (InputFilter filter : inputFilters) {
            filters.add(filter);
        }
        // This filter is appended last, so any filters already on the field run before it.
        filters.add(new DecimalInputFilter(2));
        editInfo.setFilters(filters.toArray(new InputFilter[filters.size()]));
    }

    protected String getInputText() {
        return ViewUtils.getText(editInfo);
    }

    @Override
    protected void initData(View v) {
        TitleBarHelper titleBarHelper = new TitleBarHelper(getActivity());
        titleBarHelper.setTitle(title)
                .setRightText("保存")
                .setRightListener(this);

        // The EXTRA_VALUE argument is only shown as a hint; the field starts empty.
        editInfo.setHint(hintValue);
        addLengthFilter();
    }

    protected void afterInitView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_derate_edit_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightItem:
                KeyboardUtils.hideSoftInput(getContext(), editInfo);
                Intent intent = new Intent();
                intent.putExtra("EXTRA_VALUE", getInputText());
                if (!TextUtils.isEmpty(getInputText())) {
                    // With empty text no result is set, so the caller receives the activity's
                    // default result code, RESULT_CANCELED, even though the intent was filled.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                }
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        arguments = getArguments();
        // arguments must be non-null. A missing key leaves the title or hint null.
        title = arguments.getString("EXTRA_TITLE");
        hintValue = arguments.getString("EXTRA_VALUE");
    }

    @Override
    protected void loadData() {
    }
}
