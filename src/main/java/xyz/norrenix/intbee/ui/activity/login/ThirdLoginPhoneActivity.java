/*
 * Collects a phone number to bind to a third-party login, and sends a code to it with flag "bind".
 * Apart from the extras, it follows the same path as the SMS login phone screen. initViews creates
 * the repository, links the three agreement titles in the consent text to openAgreement, and wires
 * the buttons. When the field is not empty, sendBindVerifyCode sends "+86-" plus the number. On
 * success it opens ThirdLoginVerifyCodeActivity with the raw number and the "code" and "type"
 * extras this screen was started with. Errors go to reportError.
 */
package xyz.norrenix.intbee.ui.activity.login;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.repository.LoginRepository;
import xyz.norrenix.intbee.util.ViewUtils;
import xyz.norrenix.intbee.widget.ItemPhoneLayout;

/**
 * 第三方登录手机号
 */
public class ThirdLoginPhoneActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    TextView backBtn;

    @BindView(R.id.tc)
    TextView tc;

    @BindView(R.id.next_btn)
    TextView nextBtn;

    @BindView(R.id.phone_layout)
    ItemPhoneLayout phoneLayout;

    /**
     * Set in initVariables, which initViews runs before the listeners are attached.
     */
    private LoginRepository authRepository;

    /**
     * These double as link keywords and switch case labels, so the linked text and the cases in
     * openAgreement must stay identical.
     */
    private final String userAgreement = "《云雀用户协议》";
    private final String privacyPolicy = "《隐私声明》";
    private final String entrustAgreement = "《云雀委托服务协议》";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_login_phone;
    }

    protected void initVariables() {
        authRepository = new LoginRepository();
    }

    @Override
    protected void initViews() {
        initVariables();
        setupAgreementText();

        nextBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
    }

    private void setupAgreementText() {
        String fullText = "您填写的手机号码将作为您使用云雀的登录账号，完成登录即代表同意"
                + "%s %s %s";
        // Every keyword in the array gets a link, and a tap hands its title to openAgreement.
        SpannableString spannableString = TextSpanUtils.linkKeywords(fullText, this::openAgreement,
                new String[]{userAgreement, privacyPolicy, entrustAgreement});
        tc.setText(spannableString);
        tc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void openAgreement(String title) {
        // A title that matches none of the three cases leaves both values null when they are
        // passed to ViewUtils.openAgreement.
        String code = null;
        String name = null;
        switch (title) {
            case userAgreement:
                code = "intbee-001";
                name = "云雀用户协议";
                break;
            case privacyPolicy:
                code = "intbee-007";
                name = "隐私声明";
                break;
            case entrustAgreement:
                code = "intbee-002";
                name = "云雀委托服务协议";
                break;
        }
        ViewUtils.openAgreement(this, code, name);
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
            case R.id.tc:
                ViewUtils.openAgreement(this, "intbee-001", "云雀用户协议");
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.next_btn:
                // An empty number returns with no feedback and no request.
                if (TextUtils.isEmpty(getPhone())) {
                    return;
                }
                sendBindVerifyCode();
                break;
            default:
                break;
        }
    }

    private String getPhone() {
        return phoneLayout.getAccountText();
    }

    private void sendBindVerifyCode() {
        showDefaultProgress();
        V3SendVerifyCodeReq request = new V3SendVerifyCodeReq();
        // "bind" rather than "login" tells the server this code is for linking the number, while
        // the request shape stays the same.
        request.setFlag("bind");
        request.setMobile("+86-" + getPhone());
        authRepository.sendVerifyCode(request, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();

                showToast("短信已发送");

                Bundle bundle = new Bundle();
                // The number is passed without the "+86-" prefix, the same as on the SMS login
                // path.
                bundle.putString("mobile", getPhone());
                // The incoming extras are passed on unchanged. If this screen was started without
                // them, getStringExtra returns null and null is stored under these keys.
                bundle.putString("code", getIntent().getStringExtra("code"));
                bundle.putString("type", getIntent().getStringExtra("type"));
                startActivityWithExtras(ThirdLoginVerifyCodeActivity.class, bundle);
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    @Override
    protected void initListeners() {
    }
}
