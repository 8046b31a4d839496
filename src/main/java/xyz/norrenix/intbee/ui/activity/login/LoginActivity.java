/*
 * Runs the login screen: password login by phone number, plus WeChat and Weibo login through the
 * UMShare SDK. Both paths end in one chain: a token is saved to LocalCache, fetchUserInfo stores
 * the user and registers the sign-in with the analytics SDKs, fetchIdentityInfo stores identity
 * data, and openMain replaces the task with MainActivity. One TextWatcher on both input fields
 * enables the login button only while the phone is non-empty and the password has at least six
 * characters. Errors from every network step go to handleRequestError, which shows dialogs for two
 * codes and passes the rest to the base class.
 */
package xyz.norrenix.intbee.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Map;

import xyz.norrenix.base.util.MD5;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.SdkManager;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.V3LoginOtherReq;
import xyz.norrenix.intbee.data.request.V3ThirdLoginReq;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.data.response.TokenResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.data.response.V3ThirdLoginResp;
import xyz.norrenix.intbee.network.ErrorCodes;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.DataRepository;
import xyz.norrenix.intbee.repository.LoginRepository;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.ui.activity.MainActivity;
import xyz.norrenix.intbee.ui.activity.forgetpwd.ForgetPwdPhoneActivity;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.util.ViewUtils;
import xyz.norrenix.intbee.widget.ItemPhoneLayout;
import xyz.norrenix.intbee.widget.ItemPwdLayout;

public class LoginActivity extends BaseActivity {
    public static final String LOG_TAG = "Yunfan-LoginActivity";
    /**
     * Request codes for startActivityForResult; onActivityResult does not branch on them and only
     * forwards every result to UMShareAPI.
     */
    public static final int REQUEST_FORGET_PWD = 2;
    public static final int REQUEST_SMS_LOGIN = 4;

    @BindView(R.id.back_btn) TextView backBtn;

    @BindView(R.id.bg) ImageView bg;
    @BindView(R.id.login_logo) ImageView loginLogo;
    @BindView(R.id.login_label) TextView loginLabel;
    @BindView(R.id.phone_layout) ItemPhoneLayout phoneLayout;
    @BindView(R.id.password_layout) ItemPwdLayout passwordLayout;
    @BindView(R.id.login_view) LinearLayout loginView;
    @BindView(R.id.login_btn) TextView loginBtn;
    @BindView(R.id.sms_login) TextView smsLogin;
    @BindView(R.id.forget_pwd_btn) TextView forgetPwdBtn;
    @BindView(R.id.userProtocolTv) TextView userProtocolTv;
    @BindView(R.id.serviceProtocolTv) TextView serviceProtocolTv;
    @BindView(R.id.weixin) ImageView weixin;
    @BindView(R.id.weibo) ImageView weibo;
    @BindView(R.id.third_view) LinearLayout thirdView;
    @BindView(R.id.privacyTv)
    TextView privacyTv;
    /**
     * Created in initData and used only by the third-party path (onThirdPartyClick,
     * fetchPlatformInfo).
     */
    private UMShareAPI umShareAPI;
    private LoginRepository loginRequest;

    /**
     * Attached to both the phone and password views, so an edit in either field re-checks both.
     * Example: a phone number plus the five-character password "abc12" keeps the button disabled;
     * typing a sixth character enables it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String phone = phoneLayout.getAccountText();
                String pwd = passwordLayout.getPassword();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd) && pwd.length() >= 6) {
                    loginBtn.setEnabled(true);
                    return;
                } 

                loginBtn.setEnabled(false);
            }
        };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initListeners() {
        smsLogin.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        forgetPwdBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        weixin.setOnClickListener(this);
        weibo.setOnClickListener(this);
        userProtocolTv.setOnClickListener(this);
        serviceProtocolTv.setOnClickListener(this);
        privacyTv.setOnClickListener(this);

        phoneLayout.getAccountView().addTextChangedListener(textWatcher);
        passwordLayout.getPasswordView().addTextChangedListener(textWatcher);
        
        phoneLayout.getAccountView().setText("");
		
		// Prefills the last phone number used and moves the cursor to its end.
		String phone = LocalCache.getInstance().getLastPhoneNum();
		
		if (!TextUtils.isEmpty(phone)) {
			phoneLayout.getAccountView().setText(phone);
 
			phoneLayout.getAccountView().setSelection(phone.length());
		}
		
        // setFilters replaces any filters the password view already had with this single length
        // filter.
        passwordLayout.getPasswordView().setFilters(new InputFilter[] {PriceFormatter.lengthFilter(20)});

        // Runs last, so a mobile number from the cached user profile overrides the last phone
        // number set above.
        fillSavedAccount();
    }

    @Override
    protected void initData() {
        this.umShareAPI = UMShareAPI.get(this);
        this.loginRequest = new LoginRepository();
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    void openUserProtocol() {
        openWebPage("intbee-001", "云帆用户协议");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the UMShare SDK can finish an authorization started in
        // fetchPlatformInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initViews() {
    }

    /**
     * Shared error handler for password login, third-party login, user info and identity info
     * requests; it dismisses the progress dialog first in every case.
     */
    public void handleRequestError(final int errorCode, final String message) {
        dismissProgress();

        if (errorCode == ErrorCodes.CODE_3006) {
            DialogUtils.showTwoButtons(LoginActivity.this,
                                       "密码错误，请重新输入！",
                                       "忘记密码？", "重新输入", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            // Opened without a request code, unlike openForgetPwd.
                            startActivity(ForgetPwdPhoneActivity.class);
                        } else if (which == DialogAction.NEGATIVE) {
                            passwordLayout.getPasswordView().setText("");
                        }
                    }
                }).show();
        } else if (errorCode == ErrorCodes.CODE_3005) {
            DialogUtils.showTwoButtons(LoginActivity.this,
                                       "手机号还未注册！",
                                       "短信登陆", "我知道了", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            startActivityForResult(SmsLoginPhoneActivity.class, REQUEST_SMS_LOGIN);
                        } else if (which == DialogAction.NEGATIVE) {
                            // Clears both fields, which through the watcher also disables the
                            // login button.
                            phoneLayout.getAccountView().setText("");
                            passwordLayout.getPasswordView().setText("");
                        }
                    }
                }).show();
        } else {
            super.reportError(errorCode, message);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; register_hint shares the user-protocol branch.
        switch (v.getId()) {
            case R.id.login_btn:
                login();
                break;
            case R.id.forget_pwd_btn:
                openForgetPwd();
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.register_hint:
            case R.id.userProtocolTv:
                openUserProtocol();
                break;
            case R.id.serviceProtocolTv:
                openServiceProtocol();
                break;
            case R.id.sms_login:
                openSmsLogin();
                break;
            case R.id.weixin:
                onThirdPartyClick(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.weibo:
                onThirdPartyClick(SHARE_MEDIA.SINA);
                break;
            case R.id.privacyTv:
                openPrivacy();
                break;
            default:
                break;
        }
    }

    private void openWebPage(String code, String title) {
        ViewUtils.openWebPage(this, code, title);
    }

    /**
     * For WeChat, platformId is the unionid and account the openid; for Weibo the uid is passed as
     * both.
     */
    private void thirdPartyLogin(final String type, String platformId, String account, String accessToken, String refeshToken) {
        V3ThirdLoginReq req = new V3ThirdLoginReq();
        req.setAccessToken(accessToken);
        req.setRefreshToken(refeshToken);
        req.setAccount(account);
        req.setId(platformId);

        loginRequest.thirdLogin(type, req, new ResultCallback<Result<V3ThirdLoginResp>>() {

                @Override
                public void onError(ApiException e) {
                    handleRequestError(e.getCode(), e.getMessage());
                }

                @Override
                public void onSuccess(Result<V3ThirdLoginResp> result) {
                    V3ThirdLoginResp respData = result.getData();

                    // A non-empty access token means the request succeeded and returned tokens:
                    // they are saved and the shared post-login chain continues.
                    if (!TextUtils.isEmpty(respData.getAccessToken())) {
                        TokenResp tokenResp = new TokenResp();
                        tokenResp.setAccessToken(respData.getAccessToken());
                        tokenResp.setRefreshToken(respData.getRefreshToken());
                        tokenResp.setUuid(respData.getUuid());

                        LocalCache.getInstance().saveToken(tokenResp);

                        fetchUserInfo();
                    } else if (!TextUtils.isEmpty(respData.getCode())) {
                        // no account bound yet: continue with phone binding
                        if (type.equals("wechat") || type.equals("weibo")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", respData.getCode());
                            bundle.putString("type", type);
                            startActivityWithExtras(ThirdLoginPhoneActivity.class, bundle);
                        }
                    }
                }
            });
    }

    private void openForgetPwd() {
        startActivityForResult(ForgetPwdPhoneActivity.class, REQUEST_FORGET_PWD);
    }

    /**
     * Last step before openMain; a null data object only skips the save, and the main screen still
     * opens.
     */
    private void fetchIdentityInfo() {
        DataRepository requester = new DataRepository();
        requester.getIdentityInfo(new ResultCallback<Result<IdentityInfoResp>>() {
                @Override
                public void onSuccess(Result<IdentityInfoResp> result) {
                    IdentityInfoResp identityInfoResp = result.getData();

                    if (identityInfoResp != null) {
                        LocalCache.getInstance().saveIdentityInfo(identityInfoResp);
                    }

                    openMain();
                }

                @Override
                public void onError(ApiException e) {
                    handleRequestError(e.getCode(), e.getMessage());
                }
            });
    }

    /**
     * Takes the part after the first "-" of the cached mobile. Example: "a-b" splits to ["a", "b"]
     * and "b" is filled in. Without a dash the array has one element and the field is left
     * unchanged. When filled, focus moves to the password field.
     */
    private void fillSavedAccount() {
        UserResp userResp = LocalCache.getInstance().getUserInfo();

        if (userResp != null) {
            String phone = userResp.getMobile();
            String[] array = phone.split("-");

            if (array.length > 1) {
                phone = array[1];
                phoneLayout.getAccountView().setText(phone);
                passwordLayout.getPasswordView().requestFocus();
            }
        }
    }

    /**
     * Reached after password login, after third-party login, and from onNewIntent when "go" is
     * "main". It dismisses progress, caches the user, records the sign-in with the user's uuid,
     * then chains into fetchIdentityInfo.
     */
    private void fetchUserInfo() {
        UserRepository userRepository = new UserRepository();
        userRepository.getUserInfo(new ResultCallback<Result<UserResp>>() {
                @Override
                public void onSuccess(Result<UserResp> result) {
                    dismissProgress();
                    final UserResp userResp = result.getData();
                    LocalCache.getInstance().saveUserInfo(userResp);
                    recordUserSignIn(userResp.getUuid());

                    fetchIdentityInfo();
                }

                @Override
                public void onError(ApiException e) {
                    handleRequestError(e.getCode(), e.getMessage());
                }
            });
    }

    private void login() {
        // An invalid number shows a dialog whose button clears the phone field, and no request is
        // sent.
        String account = phoneLayout.getAccountText();
        
        if (!ViewUtils.isValidPhone(account)) {
            DialogUtils.showSingleButton(this,
                                         "输入的手机号有误，请重新输入！",
                                         "确定", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        phoneLayout.getAccountView().setText("");
                    }
                }).show();

            return;
        }

        // The request carries the lowercased result of MD5.encryptToMD5, never the typed text.
        String password = MD5.encryptToMD5(passwordLayout.getPassword()).toLowerCase();

        // Blanks the tokens on the cached token object before the new login request is sent.
        clearTokens();
        showDefaultProgress();

        V3LoginOtherReq loginReq = new V3LoginOtherReq();
        loginReq.setMobile(account);
        loginReq.setPassword(password);

        loginRequest.loginOther(loginReq, new ResultCallback<Result<TokenResp>>() {
                @Override
                public void onSuccess(Result<TokenResp> result) {
                    dismissProgress();
                    // The new token is stored before fetchUserInfo is called.
                    LocalCache.getInstance().saveToken(result.getData());
                    fetchUserInfo();
                }

                @Override
                public void onError(ApiException e) {
                    handleRequestError(e.getCode(), e.getMessage());
                }
            });
    }

    private void openPrivacy() {
        openWebPage("intbee-007", "隐私声明");
    }

    private void openServiceProtocol() {
        openWebPage("intbee-002", "云帆委托服务协议");
    }

    private void openSmsLogin() {
        startActivityForResult(SmsLoginPhoneActivity.class, REQUEST_SMS_LOGIN);
    }

    /**
     * Final step of every successful login path.
     */
    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // start the main screen as a fresh task
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Extras that launched this activity, including ones merged in by onNewIntent, are passed
        // on to MainActivity.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        startActivity(intent);
        // Closes the login screen after handing off.
        finish();
    }

    /**
     * Changes only the object returned by getToken; a null token is skipped.
     */
    private void clearTokens() {
        TokenResp tokenResp = LocalCache.getInstance().getToken();

        if (tokenResp != null) {
            tokenResp.setAccessToken("");
            tokenResp.setRefreshToken("");
        }
    }

    /**
     * Reads the platform's user data and maps it to thirdPartyLogin arguments: WeChat uses
     * "accessToken", "openid" and "unionid"; Sina uses "accessToken", "refreshToken" and "uid".
     * Errors and cancels only show a toast.
     */
    private void fetchPlatformInfo(final SHARE_MEDIA platform) {
        this.umShareAPI.getPlatformInfo(this, platform, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    if (platform == SHARE_MEDIA.WEIXIN) {
                        String token = data.get("accessToken");
                        String openid = data.get("openid");
                        String unionid = data.get("unionid");

                        thirdPartyLogin("wechat", unionid, openid, token, null);
                    } else if (platform == SHARE_MEDIA.SINA) {
                        String token = data.get("accessToken");
                        String refeshToken = data.get("refreshToken");
                        String userId = data.get("uid");

                        thirdPartyLogin("weibo", userId, userId, token, refeshToken);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    Toast.makeText(getApplicationContext(), "取消授权", Toast.LENGTH_SHORT).show();
                }
            });
    }

    private void onThirdPartyClick(SHARE_MEDIA platform) {
        // Sina skips the install check; any other platform stops here when checkPlatformInstalled
        // returns false.
        if (platform != SHARE_MEDIA.SINA && !ViewUtils.checkPlatformInstalled(this, platform)) {
            return;
        }

        // drop an existing authorization first so the user is asked again
        if (this.umShareAPI.isAuthorize(this, platform)) {
            // fetchPlatformInfo runs only when the deletion completes; if it fails or is
            // cancelled, the login goes no further.
            this.umShareAPI.deleteOauth(this, platform, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        fetchPlatformInfo(platform);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                    }
                });
        } else {
            fetchPlatformInfo(platform);
        }
    }

    /**
     * Registers the user's uuid with SdkManager and with Umeng analytics as the signed-in profile.
     */
    private void recordUserSignIn(String uuid)
    {
        SdkManager.bindSdkUser(uuid);
        MobclickAgent.onProfileSignIn(uuid);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            // Extras of the current intent are copied into the new one; where both have the same
            // key, the old value wins, because putExtras overwrites it.
            Bundle bundle = this.getIntent().getExtras();

            if (bundle != null) {
                intent.putExtras(bundle);
            }

            // Stored so that openMain later forwards the merged extras.
            setIntent(intent);

            String go = intent.getStringExtra("go");

            if (!TextUtils.isEmpty(go)) {
                // "main" restarts the chain at fetchUserInfo without a new credential login.
                if (go.equals("main")) {
                    fetchUserInfo();
                }
            }
        }
    }
}
