/*
 * Sets the payment password from two six-cell grid inputs. The next button is enabled only while
 * both grids hold six non-blank characters. Submitting rejects repeating or ascending digits and
 * mismatched entries, then sends the MD5 helper's digest. On success the host activity finishes
 * with RESULT_OK.
 */
package xyz.norrenix.intbee.ui.main.profile.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jungly.gridpasswordview.GridPasswordView;

import xyz.norrenix.base.util.MD5;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.ApiResponses.ApiException;
import xyz.norrenix.intbee.api.HongBaoAuditRepository;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.PayPasswordReq;
import xyz.norrenix.intbee.utils.ToolbarHelper;

public class PayPwdAddFragment extends BaseFragment {
    @BindView(R.id.new_pwd)
    GridPasswordView newPwd;

    @BindView(R.id.new_pwd_confirm)
    GridPasswordView newPwdConfirm;

    @BindView(R.id.next_btn)
    TextView nextBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_pay_pwd_add;
    }

    @Override
    protected void initData(View view) {
        new ToolbarHelper(getActivity()).setTitle("设置提现密码");

        nextBtn.setOnClickListener(this);
        nextBtn.setEnabled(false);

        newPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void a(String psw) {
                // This override of a moves focus from the first grid to the confirm grid.
                newPwdConfirm.requestFocus();
            }

            @Override
            public void b(String psw) {
                // Both grids recheck the button in b, so editing either one can enable or disable
                // it.
                updateNextButtonState();
            }
        });

        newPwdConfirm.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void a(String psw) {

            }

            @Override
            public void b(String psw) {
                updateNextButtonState();
            }
        });
    }

    private void updateNextButtonState() {
        String oldPsw = newPwd.getPassWord();
        String newPsw = newPwdConfirm.getPassWord();

        // Both trimmed lengths must be exactly 6; "12345" in either grid keeps the button
        // disabled.
        if (TextUtils.getTrimmedLength(oldPsw) == 6 && TextUtils.getTrimmedLength(newPsw) == 6) {
            nextBtn.setEnabled(true);
        } else {
            nextBtn.setEnabled(false);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn: {
                submitPayPwd();
                break;
            }
        }
    }

    private void submitPayPwd() {
        String pwd = newPwd.getPassWord();
        String pwdConfirm = newPwdConfirm.getPassWord();
        // Both entries are checked before they are compared, so "111111" typed twice is rejected
        // for its pattern, not as a mismatch.
        if (isRepeatingOrSequential(pwdConfirm) || isRepeatingOrSequential(pwd)) {
            showToast("密码不可为连续数字或全部重复数字");
            return;
        }

        if (!pwd.equals(pwdConfirm)) {
            showToast("两次密码不一致，请重新输入。");
            return;
        }

        // The same digest fills both password and repeatPassword; the raw digits are not put into
        // the request.
        String pwdAfterEncrypt = MD5.md5PwdFiveTimes(pwd);

        HongBaoAuditRepository hongBaoAuditApi = new HongBaoAuditRepository();
        PayPasswordReq.Add payPswReq = new PayPasswordReq.Add();
        payPswReq.setPassword(pwdAfterEncrypt);
        payPswReq.setRepeatPassword(pwdAfterEncrypt);
        hongBaoAuditApi.addPayPassword(payPswReq, new ApiCallback<Result<Object>>() {
            @Override
            public void onError(ApiException exception) {
                handleError(exception.getCode(), exception.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> result) {
                // Ends the host activity with RESULT_OK, so whatever started it can see that a
                // password was set.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
    }

    /**
     * 6位密码是否全部重复或为连续递增数字
     */
    public static boolean isRepeatingOrSequential(String password) {
        // Must match the whole string. The first branch is one digit repeated six times, such as
        // "777777". The second needs five digits, each followed by its successor through
        // lookahead, and then any digit. So "234567" matches, while "654321" (descending) and
        // "890123" (9 has no successor in the list) do not.
        String pattern = "^(\\d)\\1{5}$|(0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}\\d";
        Pattern regex = Pattern.compile(pattern);
        Matcher matcher = regex.matcher(password);
        return matcher.matches();
    }

}
