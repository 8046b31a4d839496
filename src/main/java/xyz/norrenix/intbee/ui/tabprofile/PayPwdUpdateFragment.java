/*
 * Screen for changing an existing payment password, with grids for the old password, the new one
 * and its confirmation. Focus moves from each grid to the next once it is full. The next button is
 * enabled only while all three grids hold six characters. On tap, submitPayPwdUpdate applies the
 * weak-password rule to all three entries and requires the two new ones to match. It then encrypts
 * the old and new values separately and sends both. Success finishes the host activity with
 * RESULT_OK, and failure goes to reportError.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jungly.gridpasswordview.GridPasswordView;

import java.util.regex.Pattern;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.api.BillOrderDetailApi;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.PayPasswordReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.util.TitleBarHelper;
import lib.security.util.crypto.PasswordCrypto;

public class PayPwdUpdateFragment extends BaseFragment {
    @BindView(R.id.old_pwd)
    GridPasswordView oldPwd;
    @BindView(R.id.new_pwd)
    GridPasswordView newPwd;
    @BindView(R.id.new_pwd_confirm)
    GridPasswordView newPwdConfirm;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        TitleBarHelper titleBarHelper = new TitleBarHelper(getActivity());
        titleBarHelper.setTitle("修改支付密码");

        nextBtn.setOnClickListener(this);
        // Disabled until updateButtonState sees all three grids full.
        nextBtn.setEnabled(false);

        oldPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                updateButtonState();
            }

            @Override
            public void onInputFinish(String psw) {
                newPwd.requestFocus();
            }
        });

        newPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                updateButtonState();
            }

            @Override
            public void onInputFinish(String psw) {
                newPwdConfirm.requestFocus();
            }
        });

        newPwdConfirm.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                updateButtonState();
            }

            @Override
            public void onInputFinish(String psw) {
            }
        });
    }

    private void updateButtonState() {
        String pwdOld = oldPwd.getPassWord();
        String pwd = newPwd.getPassWord();
        String confirm = newPwdConfirm.getPassWord();
        int pwdOldLen = TextUtils.getTrimmedLength(pwdOld);
        int pwdLen = TextUtils.getTrimmedLength(pwd);
        int confirmLen = TextUtils.getTrimmedLength(confirm);
        // All three trimmed lengths must equal six; for example 6, 6 and 5 keeps the button off.
        if (pwdOldLen == 6 && pwdLen == 6 && confirmLen == 6) {
            nextBtn.setEnabled(true);
        } else {
            nextBtn.setEnabled(false);
        }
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
        switch (v.getId()) {
            case R.id.next_btn:
                submitPayPwdUpdate();
                break;
        }
    }

    private void submitPayPwdUpdate() {
        String pwdOld = oldPwd.getPassWord();
        String pwdFirst = newPwd.getPassWord();
        String pwdSecond = newPwdConfirm.getPassWord();

        // The old entry is tested by the same rule as the new ones. The checks stop at the first
        // weak entry and share one toast.
        if (isWeakPassword(pwdOld)) {
            showToast("密码不可为连续数字或全部重复数字");
            return;
        }
        if (isWeakPassword(pwdFirst)) {
            showToast("密码不可为连续数字或全部重复数字");
            return;
        }
        if (isWeakPassword(pwdSecond)) {
            showToast("密码不可为连续数字或全部重复数字");
            return;
        }

        // Reached only after all three entries passed; the old entry is never compared with the
        // new one here.
        if (!pwdFirst.equals(pwdSecond)) {
            showToast("两次密码不一致，请重新输入。");
            return;
        }
        String oldEncryptedPwd = PasswordCrypto.encrypt(pwdOld);
        String newEncryptedPwd = PasswordCrypto.encrypt(pwdFirst);

        BillOrderDetailApi billOrderDetailApi = new BillOrderDetailApi();
        PayPasswordReq.Update payPasswordReq = new PayPasswordReq.Update();
        // Unlike the add request, no repeated password is sent, only the encrypted old and new
        // values.
        payPasswordReq.setOld_password(oldEncryptedPwd);
        payPasswordReq.setNew_password(newEncryptedPwd);
        billOrderDetailApi.updatePayPassword(payPasswordReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Same pattern as in PayPwdAddFragment: 222222 and 345678 are weak, but 345679 is not, since 7
     * must be followed by 8.
     */
    public static boolean isWeakPassword(String password) {
        // 六位全部相同的数字，或六位连续递增的数字
        String regex = "^(\\d)\\1{5}$|(0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}\\d";
        return Pattern.compile(regex).matcher(password).matches();
    }
}
