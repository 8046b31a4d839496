/*
 * Screen for setting a new six-digit pay password, which is entered twice in grid password views.
 * Typing in either box re-runs refreshSubmitState, which keeps the next button disabled until both
 * boxes hold six characters; finishing input in the first box moves focus to the second. Tapping
 * the button runs submitNewPassword, which rejects weak or mismatched input with a toast, encrypts
 * the password and sends it through WalletRepository. On success the host activity returns
 * RESULT_OK and closes; on failure the error code and message go to reportError.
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

public class PayPwdAddFragment extends BaseFragment {
    @BindView(R.id.new_pwd)
    GridPasswordView newPwd;
    @BindView(R.id.new_pwd_confirm)
    GridPasswordView newPwdConfirm;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    private void refreshSubmitState() {
        String newPassword = this.newPwd.getPassWord();     // get the new pwd
        String newPasswordConfirm = this.newPwdConfirm.getPassWord();   // get the confirm
        // getTrimmedLength skips leading and trailing whitespace, and the button enables only when
        // both boxes reach exactly six such characters. Whether the two match is left to submit.
        boolean isEnabled =
                TextUtils.getTrimmedLength(newPassword) == 6 &&
                        TextUtils.getTrimmedLength(newPasswordConfirm) == 6;
        if (isEnabled) {
            this.nextBtn.setEnabled(true);
        } else {
            this.nextBtn.setEnabled(false);
        }
    }

    /**
     * Returns true when the whole string is six equal digits or six ascending consecutive digits.
     * Example: for 234567 the second branch matches 2,3,4,5,6, each followed by its successor,
     * then \d takes 7. 111111 hits the first branch. 654321 and 12345 match neither, since
     * matches() needs the full string.
     */
    public static boolean isWeakPassword(String password) {
        // for checking the password
        String regex = "^(\\d)\\1{5}$|(0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}\\d";
        return Pattern.compile(regex).matcher(password).matches();
    }

    private void submitNewPassword() {
        String newPassword = this.newPwd.getPassWord();
        String newPasswordConfirm = this.newPwdConfirm.getPassWord();

        // The weak check runs before the equality check, so a weak pair that also differs shows
        // the weak-password toast.
        if (isWeakPassword(newPasswordConfirm) || isWeakPassword(newPassword)) {
            showToast("密码不可为连续数字或全部重复数字");
            return;
        }
        if (!newPassword.equals(newPasswordConfirm)) {
            showToast("两次密码不一致，请重新输入。");
            return;
        }
        // Only one ciphertext is built; because the two inputs are already known to be equal, it
        // fills both password and repeatPassword.
        String encryptedPassword = CryptoUtils.encrypt(newPassword);
        WalletRepository repository = new WalletRepository();//业务仓库
        PayPasswordReq.Add payAddRequest = new PayPasswordReq.Add();
        payAddRequest.setPassword(encryptedPassword);
        payAddRequest.setRepeatPassword(encryptedPassword);
        repository.addPayPassword(payAddRequest, new ResultCallback<Result<Object>>() {
            @Override
            public void onError(ApiException e) {
                PayPwdAddFragment.this.reportError(e.getCode(), e.getMessage());
            }
            @Override
            public void onSuccess(Result<Object> result) {
                PayPwdAddFragment.this.getActivity().setResult(Activity.RESULT_OK);
                PayPwdAddFragment.this.getActivity().finish();
            }
        });
    }
    @Override
    protected void initViews() {

    }
    @Override
    protected void initData(View rootView) {
        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setCenterText("设置提现密码");
        this.nextBtn.setOnClickListener(this);
        this.nextBtn.setEnabled(false);//初始disable
        this.newPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
                PayPwdAddFragment.this.newPwdConfirm.requestFocus();
            }
            @Override
            public void onTextChanged(String psw) {
                PayPwdAddFragment.this.refreshSubmitState();
            }
        });
        this.newPwdConfirm.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
            }
            @Override
            public void onTextChanged(String psw) {
                PayPwdAddFragment.this.refreshSubmitState();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_pwd_add;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_btn) {
            this.submitNewPassword();//提交新密码
        }
    }

}
