/*
 * Password settings screen with one entry for the login password and one for the payment password.
 * On start it asks the server whether a payment password exists, stores the answer in payPwdSet
 * and relabels the payment entry. A login tap runs a captcha check for the cached user's mobile
 * number and then opens the code-verification screen. A payment tap opens the update or add screen
 * based on payPwdSet.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.api.BillOrderDetailApi;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.GeeTestHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.ui.login.CheckVerifyCodeActivity;
import xyz.norrenix.intbee.ui.login.CheckVerifyExtra;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class PasswordFragment extends BaseFragment {
    @BindView(R.id.login_pwd)
    TextView loginPwd;
    @BindView(R.id.pay_pwd)
    TextView payPwd;

    /**
     * Null until the state query succeeds, then true when a payment password already exists;
     * onClick uses null to tell "not known yet" apart from "not set".
     */
    private Boolean payPwdSet;

    private void sendVerifyCode() {
        UserResp userResp = LocalCache.getInstance().getUserInfo();
        // With no cached user or an empty mobile number, the method returns before any captcha is
        // shown.
        if (userResp == null || userResp.getMobile().isEmpty()) {
            return;
        }
        // 进入验证流程
        final String phone = userResp.getMobile();
        GeeTestHelper captchaVerifier = new GeeTestHelper(getActivity());
        // The +86- prefix is added only for the captcha, and CheckVerifyExtra below gets the bare
        // number. The lambda must return a value, so each path returns null.
        captchaVerifier.startVerify("+86-" + phone, result -> {
            String ticket;
            String randStr;
            // A null result still opens the verification screen, with an empty ticket and randStr.
            if (result == null) {
                // 无校验结果时票据为空
                ticket = "";
                randStr = "";
            } else {
                // Code -1 ends with no screen opened, and -2 shows a retry toast. Any other code
                // uses the challenge as the ticket and the validate value as randStr.
                if (result.getCode() == -1) {
                    return null;
                }
                if (result.getCode() == -2) {
                    showToast("校验请求失败，请重试！");
                    return null;
                }
                ticket = result.getChallenge();
                randStr = result.getValidate();
            }
            CheckVerifyExtra checkVerifyCodeParams = new CheckVerifyExtra(
                    phone,
                    ticket,
                    randStr);
            CheckVerifyCodeActivity.Companion.openUpdatePwd(getActivity(), checkVerifyCodeParams, Bundle.EMPTY);
            return null;
        });

    }

    private void loadPayPwdState() {
        showDefaultProgress();
        BillOrderDetailApi billOrderDetailApi = new BillOrderDetailApi();
        billOrderDetailApi.getPayPasswordState(new ResultCallback<Result<Boolean>>() {
            @Override
            public void onSuccess(Result<Boolean> result) {
                dismissProgress();
                payPwdSet = result.getData();
                if (payPwdSet) {
                    payPwd.setText("修改支付密码");
                } else {
                    payPwd.setText("设置支付密码");
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure payPwdSet keeps its old value, so a failed first query leaves it null
                // and the next payment tap runs the query again.
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        TitleBarHelper titleBarHelper = new TitleBarHelper(getActivity());
        titleBarHelper.setTitle("修改密码");

        // Both entries report to this fragment's onClick, which tells them apart by view id.
        loginPwd.setOnClickListener(this);
        payPwd.setOnClickListener(this);

        // Started here so the label and payPwdSet are usually ready before the first tap.
        loadPayPwdState();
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
                sendVerifyCode();
                break;
            case R.id.pay_pwd:
                // State not known yet, so choosing between add and update is impossible and the
                // tap loads the state again instead.
                if (payPwdSet == null) {
                    loadPayPwdState();
                    return;
                }
                // True opens the screen that also asks for the old password, and false the one
                // that asks only for a new password.
                if (payPwdSet) {
                    startFragment(PayPwdUpdateFragment.class);
                } else {
                    startFragment(PayPwdAddFragment.class);
                }
                break;
        }
    }
}
