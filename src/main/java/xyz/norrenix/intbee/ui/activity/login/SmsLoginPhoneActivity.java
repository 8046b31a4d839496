/*
 * Collects a mainland phone number, asks the server to text a login code to it, and on success
 * opens SmsLoginVerifyCodeActivity. initViews creates the repository before it wires the clicks,
 * and setupAgreementText makes the three bracketed agreement titles in the consent text tappable
 * through openAgreement. The next button does nothing while the phone field is empty. Otherwise
 * sendVerifyCode shows progress and sends the number with a "+86-" prefix and flag "login". It
 * then forwards only the unprefixed number in the "mobile" extra, and the next screen adds the
 * prefix again.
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
 * 短信登录手机号
 */
public class SmsLoginPhoneActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    TextView backBtn;

    @BindView(R.id.phone_layout)
    ItemPhoneLayout phoneLayout;

    @BindView(R.id.tc)
    TextView tc;

    @BindView(R.id.next_btn)
    TextView nextBtn;

    /**
     * Created in initVariables, which initViews calls first, so it is set before any click can
     * reach sendVerifyCode.
     */
    private LoginRepository authRepository;

    /**
     * These constants are both the link keywords and the case labels in openAgreement, so they
     * must stay compile-time constant strings that match the linked text exactly.
     */
    private final String userAgreement = "《云雀用户协议》";
    private final String privacyPolicy = "《隐私声明》";
    private final String entrustAgreement = "《云雀委托服务协议》";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_login_phone;
    }

    protected void initVariables() {
        authRepository = new LoginRepository();
    }

    @Override
    protected void initViews() {
        initVariables();
        setupAgreementText();

        backBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
    }

    private void setupAgreementText() {
        String fullText = "您填写的手机号码将作为您使用云雀的登录账号，完成登录即代表同意"
                + "%s %s %s";
        SpannableString spannableString = TextSpanUtils.linkKeywords(fullText, this::openAgreement,
                new String[]{userAgreement, privacyPolicy, entrustAgreement});
        tc.setText(spannableString);
        // Without LinkMovementMethod the spans are drawn, but taps on them never reach their click
        // handlers.
        tc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void openAgreement(String title) {
        String code = null;
        String name = null;
        // Matches the same strings handed to TextSpanUtils.linkKeywords; a title matching none leaves
        // code and name null.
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
            case R.id.back_btn:
                finish();
                break;
            case R.id.next_btn:
                // An empty field returns silently with no toast and no request, and no other
                // format check is made here.
                if (TextUtils.isEmpty(getPhone())) {
                    return;
                }
                sendVerifyCode();
                break;
            default:
                break;
        }
    }

    private String getPhone() {
        return phoneLayout.getAccountText();
    }

    private void sendVerifyCode() {
        showDefaultProgress();
        V3SendVerifyCodeReq request = new V3SendVerifyCodeReq();
        request.setFlag("login");
        // For example, input 13800000000 is sent as "+86-13800000000", because the country code is
        // fixed.
        request.setMobile("+86-" + getPhone());
        authRepository.sendVerifyCode(request, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();

                showToast("短信已发送");

                Bundle bundle = new Bundle();
                // Only the raw number is passed on, so the verify screen builds "+86-" plus this
                // value itself.
                bundle.putString("mobile", getPhone());
                startActivityWithExtras(SmsLoginVerifyCodeActivity.class, bundle);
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
