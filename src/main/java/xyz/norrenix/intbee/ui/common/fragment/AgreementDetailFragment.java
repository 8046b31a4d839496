/*
 * Agreement screen: reads code and title from its arguments, shows the title in the title bar, and
 * embeds an AgreementCommonFragment in R.id.container to display the agreement body.
 */
package xyz.norrenix.intbee.ui.common.fragment;

import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.utils.TitleBar;

public class AgreementDetailFragment extends BaseFragment {
    private String title;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agreement_detail;
    }

    @Override
    protected void initViews() {
        code = getArguments().getString("code");
        title = getArguments().getString("title");
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(View v) {
        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setCenterText(title);
        showAgreement();
    }


    @Override
    public void onClick(View v) {
    }


    private void showAgreement() {
        // The child fragment manager ties the nested agreement fragment's lifecycle to this
        // fragment.
        AgreementCommonFragment.show(getChildFragmentManager(), R.id.container, code);
    }
}
