/*
 * Middle step of the password-reset flow: it takes the number from the "mobile" extra, lets the
 * user resend the code and checks the entered code with the server. A passing check opens the
 * new-password screen with both the number and the code as extras, and that screen sends them
 * again with the new password. accountApi, created in initData, backs both the resend and the
 * check.
 */
package xyz.norrenix.intbee.ui.activity.forgetpwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.V3CheckVerifyCodeReq;
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.LoginRepository;
import xyz.norrenix.intbee.widget.V3NewItemVerifyCodeLayout;

public class ForgetPwdVerifyCodeActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    TextView backBtn;
    @BindView(R.id.login_label)
    TextView loginLabel;
    @BindView(R.id.verify_code)
    V3NewItemVerifyCodeLayout verifyCode;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    private LoginRepository accountApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd_verify_code;
    }

    @Override
    protected void initData() {
        accountApi = new LoginRepository();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        nextBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        // The countdown starts as soon as the listeners are set, since the phone screen has just
        // sent a code. Resends go through the listener below.
        verifyCode.startCountDown();
        verifyCode.setRequestVerifyCode(new V3NewItemVerifyCodeLayout.RequestVerifyCodeListener() {
            @Override
            public void onRequestVerifyCode() {
                sendCode();
            }
        });
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * A resend uses the same flag and prefixed number as the phone screen. On success it only
     * shows a toast naming the bare number.
     */
    private void sendCode() {
        String phoneNumber = getIntent().getStringExtra("mobile");
        V3SendVerifyCodeReq reqBean = new V3SendVerifyCodeReq();
        reqBean.setFlag("pwd");
        reqBean.setMobile("+86-" + phoneNumber);
        accountApi.sendVerifyCode(reqBean, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                String phoneNumber = getIntent().getStringExtra("mobile");
                showToast(String.format("短信已经发送到%s", phoneNumber));
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    private String getVerifyCode() {
        return verifyCode.getVerifyCodeText();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.next_btn:
                // Empty input is ignored before checkVerifyCode applies the stricter length rule.
                if (TextUtils.isEmpty(getVerifyCode())) {
                    return;
                }
                checkVerifyCode();
                break;
        }

    }

    private void checkVerifyCode() {
        // Only a code of exactly four characters is checked; "123" or "12345" stops here with no
        // request and no message.
        if (getVerifyCode().length() != 4) {
            return;
        }
        String phoneNumber = getIntent().getStringExtra("mobile");
        V3CheckVerifyCodeReq reqBean = new V3CheckVerifyCodeReq();
        reqBean.setFlag("pwd");
        reqBean.setMobile("+86-" + phoneNumber);
        reqBean.setVerifyCode(getVerifyCode());
        accountApi.checkVerifyCode(reqBean, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile", getIntent().getStringExtra("mobile"));
                // The code is read from the field when the response arrives, not when the request
                // was sent, and travels with the number to the next screen.
                bundle.putString("code", getVerifyCode());
                startActivityWithExtras(ForgetPwdNewPwdActivity.class, bundle);
            }

            @Override
            public void onError(ApiException e) {
                // Errors go to reportError with the API code and message, and the user stays on
                // this screen.
                reportError(e.getCode(), e.getMessage());
            }
        });

    }
}
