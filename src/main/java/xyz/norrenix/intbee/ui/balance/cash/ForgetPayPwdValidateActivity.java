/*
 * First step of resetting the payment password. The user requests an SMS code, types it in, and
 * submits it to obtain a sign token. A non-empty token opens ForgetPayPwdActivity for a result,
 * with the token as an extra. When that screen reports RESULT_OK, this one finishes as well, so
 * both leave the back stack together. The next button stays enabled only while the code field is
 * non-empty.
 */
package xyz.norrenix.intbee.ui.balance.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.PayPasswordReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.WalletRepository;
import xyz.norrenix.intbee.widget.ItemVerifyCodeLayout;

public class ForgetPayPwdValidateActivity extends BaseActivity {
    /**
     * Request code that ties the reset screen's result back to onActivityResult.
     */
    private static final int RESET_PWD_REQUEST_CODE = 1001;

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.verify_code_layout)
    ItemVerifyCodeLayout verifyCodeLayout;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    private WalletRepository api;

    @Override
    protected void initViews() {
        api = new WalletRepository();
    }

    @Override
    protected void initData() {
        leftItem.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        nextBtn.setEnabled(false);
        centerItem.setText(R.string.forget_pay_pwd_validate_title);
        // The watcher is attached to the code input so the button state follows every edit.
        verifyCodeLayout.getVerifyCodeView().addTextChangedListener(verifyCodeWatcher);
        verifyCodeLayout.setRequestVerifyCode(new ItemVerifyCodeLayout.VerifyCodeRequestListener() {
            @Override
            public void onRequestCode() {
                requestVerifyCode();
            }
        });
        verifyCodeLayout.enableResend();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled reset, or a result for another request code, leaves
        // this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == RESET_PWD_REQUEST_CODE) {
            finish();
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.next_btn:
                submitVerifyCode();
                break;
        }
    }

    protected void submitVerifyCode() {
        // No length check happens here. The button's enabled state only guarantees the code is not
        // empty.
        String vertifyCode = verifyCodeLayout.getVerifyCode();
        // This progress indicator is dismissed in verifyToken's success callback.
        showDefaultProgress();
        PayPasswordReq.ForgotToken tokenReq = new PayPasswordReq.ForgotToken();
        tokenReq.setSmscode(vertifyCode);
        verifyToken(tokenReq);
    }

    /**
     * 申请验证码操作
     */
    private void requestVerifyCode() {
        // Failures go to the base activity's reporter. Success only shows a toast saying the code
        // was sent to the phone.
        api.unbindAliPay(new ResultCallback<Result<Object>>() {
            @Override
            public void onError(ApiException exception) {
                reportError(exception.getCode(), exception.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> result) {
                showToast("验证码已经发送到您的手机上");
            }
        });
    }

    private void verifyToken(PayPasswordReq.ForgotToken token) {
        api.getForgotToken(token, new ResultCallback<Result<String>>() {
            @Override
            public void onError(ApiException exception) {
                reportError(exception.getCode(), exception.getMessage());
            }

            @Override
            public void onSuccess(Result<String> result) {
                dismissProgress();
                String sign = result.getData();
                // A null or empty token is treated as a server error, and the reset screen is not
                // opened.
                if (!TextUtils.isEmpty(sign)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(ForgetPayPwdActivity.SIGN_EXTRA_KEY, sign);
                    startActivityForResultWithExtras(ForgetPayPwdActivity.class, RESET_PWD_REQUEST_CODE, bundle);
                } else {
                    showToast("服务器错误，请稍后再试！");
                }
            }
        });
    }

    private TextWatcher verifyCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty code enables the button, whatever its length.
            if (!TextUtils.isEmpty(verifyCodeLayout.getVerifyCode())) {
                nextBtn.setEnabled(true);
            } else {
                nextBtn.setEnabled(false);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pay_pwd_validate;
    }
}
