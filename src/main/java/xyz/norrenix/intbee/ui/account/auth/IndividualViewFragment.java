/*
 * Shows the cached individual verification details in masked form: the real name, ID number and
 * account number each pass through a TextSpanUtils helper before display. Both exits here, the
 * title bar's left item and handleBack, set RESULT_OK on the host activity and finish it.
 * IndividualAddFragment watches for that result so it can close as well.
 */
package xyz.norrenix.intbee.ui.account.auth;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.ui.common.OnFinishListener;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.TitleBar;
import xyz.norrenix.intbee.util.TextSpanUtils;

/**
 * 个人认证信息界面
 */
public class IndividualViewFragment extends BaseFragment implements OnFinishListener {
    public static final String EXTRA_DATA = "EXTRA_DATA";
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id_code)
    TextView idCode;
    @BindView(R.id.acct_no)
    TextView acctNo;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View root) {
        new TitleBar(getActivity())
                .setCenterText("认证信息")
                .setLeftClickListener(this);

        // When nothing is cached, the three views keep their layout text.
        IdentityInfoResp identityInfoResp = AppCache.getInstance().getIdentityInfo();
        if (identityInfoResp != null) {
            CommonUtils.setText(name, TextSpanUtils.maskRange(identityInfoResp.getReal_name(), 0, 1,0));
            CommonUtils.setText(idCode, TextSpanUtils.maskSecret(identityInfoResp.getId_card_no()));
            CommonUtils.setText(acctNo, TextSpanUtils.maskBankCard(identityInfoResp.getAccount_no()));
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.leftItem) {
            handleBack();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_individual_view;
    }

    @Override
    public void handleBack() {
        // The result is OK whatever the user did on this screen, so the add screen that opened it
        // closes too.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
