/*
 * Runs the password-reset screen for a phone account. The phone, new-password, confirm-password
 * and verification-code fields all report to one TextWatcher, which enables the next button and
 * the code-resend control. The code layout calls getVerfifyCode to have a code sent. Tapping next
 * runs checkForm and then next, which compares the two passwords, hashes the new one and passes a
 * ResetPwdReq to resetPwd. Error codes 3010 and 3022 get their own dialogs, and any other failure
 * goes to reportError. RESULT_OK, set by the not-registered dialog or received in
 * onActivityResult, closes the screen.
 */
package xyz.norrenix.intbee.ui.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.base.util.MD5;
import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AuthCodeReq;
import xyz.norrenix.intbee.data.request.ResetPwdReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AuthCodeModel;
import xyz.norrenix.intbee.model.ResetPwdModel;
import xyz.norrenix.intbee.network.ErrorCodes;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.ItemPhoneLayout;
import xyz.norrenix.intbee.widget.ItemPwdLayout;
import xyz.norrenix.intbee.widget.ItemVerifyCodeLayout;

public class ResetPwdActivity extends BaseActivity {

    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.login_label)
    TextView loginLabel;
    @BindView(R.id.phone)
    ItemPhoneLayout phone;
    @BindView(R.id.password_layout)
    ItemPwdLayout passwordLayout;
    @BindView(R.id.confirm_password_layout)
    ItemPwdLayout confirmPasswordLayout;
    @BindView(R.id.verify_code_layout)
    ItemVerifyCodeLayout verifyCodeLayout;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.back_btn)
    TextView backBtn;
    @BindView(R.id.close_btn)
    ImageView closeBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset;
    }

    /**
     * Empty hook that initViews calls before it wires any views.
     */
    protected void initVariables() {

    }

    @Override
    protected void initViews() {
        // initVariables runs first so that anything a subclass sets up there exists before the
        // listeners below can fire.
        initVariables();
        backBtn.setOnClickListener(this);
        phone = ((ItemPhoneLayout) findViewById(R.id.phone));
        nextBtn = ((TextView) findViewById(R.id.next_btn));
        // The verify-code layout calls back here when the user asks for a code, and the request
        // goes out through getVerfifyCode.
        verifyCodeLayout.setRequestVerifyCode(new ItemVerifyCodeLayout.VerifyCodeRequestListener() {
            @Override
            public void onRequestCode() {
                getVerfifyCode();
            }
        });
        nextBtn.setOnClickListener(this);
        phone.getAccountView().addTextChangedListener(mTextWatcher);
        passwordLayout.getPasswordView().addTextChangedListener(mTextWatcher);
        // setFilters replaces every filter already on the field, including any length limit set in
        // the layout, so StringUtils.nonAsciiFilter(20) is the only filter left on both password
        // fields.
        passwordLayout.getPasswordView().setFilters(new InputFilter[] {StringUtils.nonAsciiFilter(20)});
        verifyCodeLayout.getVerifyCodeView().addTextChangedListener(mTextWatcher);
        confirmPasswordLayout.getPasswordView().addTextChangedListener(mTextWatcher);
        confirmPasswordLayout.getPasswordView().setFilters(new InputFilter[] {StringUtils.nonAsciiFilter(20)});

        // Runs after all four watchers are attached, so this setText fires mTextWatcher once and
        // the next button and resend control start in the state the empty form calls for.
        phone.getAccountView().setText("");

        GlideApp.with(this).load(R.drawable.denglu_beijingtu).fitCenter().into(bg);
    }

    @Override
    protected void initData() {

    }

    /**
     * Sends a verification code to the typed phone number with a "+86-" prefix, so 13912345678 is
     * sent as "+86-13912345678". On success a toast says the code was sent to the phone. A failure
     * shows nothing here.
     */
    private void getVerfifyCode() {
        String phoneStr = phone.getAccountText();
        AuthCodeReq codeReq = new AuthCodeReq("+86-" + phoneStr);

        AuthCodeModel authCodeModel = new AuthCodeModel();
        authCodeModel.sendAuthCode(codeReq, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                showToast("验证码已经发送到您的手机上");
            }

            @Override
            public void onFailure(ApiException apiException) {

            }

        });
    }

    /**
     * One watcher is shared by all four fields, and only afterTextChanged acts. It re-reads every
     * field on each edit, so a change to any one field re-evaluates the whole form.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phoneStr = phone.getAccountText();
            String passwordStr = passwordLayout.getPassword();
            String confirmPasswordStr = confirmPasswordLayout.getPassword();
            String verifyCodeStr = verifyCodeLayout.getVerifyCode();
            // The isEmpty checks come before the length checks, so a null password short-circuits
            // before length() is called. A 5-character password such as "abc12" keeps next
            // disabled. Whether the two passwords match is checked only in next.
            if(TextUtils.isEmpty(phoneStr) ||
                    TextUtils.isEmpty(passwordStr) ||
                    TextUtils.isEmpty(verifyCodeStr) ||
                    passwordStr.length() < 6 ||
                    TextUtils.isEmpty(confirmPasswordStr) ||
                    confirmPasswordStr.length() < 6) {
                nextBtn.setEnabled(false);
            } else {
                nextBtn.setEnabled(true);
            }

            // Resend depends only on whether the phone passes Utils.isMobile, whatever the other
            // fields hold.
            if(Utils.isMobile(phoneStr)) {
                verifyCodeLayout.enableResend();
            } else {
                verifyCodeLayout.disableResend();
            }
        }
    };

    /**
     * Called from onClick once checkForm passes. A password mismatch shows a toast and returns
     * before any request is sent.
     */
    protected void next() {
        String newPwd = passwordLayout.getPassword();
        String confirmPwd = confirmPasswordLayout.getPassword();
        if(!newPwd.equals(confirmPwd)) {
            showToastRes(R.string.confirm_password_error);
            return;
        }

        String phoneStr = phone.getAccountText();
        String verifyCodeStr = verifyCodeLayout.getVerifyCode();
        // The request carries the lowercased result of MD5.encryptToMD5, not the typed password.
        String password = MD5.encryptToMD5(newPwd).toLowerCase();
        // The phone is checked again here because the watcher only controls resend. The progress
        // indicator appears only on this path. The error dialog clears the phone field, which
        // through the watcher disables next again.
        if(Utils.isMobile(phoneStr)) {
            showDefaultProgress();
            ResetPwdReq resetPwdReq = new ResetPwdReq("+86-" + phoneStr, password, verifyCodeStr);
            resetPwd(resetPwdReq);
        } else {
            DialogHelper.showCenteredDialog(this, "输入的手机号有误，请重新输入！", "确定",
                    new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    phone.getAccountView().setText("");
                }
            }).show();
        }
    }

    /**
     * On success it hides progress, shows a "password changed" toast and closes the screen.
     * Failures are dispatched on the ApiException error code.
     */
    private void resetPwd(ResetPwdReq resetPwdReq) {
        final ResetPwdModel resetPwdModel = new ResetPwdModel();
        resetPwdModel.resetPwd(resetPwdReq, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                showToast("修改密码成功");
                finish();
            }

            @Override
            public void onFailure(ApiException apiException) {
                if (apiException.getErrorCode() == ErrorCodes.CODE_3010) {
                    handlerCode3010();

                } else if (apiException.getErrorCode() == ErrorCodes.CODE_3022) {
                    handlerCode3022();
                } else {
                    reportError(apiException.getErrorCode(), apiException.getMessage());
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code returning RESULT_OK closes this screen as well.
        if(resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back simply closes the screen. Next reaches next() only when checkForm approves.
            case R.id.back_btn:
                finish();
                break;
            case R.id.next_btn:
                if(checkForm()) {
                    next();
                } else {
                    return;
                }
                break;
        }
    }

    /**
     * Validation hook checked before next(). Here it always passes, and subclasses can override it
     * to block submission.
     */
    protected boolean checkForm() {
        return true;
    }

    /**
     * Hides progress and reports that the phone is not registered. "立即注册" (register now) sets
     * RESULT_OK and finishes so the caller can react. "重新输入" (re-enter) clears the phone field.
     */
    private void handlerCode3010() {
        dismissProgress();

        DialogHelper.showCustomButtonDialog(this, "手机号还未注册！", "立即注册", "重新输入",
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if(which == DialogAction.POSITIVE) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            phone.getAccountView().setText("");
                        }
                    }
                }).show();
    }

    /**
     * Hides progress and reports a wrong code. Confirming the dialog clears the code field, which
     * makes the watcher disable next until a new code is typed.
     */
    private void handlerCode3022() {
        dismissProgress();

        DialogHelper.showCenteredDialog(this, "验证码错误，请重新输入！", "确定",
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        verifyCodeLayout.getVerifyCodeView().setText("");
                    }
                }).show();
    }

    @Override
    protected void initListeners() {
    }
}
