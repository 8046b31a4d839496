/*
 * Screen for changing the payment password, with three six-cell grids for the current, new and
 * confirmation entries. Each grid's change listener re-runs btnUi, which enables the next button
 * only when all three entries trim to six characters, and filling one grid moves focus to the
 * next. onNext applies isRightFormat to the current password and to both new entries, then checks
 * that the two new entries match. It then sends both passwords, hashed with MD5.md5PwdFiveTimes,
 * through AssetModel.updatePayPwd, and on success the host activity gets RESULT_OK and finishes.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jungly.gridpasswordview.GridPasswordView;

import java.util.regex.Pattern;

import xyz.norrenix.base.util.MD5;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.PayPasswordReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AssetModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;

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
        new ActionBarHelper(getActivity())
                .setTitle("修改支付密码");
        nextBtn.setOnClickListener(this);
        // Stays disabled until all three grids hold six characters.
        nextBtn.setEnabled(false);

        oldPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                btnUi();
            }

            @Override
            public void onInputFinish(String psw) {
                newPwd.requestFocus();
            }
        });
        newPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                btnUi();
            }

            @Override
            public void onInputFinish(String psw) {
                newPwdConfirm.requestFocus();
            }
        });
        newPwdConfirm.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                btnUi();
            }

            @Override
            public void onInputFinish(String psw) {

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

    private void btnUi() {
        String old_pwd = oldPwd.getPassWord();
        String new_pwd = newPwd.getPassWord();
        String new_pwd_confirm = newPwdConfirm.getPassWord();

        // All three conditions must hold; for example, six digits in the current and new grids but
        // five in the confirmation keeps the button off.
        if (TextUtils.getTrimmedLength(old_pwd) == 6 && TextUtils.getTrimmedLength(new_pwd) == 6 && TextUtils.getTrimmedLength(new_pwd_confirm) == 6) {
            nextBtn.setEnabled(true);
        } else {
            nextBtn.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                onNext();
                break;
        }
    }

    private void onNext() {
        String old_pwd = oldPwd.getPassWord();
        String new_pwd = newPwd.getPassWord();
        String new_pwd_confirm = newPwdConfirm.getPassWord();

        // A current password that matches the pattern shows the same toast, and because of the
        // else-if chain no request is sent.
        if (isRightFormat(old_pwd)) {
            showToast("密码不可为连续数字或全部重复数字");
        } else if (isRightFormat(new_pwd_confirm) || isRightFormat(new_pwd)) {
            showToast("密码不可为连续数字或全部重复数字");
            return;
        } else if (!new_pwd.equals(new_pwd_confirm)) {
            showToast("两次密码不一致，请重新输入。");
            return;
        } else {
            // The current and new passwords are hashed the same way, and only the hashed strings
            // are put into the request.
            String oldString = MD5.md5PwdFiveTimes(old_pwd);
            String newString = MD5.md5PwdFiveTimes(new_pwd);
            AssetModel model = new AssetModel();
            PayPasswordReq.Update payPasswordReq = new PayPasswordReq.Update();
            payPasswordReq.setOld_password(oldString);
            payPasswordReq.setNew_password(newString);
            model.updatePayPwd(payPasswordReq, new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> data) {
                    // RESULT_OK before finish reports the change to whatever started the host
                    // activity.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }

                @Override
                public void onFailure(ApiException error) {
                    reportError(error.getErrorCode(), error.getMessage());
                }
            });
        }
    }

    /**
     * 密码强度校验
     */
    public static boolean isRightFormat(String str){
        // Same check as in PayPwdAddFragment: true for six identical digits such as "000000" or an
        // ascending consecutive run such as "456789", and false for descending runs such as
        // "987654" or other mixes.
        return Pattern.compile("^(\\d)\\1{5}$|(0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}\\d")
                .matcher(str).matches();
    }
}
