/*
 * Entry screen for changing the login password or for setting or changing the payment password.
 * initData wires both rows to onClick and calls verificationPwd, which asks AssetModel whether a
 * payment password exists, stores the answer in payPwdVerificationResp and labels the row as
 * "change" or "set". onClick uses that stored answer to open PayPwdUpdateFragment or
 * PayPwdAddFragment, and opens UpdateLoginPwdActivity for the login row.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.PayPwdVerificationResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AssetModel;
import xyz.norrenix.intbee.ui.login.UpdateLoginPwdActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class PasswordFragment extends BaseFragment {

    @BindView(R.id.login_pwd)
    TextView loginPwd;
    @BindView(R.id.pay_pwd)
    TextView payPwd;

    /**
     * Null until verificationPwd succeeds; onClick treats null as meaning the status is not yet
     * known.
     */
    private PayPwdVerificationResp payPwdVerificationResp;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("修改密码");
        loginPwd.setOnClickListener(this);
        payPwd.setOnClickListener(this);
        verificationPwd();
    }

    private void verificationPwd(){
        showDefaultProgress();
        new AssetModel().getVerificationPayPwd(new ApiCallBack<Result<PayPwdVerificationResp>>() {
            @Override
            public void onSuccess(Result<PayPwdVerificationResp> data) {
                dismissProgress();
                payPwdVerificationResp = data.getData();
                // isSet picks the label: "change payment password" when true, "set payment
                // password" otherwise.
                if (payPwdVerificationResp.isSet()) {
                    payPwd.setText("修改支付密码");
                } else {
                    payPwd.setText("设置支付密码");
                }
            }

            @Override
            public void onFailure(ApiException error) {
                reportError(error.getErrorCode(), error.getMessage());
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_pwd:
                startActivity(UpdateLoginPwdActivity.class);
                break;
            case R.id.pay_pwd:
                // If the status fetch has not succeeded yet, a tap retries it instead of opening
                // either screen.
                if (payPwdVerificationResp == null) {
                    verificationPwd();
                    return;
                }
                if (payPwdVerificationResp.isSet()) {
                    startFragment(PayPwdUpdateFragment.class);
                } else {
                    startFragment(PayPwdAddFragment.class);
                }


                break;
        }
    }
}
