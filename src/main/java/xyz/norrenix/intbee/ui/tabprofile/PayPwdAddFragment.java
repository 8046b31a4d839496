/*
 * Screen for setting a first payment password, with two six-cell grids for the password and its
 * confirmation. The next button stays disabled until both grids are full, and filling the first
 * grid moves focus to the second. On tap, submitPayPwd rejects weak or mismatched entries with a
 * toast, then encrypts the password and sends it to the server. On success it finishes the host
 * activity with RESULT_OK.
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

public class PayPwdAddFragment extends BaseFragment {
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
        titleBarHelper.setTitle("设置支付密码");

        nextBtn.setOnClickListener(this);
        // Starts disabled because both grids are empty, and updateButtonState is the only code
        // here that turns it on.
        nextBtn.setEnabled(false);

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
        String pwd = newPwd.getPassWord();
        String confirm = newPwdConfirm.getPassWord();
        // Lengths are counted after trimming, so spaces at either end do not count toward six.
        // Lengths 6 and 6 enable the button, while 6 and 5 disable it.
        int pwdLen = TextUtils.getTrimmedLength(pwd);
        int confirmLen = TextUtils.getTrimmedLength(confirm);
        if (pwdLen == 6 && confirmLen == 6) {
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
        return R.layout.fragment_pay_pwd_add;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                submitPayPwd();
                break;
        }
    }

    private void submitPayPwd() {
        String pwdFirst = newPwd.getPassWord();
        String pwdSecond = newPwdConfirm.getPassWord();
        // Both entries go through the same rule and give the same toast, so the order of these
        // checks changes nothing the user sees; the match check comes last.
        if (isWeakPassword(pwdSecond)) {
            showToast("密码不可为连续数字或全部重复数字");
            return;
        }
        if (isWeakPassword(pwdFirst)) {
            showToast("密码不可为连续数字或全部重复数字");
            return;
        }
        if (!pwdFirst.equals(pwdSecond)) {
            showToast("两次密码不一致，请重新输入。");
            return;
        }
        // Encrypted once and sent in both fields, since both entries are equal by this point.
        String encryptedPwd = PasswordCrypto.encrypt(pwdFirst);

        BillOrderDetailApi billOrderDetailApi = new BillOrderDetailApi();
        PayPasswordReq.Add payPasswordReq = new PayPasswordReq.Add();
        payPasswordReq.setPassword(encryptedPwd);
        payPasswordReq.setRepeatPassword(encryptedPwd);
        billOrderDetailApi.addPayPassword(payPasswordReq, new ResultCallback<Result<Object>>() {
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

    public static boolean isWeakPassword(String password) {
        // 六位全部相同的数字，或六位连续递增的数字
        String regex = "^(\\d)\\1{5}$|(0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}\\d";
        // matches() must cover the whole input. 111111 fits the first branch, a digit followed by
        // itself five times. 123456 fits the second: five digits each followed by the next higher
        // one, then one more digit. 654321 and 890123 fit neither, the last because 9 has no
        // branch.
        return Pattern.compile(regex).matcher(password).matches();
    }
}
