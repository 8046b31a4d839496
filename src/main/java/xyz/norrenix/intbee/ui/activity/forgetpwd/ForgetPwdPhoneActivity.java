/*
 * First step of the password-reset flow: it reads a phone number, asks the server to send a
 * verification code to it, and on success opens the verification screen with the number as the
 * "mobile" extra. The back button finishes the screen, and errors go to reportError while the user
 * stays here.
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
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.LoginRepository;
import xyz.norrenix.intbee.widget.ItemPhoneLayout;

public class ForgetPwdPhoneActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    TextView backBtn;
    @BindView(R.id.phone_layout)
    ItemPhoneLayout phoneLayout;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    private LoginRepository accountApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd_phone;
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
    protected void setupImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    private String getPhoneNumber() {
        return phoneLayout.getAccountText();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.next_btn:
                // An empty number stops here silently, with no request and no message.
                if (TextUtils.isEmpty(getPhoneNumber())) {
                    return;
                }
                //下一步 发验证码
                sendVerifyCode();
                break;
        }

    }

    private void sendVerifyCode() {
        V3SendVerifyCodeReq reqBean = new V3SendVerifyCodeReq();
        // The verification screen sends the same "pwd" flag when it resends and checks the code,
        // so all three requests carry one flag.
        reqBean.setFlag("pwd");
        // The country prefix is fixed here; e.g. 1234567890 is sent as +86-1234567890.
        reqBean.setMobile("+86-" + getPhoneNumber());
        accountApi.sendVerifyCode(reqBean, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                Bundle bundle = new Bundle();
                // The bare number, without the prefix, is passed on, and each later screen adds
                // +86- itself. It is read from the field again when the response arrives.
                bundle.putString("mobile", getPhoneNumber());
                startActivityWithExtras(ForgetPwdVerifyCodeActivity.class, bundle);
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });

    }
}
