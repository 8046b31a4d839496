/*
 * Runs the verification-code step that binds a third-party login to a phone number. The mobile
 * number, the third-party code and the login type arrive as intent extras. initViews reads them,
 * starts the code countdown and shows the number. Tapping next with a non-empty code sends a bind
 * request, caches the returned token and then registers the user by mobile. Success, or error
 * 3109, goes back to LoginActivity with a "go" extra of "main". A request for a new code reaches
 * sendVerifyCode through the code layout's listener.
 */
package xyz.norrenix.intbee.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.SdkManager;
import xyz.norrenix.intbee.utils.DeviceIdUtils;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AddUserReq;
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq;
import xyz.norrenix.intbee.data.request.V3ThirdBindReq;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.repository.LoginRepository;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.widget.V3NewItemVerifyCodeLayout;

public class ThirdLoginVerifyCodeActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    TextView backBtn;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.verify_code)
    V3NewItemVerifyCodeLayout verifyCode;
    @BindView(R.id.phoneHintTv)
    TextView phoneHintTv;

    private LoginRepository loginRepository;
    private String loginType;

    private UserRepository accountRepository;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_login_verify_code;
    }

    /**
     * An empty code makes next do nothing, so no progress dialog appears and no request is sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.next_btn:
                if(TextUtils.isEmpty(verifyCode.getVerifyCodeText())){
                    break;
                }
                submitThirdBind();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Resets the code layout's countdown before the activity is torn down.
        verifyCode.resetCountDown();
        super.onDestroy();
    }

    @Deprecated
    private void goToMain(){
       accountRepository.getUserInfo(new ResultCallback<Result<UserResp>>() {
           @Override
           public void onSuccess(Result<UserResp> result) {
               UserResp account = result.getData();
               LocalCache.getInstance().saveUserInfo(account);
               Intent intent = new Intent(ThirdLoginVerifyCodeActivity.this, LoginActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
               intent.putExtra("go", "main");
               startActivity(intent);
           }

           @Override
           public void onFailure(ApiException error) {
               reportError(error.getCode(), error.getMessage());
           }
       });

    }

    /**
     * initViews calls this first, so both repositories exist before any click or resend can use
     * them. loginType is null if the caller set no "type" extra.
     */
    protected void initVariables() {
        loginRepository = new LoginRepository();
        accountRepository = new UserRepository();
        loginType = getIntent().getStringExtra("type");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initVariables();
        backBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        // The countdown starts as soon as the screen is built. The listener set next is how the
        // layout asks for a fresh code.
        verifyCode.startCountDown();
        verifyCode.setRequestVerifyCode(new V3NewItemVerifyCodeLayout.RequestVerifyCodeListener() {
            @Override
            public void onRequestVerifyCode() {
                sendVerifyCode();
            }
        });
        showPhoneHint();
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Builds the bind request from the "code" extra, the mobile with a "+86-" prefix and the typed
     * code. For example, "13800000000" becomes "+86-13800000000". In this class the progress
     * dialog shown here is dismissed only in addUser's callbacks.
     */
    private void submitThirdBind() {
        showDefaultProgress();
        String code = getIntent().getStringExtra("code");
        V3ThirdBindReq v3ThirdBindReq = new V3ThirdBindReq();
        v3ThirdBindReq.setCode(code);
        v3ThirdBindReq.setMobile("+86-" + getMobile());
        v3ThirdBindReq.setVerifyCode(verifyCode.getVerifyCodeText());
        loginRepository.thirdBind(loginType, "101",v3ThirdBindReq, new ResultCallback<Result<TokenResp>>() {
            @Override
            public void onSuccess(Result<TokenResp> resp) {
                // The token is cached before addUser runs, and addUser starts only after the bind
                // has succeeded.
                LocalCache.getInstance().saveToken(resp.getData());
                addUser(getMobile());
            }

            @Override
            public void onFailure(ApiException error) {
                reportError(error.getCode(), error.getMessage());
            }
        });
    }


    /**
     * Called only from addUser's success callback, so the SDK type update, device id setup and
     * channel event all follow a successful registration.
     */
    private void onBindSuccess() {
        SdkManager.updateSdkType(loginType, true);
        DeviceIdUtils.initDeviceIds(this);
        trackLoginChannel();
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        String mobile = getIntent().getStringExtra("mobile");
        V3SendVerifyCodeReq v3SendVerifyCodeReq = new V3SendVerifyCodeReq();
        // Asks for a code with the "bind" flag for the same "+86-"-prefixed number that the bind
        // request uses.
        v3SendVerifyCodeReq.setFlag("bind");
        v3SendVerifyCodeReq.setMobile("+86-"+mobile);
        loginRepository.sendVerifyCode(v3SendVerifyCodeReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                String mobile = getIntent().getStringExtra("mobile");
                // The toast shows the bare number from the extra, without the prefix.
                showToast(String.format("短信已经发送到%s", mobile));
            }

            @Override
            public void onFailure(ApiException error) {
                reportError(error.getCode(), error.getMessage());
            }
        });
    }

    private void showPhoneHint() {
        // The hint shows the number with the same prefix as the requests, for example
        // "+86-13800000000".
        phoneHintTv.setText(String.format("我们已向 %s 发送验证码短信，请查看短信并输入验证码", "+86-" + getMobile()));
    }

    private void trackLoginChannel() {
        // Reports the login type under "channel". This value is null when the "type" extra was
        // absent.
        UserBehaviorEvent event = new UserBehaviorEvent(3)
                .addParam("channel", loginType);
        report(event);
    }

    /**
     * 获取手机号
     */
    private String getMobile() {
        return getIntent().getStringExtra("mobile");
    }


    /**
     * Registers the same prefixed mobile after the token has been saved. Both outcomes that lead
     * on to LoginActivity dismiss the progress dialog first.
     */
    private void addUser(String mobile) {
        AddUserReq addUserReq = new AddUserReq();
        addUserReq.setMobile("+86-"+mobile);
        accountRepository.addUser(addUserReq,new ResultCallback<Result<Boolean>>() {
            @Override
            public void onSuccess(Result<Boolean> result) {
                dismissProgress();
                onBindSuccess();
                Intent intent = new Intent(ThirdLoginVerifyCodeActivity.this, LoginActivity.class);
                // With CLEAR_TOP plus SINGLE_TOP, an existing LoginActivity in the task keeps its
                // instance: the activities above it finish and it receives this intent carrying
                // the "go" extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("go", "main");
                startActivity(intent);
            }

            @Override
            public void onFailure(ApiException error) {
                // 错误码 3109 时同样跳转主页
                if(error.getCode() == 3109){
                    // Unlike the success path, this one skips onBindSuccess, so no SDK update,
                    // device id setup or channel event happens.
                    dismissProgress();
                    Intent intent = new Intent(ThirdLoginVerifyCodeActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("go", "main");
                    startActivity(intent);
                }else {
                    // For any other code the error is only reported, and the user stays on this
                    // screen.
                    reportError(error.getCode(), error.getMessage());
                }
            }
        });
    }

    @Override
    protected void initListeners() {
    }
}
