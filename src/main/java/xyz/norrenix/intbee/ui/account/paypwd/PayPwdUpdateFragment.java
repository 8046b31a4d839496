/*
 * Screen for changing the pay password, entering the current one plus a new one twice, each in a
 * six-cell grid view. Any edit re-runs refreshSubmitState, which keeps the next button disabled
 * until all three boxes hold six characters, and finishing a box moves focus from old to new to
 * confirm. submitNewPassword then rejects weak or mismatched input with a toast, encrypts the old
 * and new passwords separately and sends them through WalletRepository. Success returns RESULT_OK
 * to the host activity and closes it; failure passes the error code and message to reportError.
 */
package xyz.norrenix.intbee.ui.account.paypwd;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jungly.gridpasswordview.GridPasswordView;

import app.screenshot.CryptoUtils;

import java.util.regex.Pattern;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.PayPasswordReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.WalletRepository;
import xyz.norrenix.intbee.utils.TitleBar;

public class PayPwdUpdateFragment extends BaseFragment {
    @BindView(R.id.old_pwd)
    GridPasswordView oldPwd;
    @BindView(R.id.new_pwd)
    GridPasswordView newPwd;
    @BindView(R.id.new_pwd_confirm)
    GridPasswordView newPwdConfirm;
    @BindView(R.id.next_btn)
    TextView nextBtn;


    private void refreshSubmitState() {
        String oldPassword = this.oldPwd.getPassWord();
        String newPassword = this.newPwd.getPassWord();
        String newPasswordConfirm = this.newPwdConfirm.getPassWord();

        // Trimmed length ignores edge whitespace, and all three entries must be exactly six
        // characters long. Matching is checked only at submit.
        boolean isEnabled =
                TextUtils.getTrimmedLength(oldPassword) == 6 &&
                        TextUtils.getTrimmedLength(newPassword) == 6 &&
                        TextUtils.getTrimmedLength(newPasswordConfirm) == 6;
        if (isEnabled) {
            this.nextBtn.setEnabled(true);
        } else {
            this.nextBtn.setEnabled(false);
        }
    }


    /**
     * 是否为弱密码（连续的数字、重复的数字）
     */
    public static boolean isWeakPassword(String password) {
        // Same rule as in PayPwdAddFragment: matches() needs the whole string to be six identical
        // digits, as 000000, or an ascending run such as 345678, where five lookahead steps 3 to 7
        // are followed by the digit 8. Descending runs such as 987654 pass.
        String regex = "^(\\d)\\1{5}$|(0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}\\d";
        return Pattern.compile(regex).matcher(password).matches();
    }

    private void submitNewPassword() {
        String oldPassword = this.oldPwd.getPassWord();
        String newPassword = this.newPwd.getPassWord();
        String newPasswordConfirm = this.newPwdConfirm.getPassWord();

        // The current password goes through the weak check too, so an old password like 123456 is
        // refused here and no request is sent.
        if (isWeakPassword(oldPassword)) {
            showToast("密码不可为连续数字或全部重复数字");
            return;
        }
        if (isWeakPassword(newPassword) || isWeakPassword(newPasswordConfirm)) {
            showToast("密码不可为连续数字或全部重复数字");
            return;
        }
        // The mismatch is checked after the weak check, so a weak entry reports as weak even if
        // the two new boxes differ.
        if (!newPassword.equals(newPasswordConfirm)) {
            showToast("两次密码不一致，请重新输入。");
            return;
        }
        // Each password is encrypted separately; the confirm value is not sent, only the old and
        // new ciphertexts.
        String oldEncryptedPassword = CryptoUtils.encrypt(oldPassword);
        String newEncryptedPassword = CryptoUtils.encrypt(newPassword);
        WalletRepository walletRepository = new WalletRepository();
        PayPasswordReq.Update payUpdateRequest = new PayPasswordReq.Update();
        payUpdateRequest.setOld_password(oldEncryptedPassword);
        payUpdateRequest.setNew_password(newEncryptedPassword);
        walletRepository.updatePayPassword(payUpdateRequest, new ResultCallback<Result<Object>>() {
            @Override
            public void onError(ApiException e) {
                PayPwdUpdateFragment.this.reportError(e.getCode(), e.getMessage());

            }

            @Override
            public void onSuccess(Result<Object> result) {
                // The host activity receives RESULT_OK before it closes, so the screen that
                // started it can tell the change succeeded.
                PayPwdUpdateFragment.this.getActivity().setResult(Activity.RESULT_OK);
                PayPwdUpdateFragment.this.getActivity().finish();
            }
        });
    }
    @Override
    protected void initViews() {

    }
    @Override
    protected void initData(View rootView) {
        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setCenterText("修改提现密码");
        this.nextBtn.setOnClickListener(this);
        // The button stays disabled until refreshSubmitState sees three six-character entries.
        this.nextBtn.setEnabled(false);//初始不可用
        this.oldPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
                PayPwdUpdateFragment.this.newPwd.requestFocus();
            }
            @Override
            public void onTextChanged(String psw) {
                PayPwdUpdateFragment.this.refreshSubmitState();
            }
        });
        this.newPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
                PayPwdUpdateFragment.this.newPwdConfirm.requestFocus();
            }
            @Override
            public void onTextChanged(String psw) {
                PayPwdUpdateFragment.this.refreshSubmitState();
            }
        });
        this.newPwdConfirm.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
            }
            @Override
            public void onTextChanged(String psw) {
                PayPwdUpdateFragment.this.refreshSubmitState();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_pwd_update;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.next_btn) {
            this.submitNewPassword();
        }
    }
}
