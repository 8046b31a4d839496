/*
 * Last step of the password-reset flow: it checks the two entered passwords, then asks the server
 * to reset the password for the mobile number and verification code received as intent extras, and
 * on success returns to the login screen. accountApi is created in initData and must exist before
 * resetPassword runs. The click handler sends the next button to resetPassword and the back button
 * to finish.
 */
package xyz.norrenix.intbee.ui.activity.forgetpwd;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import lib.util.security.crypto.PasswordCrypto;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.V3ResetPwdReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.LoginRepository;
import xyz.norrenix.intbee.ui.activity.login.LoginActivity;
import xyz.norrenix.intbee.widget.ItemPwdLayout;

public class ForgetPwdNewPwdActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    TextView backBtn;
    @BindView(R.id.password_layout)
    ItemPwdLayout passwordLayout;
    @BindView(R.id.confirm_password_layout)
    ItemPwdLayout confirmPasswordLayout;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    /**
     * Repository that carries the reset request; null until initData assigns it.
     */
    private LoginRepository accountApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd_new_pwd;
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
        backBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.next_btn:
                resetPassword();
                break;
        }
    }

    /**
     * Both fields must hold at least six characters and then match exactly, checked in that order:
     * "abc12" fails the length test, while "abc123" against "abc124" passes it but fails the
     * equality test. Each failure shows a toast and sends nothing.
     */
    private void resetPassword() {
        String password = passwordLayout.getPassword();
        String confirmPassword = confirmPasswordLayout.getPassword();
        if (password.length() < 6 || confirmPassword.length() < 6) {
            showToast("密码不能少于6位");
            return;
        }
        if (!password.equals(confirmPassword)) {
            showToast("两次输入的密码不一致");
            return;
        }
        V3ResetPwdReq reqBean = new V3ResetPwdReq();
        // The extra holds the bare number passed on from the verification screen, so the country
        // prefix is added here, e.g. 1234567890 becomes +86-1234567890.
        reqBean.setMobile("+86-" + getIntent().getStringExtra("mobile"));
        reqBean.setNewPassword(PasswordCrypto.encrypt(passwordLayout.getPassword()).toLowerCase());
        reqBean.setVerifyCode(getIntent().getStringExtra("code"));
        accountApi.resetPassword(reqBean, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                Intent intent = new Intent(ForgetPwdNewPwdActivity.this, LoginActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a login screen already in the task and drops
                // the reset screens above it, instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("go", "");
                startActivity(intent);
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }
}
