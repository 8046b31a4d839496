/*
 * Shows an agreement page. It reads a code and a title from its arguments, puts the title on the
 * title bar, and embeds an AgreementCommonFragment for that code in its own container. The
 * embedded fragment does the loading and rendering.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class AgreementDetailFragment extends BaseFragment {
    private String code;
    private String title;

    private void showAgreement() {
        // Uses the child fragment manager, so the embedded fragment is tied to this fragment's
        // lifecycle rather than the activity's.
        AgreementCommonFragment.show(getChildFragmentManager(), R.id.container, code);
    }

    @Override
    protected void initViews() {
        code = getArguments().getString("code");
        title = getArguments().getString("title");
    }

    @Override
    protected void initData(View view) {
        TitleBarHelper helper = new TitleBarHelper(getActivity());
        helper.setTitle(title);
        showAgreement();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agreement_detail;
    }
}
