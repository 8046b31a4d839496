/*
 * Checks the SMS code for the number passed in the "mobile" extra, and either logs in directly or
 * registers a new account first. submitLogin sends "+86-" plus the number with the typed code, and
 * a success result saves the token and returns to LoginActivity with "go" set to "main". Result
 * code 3005 starts a chain instead: preRegister trades the register_code response header for a
 * token and stores it, then addUser creates the user with the same number, and only after that
 * does the screen navigate. Both finishing paths call onRegisterSuccess. The code widget's
 * countdown starts with the screen and is reset in onDestroy.
 */
package xyz.norrenix.intbee.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.AnalyticsEvents;
import xyz.norrenix.intbee.common.SdkManager;
import xyz.norrenix.intbee.common.ChannelConfig;
import xyz.norrenix.intbee.utils.DeviceIdUtils;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AddUserReq;
import xyz.norrenix.intbee.data.request.V3LoginReq;
import xyz.norrenix.intbee.data.request.V3PreRegisterReq;
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.network.ErrorCodes;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.LoginRepository;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.widget.V3NewItemVerifyCodeLayout;

/**
 * 短信验证码登录
 */
public class SmsLoginVerifyCodeActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    TextView backBtn;

    @BindView(R.id.login_label)
    TextView loginLabel;

    @BindView(R.id.next_btn)
    TextView nextBtn;

    @BindView(R.id.verify_code)
    V3NewItemVerifyCodeLayout verifyCode;

    @BindView(R.id.phoneHintTv)
    TextView phoneHintTv;

    /**
     * Both repositories are created in initVariables, before the click listeners are attached.
     */
    private LoginRepository authRepository;
    private UserRepository userRepository;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_login_verify_code;
    }

    protected void initVariables() {
        authRepository = new LoginRepository();
        userRepository = new UserRepository();
    }

    @Override
    protected void initViews() {
        initVariables();
        backBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);

        // The countdown starts at once because the previous screen has just sent a code. The
        // widget then calls onRequestVerifyCode when the user asks for a new one.
        verifyCode.startCountDown();
        verifyCode.setRequestVerifyCode(new V3NewItemVerifyCodeLayout.RequestVerifyCodeListener() {
            @Override
            public void onRequestVerifyCode() {
                resendVerifyCode();
            }
        });

        showPhoneHint();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.next_btn:
                // An empty code returns without sending any request.
                if (TextUtils.isEmpty(verifyCode.getVerifyCodeText())) {
                    return;
                }
                submitLogin();
                break;
            default:
                break;
        }
    }

    private void submitLogin() {
        showDefaultProgress();
        V3LoginReq request = new V3LoginReq();
        request.setMobile(getFullPhone());
        request.setVerifyCode(verifyCode.getVerifyCodeText());
        // A plain Retrofit Callback is used here so the handler can read the HTTP response headers
        // in the 3005 branch.
        authRepository.login(request, new Callback<Result<TokenResp>>() {
            @Override
            public void onResponse(Call<Result<TokenResp>> call, Response<Result<TokenResp>> response) {
                // Any exception thrown while the body is handled, including during navigation, is
                // reported with CODE_NEG_9998, the same code onFailure uses for transport
                // failures.
                try {
                    Result<TokenResp> result = response.body();
                    if (result != null) {
                        Log.i("Lark-", result.getCode() + "");
                        Log.i("Lark-", result.getMessage()+ "");
                        // Progress is not dismissed on this branch. It stays up through
                        // preRegister and addUser, and addUser's onSuccess dismisses it.
                        if (result.getCode() == ErrorCodes.CODE_3005) {
                            // 3005：用响应头中的 register_code 预注册
                            String registerCode = response.headers().get("register_code");
                            Log.i("Lark-", registerCode);
                            preRegister(registerCode);
                        } else if (result.getCode() == Result.CODE_SUCCESS) {
                            dismissProgress();
                            onRegisterSuccess();
                            // The token is saved after onRegisterSuccess runs but before
                            // LoginActivity is started.
                            LocalCache.getInstance().saveToken(result.getData());
                            Intent intent = new Intent(SmsLoginVerifyCodeActivity.this, LoginActivity.class);
                            // With CLEAR_TOP plus SINGLE_TOP, if LoginActivity is already in the
                            // task, the activities above it (such as this one) are finished. The
                            // existing instance then gets the intent through onNewIntent instead
                            // of being recreated.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("go", "main");
                            startActivity(intent);
                        } else {
                            dismissProgress();
                            showToast(result.getMessage());
                        }
                    } else {
                        // A null body, as Retrofit gives for a non-2xx status, is reported with
                        // the HTTP status code and message.
                        reportError(response.code(), response.message());
                    }
                } catch (Exception e) {
                    reportError(ApiException.CODE_NEG_9998, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<Result<TokenResp>> call, Throwable t) {
                reportError(ApiException.CODE_NEG_9998, t.getMessage());
            }
        });
    }

    private void onRegisterSuccess() {
        // Runs both after a CODE_SUCCESS login and after addUser succeeds, so each path records the
        // channel, refreshes device info and logs the sms event.
        HashMap<String, String> params = new HashMap<>();
        //渠道
        params.put("channel", ChannelConfig.getInstance().getChannel());
        AnalyticsEvents.onEventWithParams(this, "intbee_register", params);

        SdkManager.updateSdkType("mobile", true);

        DeviceIdUtils.initDeviceIds(this);

        trackSmsEvent();
    }

    private void resendVerifyCode() {
        // The number is read again from the intent on each resend and gets the same "+86-" prefix
        // as the first request.
        String mobile = getIntent().getStringExtra("mobile");
        V3SendVerifyCodeReq request = new V3SendVerifyCodeReq();
        request.setFlag("login");
        request.setMobile("+86-" + mobile);
        authRepository.sendVerifyCode(request, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                String mobile = getIntent().getStringExtra("mobile");
                // The toast shows the unprefixed number, for example "短信已经发送到13800000000".
                showToast(String.format("短信已经发送到%s", mobile));
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    private void showPhoneHint() {
        // Unlike the resend toast, this text shows the prefixed form, for example
        // "+86-13800000000".
        phoneHintTv.setText(String.format("我们已向 %s 发送验证码短信，请查看短信并输入验证码", getFullPhone()));
    }

    @Override
    protected void onDestroy() {
        // Resets the widget's countdown before the activity is torn down, so the countdown does
        // not outlive the screen.
        verifyCode.resetCountDown();
        super.onDestroy();
    }

    private void preRegister(String registerCode) {
        V3PreRegisterReq request = new V3PreRegisterReq();
        request.setRegisterCode(registerCode);
        authRepository.preRegister(request, new ResultCallback<Result<TokenResp>>() {
            @Override
            public void onSuccess(Result<TokenResp> data) {
                // The token is stored before addUser is sent, so it is already in LocalCache when
                // that request is made.
                LocalCache.getInstance().saveToken(data.getData());
                String mobile = getIntent().getStringExtra("mobile");
                addUser(mobile);
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    private void addUser(String mobile) {
        AddUserReq request = new AddUserReq();
        // The same raw extra is prefixed here, so the user is created with the number the code was
        // sent to.
        request.setMobile("+86-" + mobile);
        userRepository.addUser(request, new ResultCallback<Result<Boolean>>() {
            @Override
            public void onSuccess(Result<Boolean> data) {
                dismissProgress();

                onRegisterSuccess();

                Intent intent = new Intent(SmsLoginVerifyCodeActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("go", "main");
                startActivity(intent);
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    private void trackSmsEvent() {
        // Only onRegisterSuccess calls this, so the event is reported on both the direct-login
        // path and the registration path.
        report(new UserBehaviorEvent(3).putExpand("channel", "sms"));
    }

    private String getFullPhone() {
        // If the "mobile" extra is missing, string concatenation gives "+86-null" rather than
        // throwing.
        return "+86-" + getIntent().getStringExtra("mobile");
    }

    @Override
    protected void initListeners() {
    }
}
