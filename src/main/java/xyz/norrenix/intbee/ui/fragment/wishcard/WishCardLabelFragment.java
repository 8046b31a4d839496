/*
 * Lets the user pick up to five labels for a wish card and hands them back to the calling
 * activity. Labels come from two groups: custom labels passed in or typed into the input box, and
 * system labels passed in or fetched as recommendations. initViews reads both lists from the
 * arguments and counts the ones already selected, then loadData renders them as tappable chips.
 * Every selection path checks checkMaxNum and checkRepeat and updates selectedNum and selectLabels
 * together, while each chip toggles the isSelect flag of its own WishCardLabel. finish packs both
 * lists, flags included, into the activity result.
 */
package xyz.norrenix.intbee.ui.fragment.wishcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.flexbox.FlexboxLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.WishCardModel;
import xyz.norrenix.intbee.ui.activity.OnBackListener;

/**
 * Implements OnBackListener so a host can route back presses to onBack, which decides whether to
 * ask before returning the labels.
 */
public class WishCardLabelFragment extends BaseFragment implements OnBackListener {

    /**
     * Bundle keys used both for the incoming fragment arguments and for the result extras built in
     * finish, so the caller reads the result with the same keys it sent.
     */
    public static final String EXTRA_CUSTOM_LABELS = "EXTRA_CUSTOM_LABELS";
    public static final String EXTRA_SYS_LABELS = "EXTRA_SYS_LABELS";

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.label_input_et)
    EditText labelInputEt;
    @BindView(R.id.custom_label_fl)
    FlexboxLayout customLabelFl;
    @BindView(R.id.custom_label_ll)
    LinearLayout customLabelLl;
    @BindView(R.id.sys_label_fl)
    FlexboxLayout sysLabelFl;
    @BindView(R.id.sys_label_ll)
    LinearLayout sysLabelLl;

    /**
     * Upper bound on selected labels across both groups combined; checkMaxNum allows a new
     * selection only while selectedNum is below it.
     */
    private static final int MAX_NUM = 5;

    /**
     * Both lists are handed back by finish with their isSelect flags, so toggling a chip edits the
     * very objects returned to the caller.
     */
    private ArrayList<WishCardLabel> customLabels;
    private ArrayList<WishCardLabel> sysLabels;
    /**
     * Count of selected labels over both groups; every path that changes it also adds to or
     * removes from selectLabels, so it stays equal to that list's size.
     */
    private int selectedNum = 0;

    /**
     * Names of the selected labels, which checkRepeat uses so one name cannot be selected twice,
     * for example once as a custom label and once as a system label.
     */
    private List<String> selectLabels = new ArrayList<>();

    private WishCardModel wishCardModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wish_card_label;
    }

    @Override
    protected void initViews() {
        wishCardModel = new WishCardModel();
        // A missing argument falls back to an empty list, so the loops and isEmpty checks below
        // never meet null.
        customLabels = getArguments().getSerializable(EXTRA_CUSTOM_LABELS) != null ? (ArrayList<WishCardLabel>)
                getArguments().getSerializable(EXTRA_CUSTOM_LABELS) : new ArrayList<WishCardLabel>();
        sysLabels = getArguments().getSerializable(EXTRA_SYS_LABELS) != null ? (ArrayList<WishCardLabel>)
                getArguments().getSerializable(EXTRA_SYS_LABELS) : new ArrayList<WishCardLabel>();
        // Seeds the selection state from labels already marked selected; for example, two selected
        // custom labels and one selected system label give selectedNum 3, leaving room for two
        // more.
        if (!customLabels.isEmpty()) {
            for (WishCardLabel label : customLabels) {
                if (label.isSelect) {
                    selectedNum++;
                    selectLabels.add(label.getName());
                }
            }
        }
        if (!sysLabels.isEmpty()) {
            for (WishCardLabel label : sysLabels) {
                if (label.isSelect) {
                    selectedNum++;
                    selectLabels.add(label.getName());
                }
            }
        }
    }

    @Override
    protected void initData(View view) {
        leftItem.setOnClickListener(this);
        centerItem.setText("添加标签");
        rightItem.setText("保存");
        rightItem.setOnClickListener(this);

        // Pressing the keyboard's done action adds the typed text as a new, already selected
        // custom label, subject to the same limit and duplicate checks as tapping a chip.
        labelInputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Blank input is consumed with no toast and no change; only this check trims,
                    // and the stored name is the text as typed.
                    if (v.getText().toString().trim().isEmpty()) {
                        return true;
                    }
                    if (!checkMaxNum()) {
                        showToast("最多只能选择5个标签!");
                    } else if (checkRepeat(v.getText().toString())) {
                        showToast("已选中同样的标签");
                    } else {
                        // Count and name list are updated before the chip row is rebuilt, so
                        // refreshCustomLabels draws the new label in its selected style.
                        ++selectedNum;
                        selectLabels.add(v.getText().toString());
                        WishCardLabel label = new WishCardLabel();
                        label.setName(v.getText().toString());
                        label.setSelect(true);
                        customLabels.add(label);
                        refreshCustomLabels();
                        labelInputEt.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void loadData() {
        // Relies on initViews having filled customLabels and sysLabels; the system row may be
        // drawn later, when the recommendation fetch answers.
        refreshCustomLabels();
        refreshSysLabels();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                onBack();
                break;
            case R.id.rightItem:
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void onBack() {
        if (selectedNum != 0) {
            DialogHelper.showConfirmDialog(getActivity(), "是否保存已编辑标签", new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    switch (which) {
                        case POSITIVE:
                            dialog.dismiss();
                            finish();
                            break;
                        case NEGATIVE:
                            dialog.dismiss();
                            clearSelect();
                            finish();
                        default:
                            break;
                    }
                }
            }).show();
        } else {
            finish();
        }
    }

    /**
     * Ends the hosting activity with RESULT_OK and both lists, so even a back press that discards
     * the selections reports OK, with every label unselected.
     */
    private void finish() {
        hideKeyboard();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_CUSTOM_LABELS, customLabels);
        bundle.putSerializable(EXTRA_SYS_LABELS, sysLabels);
        intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Rebuilds the custom chip row from scratch: removeAllViews drops the old chips, then one chip
     * is inflated per label in list order. The whole section is hidden when the list is empty.
     */
    private void refreshCustomLabels() {
        if (customLabels.isEmpty()) {
            customLabelLl.setVisibility(View.GONE);
        } else {
            customLabelLl.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            customLabelFl.removeAllViews();
            for (final WishCardLabel wishCardLabel : customLabels) {
                View view = inflater.inflate(R.layout.layout_edit_wish_label, null);
                TextView nameTv = (TextView) view.findViewById(R.id.label_name_tv);
                nameTv.setText(wishCardLabel.getName());
                setLabelTvEnable(nameTv, wishCardLabel.isSelect());

                // Each listener captures its own label object, so a tap flips that label's
                // isSelect flag and restyles only the tapped chip without a rebuild.
                nameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!wishCardLabel.isSelect()) {
                            // Selection is refused with a toast when five are already selected or
                            // the name is already selected; the early return leaves the flag and
                            // the style unchanged.
                            if (!checkMaxNum()) {
                                showToast("最多只能选择5个标签!");
                                return;
                            } else if (checkRepeat(wishCardLabel.getName())) {
                                showToast("已选中同样的标签");
                                return;
                            } else {
                                ++selectedNum;
                                selectLabels.add(wishCardLabel.getName());
                            }
                        } else {
                            // The guard keeps the count from going negative; deselecting also
                            // drops the matching name from selectLabels.
                            if (selectedNum > 0) {
                                --selectedNum;
                                removeSelectLabel(wishCardLabel.getName());
                            }
                        }
                        wishCardLabel.setSelect(!wishCardLabel.isSelect());
                        TextView tv = (TextView) v;
                        setLabelTvEnable(tv, wishCardLabel.isSelect());
                    }
                });
                customLabelFl.addView(view);
            }
        }
    }

    /**
     * Labels passed in are shown as given; with none, recommendations are fetched from the server
     * and rendered when they arrive.
     */
    private void refreshSysLabels() {
        if (!sysLabels.isEmpty()) {
            setSysLabelsUI(sysLabels);
        } else {
            getRecommendLabels();
        }
    }

    /**
     * Builds the system chips with the same toggle rules as refreshCustomLabels, taking the list
     * as a parameter so the fetch callback can pass the list it has just built.
     */
    private void setSysLabelsUI(List<WishCardLabel> sysLabels) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        sysLabelFl.removeAllViews();
        for (final WishCardLabel wishCardLabel : sysLabels) {
            View view = inflater.inflate(R.layout.layout_edit_wish_label, null);
            TextView nameTv = (TextView) view.findViewById(R.id.label_name_tv);
            nameTv.setText(wishCardLabel.getName());
            setLabelTvEnable(nameTv, wishCardLabel.isSelect());

            nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!wishCardLabel.isSelect()) {
                        if (!checkMaxNum()) {
                            showToast("最多只能选择5个标签!");
                            return;
                        } else if (checkRepeat(wishCardLabel.getName())) {
                            showToast("已选中同样的标签");
                            return;
                        } else {
                            ++selectedNum;
                            selectLabels.add(wishCardLabel.getName());
                        }
                    } else {
                        if (selectedNum > 0) {
                            --selectedNum;
                            removeSelectLabel(wishCardLabel.getName());
                        }
                    }
                    wishCardLabel.setSelect(!wishCardLabel.isSelect());
                    TextView tv = (TextView) v;
                    setLabelTvEnable(tv, wishCardLabel.isSelect());
                }
            });
            sysLabelFl.addView(view);
        }
    }

    /**
     * Selected and unselected chips differ only in text color and background drawable.
     */
    private void setLabelTvEnable(TextView tv, boolean isEnable) {
        if (isEnable) {
            tv.setTextColor(getActivity().getResources().getColor(R.color.text_f48f19));
            tv.setBackgroundResource(R.drawable.fef6e9_circle_bg);
        } else {
            tv.setTextColor(getActivity().getResources().getColor(R.color.text_666666));
            tv.setBackgroundResource(R.drawable.gray_f5f5f5_circle_bg);
        }
    }

    /**
     * True while another label may still be selected: with selectedNum 4 it returns true, and with
     * 5 it returns false.
     */
    private boolean checkMaxNum() {
        if (selectedNum < MAX_NUM) {
            return true;
        }
        return false;
    }

    /**
     * Exact, case-sensitive string match against the selected names; with nothing selected it
     * always returns false.
     */
    private boolean checkRepeat(String label) {
        if (selectLabels == null || selectLabels.isEmpty()) return false;
        for (String data : selectLabels) {
            if (data.equals(label)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first matching entry and does nothing when the name is absent.
     */
    private void removeSelectLabel(String label) {
        if (selectLabels == null || selectLabels.isEmpty()) return;
        for (int i = 0; i < selectLabels.size(); i++) {
            if (selectLabels.get(i).equals(label)) {
                selectLabels.remove(i);
                break;
            }
        }
    }

    /**
     * Resets only the isSelect flags on both lists and leaves selectedNum and selectLabels as they
     * are, since finish follows directly in onBack.
     */
    private void clearSelect() {
        for (WishCardLabel label : customLabels) {
            label.setSelect(false);
        }
        for (WishCardLabel label : sysLabels) {
            label.setSelect(false);
        }
    }

    /**
     * Wraps each recommended name in an unselected WishCardLabel, because the boolean field
     * defaults to false.
     */
    private ArrayList<WishCardLabel> createData(List<String> labels) {
        ArrayList<WishCardLabel> data = new ArrayList<>();
        for (String label : labels) {
            WishCardLabel l = new WishCardLabel();
            l.setName(label);
            data.add(l);
        }
        return data;
    }

    /**
     * Shows a progress indicator and asks the model for recommended names. On success it replaces
     * sysLabels and draws them, while a null or empty answer leaves the system row empty. Failures
     * go to reportError.
     */
    private void getRecommendLabels() {
        showDefaultProgress();
        wishCardModel.getRecommendLabels(new ApiCallBack<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                dismissProgress();
                List<String> labels = result.getData();
                if (labels != null && !labels.isEmpty()) {
                    sysLabels = createData(labels);
                    setSysLabelsUI(sysLabels);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Serializable so whole lists can travel through the argument and result bundles; isSelect
     * records whether the chip is currently selected.
     */
    public static class WishCardLabel implements Serializable {

        private String name;
        private boolean isSelect;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
