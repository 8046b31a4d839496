/*
 * Shows a static rules page for the consecutive-share reward. initData sets the title bar text and
 * fills ruleTv with formatted rule text. The other lifecycle hooks and onClick do nothing. ruleTv
 * must already be bound when initData runs.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class ValueShareRuleFragment extends BaseFragment {
    @BindView(R.id.rule_tv)
    TextView ruleTv;

    protected void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData(View view) {
        new TitleBarHelper(getActivity()).setTitle("连续分享奖励");
        // Each trailing argument is a number that occurs in the rule text, for example 7 and 100
        // for the first tier, so changing a tier means editing both the text and these arguments.
        SpannableString spannableString = PriceFormatter.format(getContext(), R.color.value_rule_highlight, "连续分享可以获得高额价值点\n连续分享  7 天 100 价值点\n连续分享 14 天 200 价值点\n连续分享 21 天 500 价值点\n连续分享 28 天 1000 价值点","7","100","14","200","21","500","28","1000");
        ruleTv.setText(spannableString);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_value_share_rule;
    }

    @Override
    protected void loadData() {
    }
}
