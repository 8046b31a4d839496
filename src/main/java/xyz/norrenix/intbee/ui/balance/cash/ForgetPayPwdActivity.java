/*
 * Collects a new six-digit payment password twice and submits it with a sign token that the
 * previous screen passes in the intent. Typing in either grid re-checks whether the next button is
 * enabled. Tapping the button compares the entries, encrypts each one and sends the reset request.
 * On success the activity returns RESULT_OK to its caller and finishes.
 */
package xyz.norrenix.intbee.ui.balance.cash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jungly.gridpasswordview.GridPasswordView;

import app.screenshot.CryptoUtils;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.ForgotPayPwdReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.WalletRepository;

public class ForgetPayPwdActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller passes the sign token that initViews reads.
     */
    public static final String SIGN_EXTRA_KEY = "INTENT_SIGN";

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.new_pwd)
    GridPasswordView newPwd;
    @BindView(R.id.new_pwd_confirm)
    GridPasswordView newPwdConfirm;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    private WalletRepository api;
    /**
     * Sign token from the intent, sent unchanged with the reset request. It is null if the extra
     * is absent.
     */
    private String sign;

    @Override
    protected void initViews() {
        api = new WalletRepository();
        sign = getIntent().getStringExtra(SIGN_EXTRA_KEY);
    }

    @Override
    protected void initData() {
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.forget_pay_pwd_title);
        nextBtn.setOnClickListener(this);
        // Starts disabled until both grids hold six characters.
        nextBtn.setEnabled(false);

        newPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
            }

            @Override
            public void onTextChanged(String psw) {
                updateButtonState();
            }
        });
        newPwdConfirm.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
            }

            @Override
            public void onTextChanged(String psw) {
                updateButtonState();
            }
        });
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
                submitNewPassword();
                break;
        }
    }

    private void updateButtonState() {
        String pwd = newPwd.getPassWord();
        String pwdConfirm = newPwdConfirm.getPassWord();
        // Enabled only when both entries have a trimmed length of exactly 6. Equality is checked
        // later, on submit. Example: "123456" and "654321" enable the button but then fail the
        // match check.
        if (TextUtils.getTrimmedLength(pwd) == 6 && TextUtils.getTrimmedLength(pwdConfirm) == 6) {
            nextBtn.setEnabled(true);
        } else {
            nextBtn.setEnabled(false);
        }
    }

    private void submitNewPassword() {
        String newPwdStr = newPwd.getPassWord();
        String pwdCofirmStr = newPwdConfirm.getPassWord();
        // Mismatched entries stop here with a toast, and no request is sent.
        if (!newPwdStr.equals(pwdCofirmStr)) {
            showToast("两次密码不一致，请重新输入。");
            return;
        }

        showDefaultProgress();
        ForgotPayPwdReq pwdReq = new ForgotPayPwdReq();
        // Each entry is encrypted separately, so the request carries both the password and its
        // repeat.
        pwdReq.setPassword(CryptoUtils.encrypt(newPwdStr));
        pwdReq.setRepeatPassword(CryptoUtils.encrypt(pwdCofirmStr));
        pwdReq.setSign(sign);
        api.resetPayPassword(pwdReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onError(ApiException exception) {
                reportError(exception.getCode(), exception.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                // RESULT_OK tells the calling screen that the reset went through.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pay_pwd;
    }
}
