/*
 * Screen for entering a new payment password twice, in two grid password views. The next button
 * starts disabled. Every text change in either grid calls btnUi, which enables the button only
 * when both entries have a trimmed length of exactly six. btnUi looks only at lengths.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jungly.gridpasswordview.GridPasswordView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class SetPayPwdFragment extends BaseFragment {

    @BindView(R.id.new_pwd)
    GridPasswordView newPwd;
    @BindView(R.id.new_pwd_confirm)
    GridPasswordView newPwdConfirm;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_pay_pwd;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity()).setTitle("设置支付密码");

        nextBtn.setOnClickListener(this);

        // Starts disabled because both grids are empty on entry, and btnUi runs only after the
        // first text change.
        nextBtn.setEnabled(false);

        // Both listeners call the same btnUi, which reads both grids, so an edit in either field
        // re-checks the pair.
        newPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                btnUi();
            }

            @Override
            public void onInputFinish(String psw) {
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

    private void btnUi() {
        String newPassword = newPwd.getPassWord();
        String confirmPassword = newPwdConfirm.getPassWord();

        // getTrimmedLength ignores leading and trailing whitespace. For example, "12345" with
        // "123456" gives 5 and 6, so the button is disabled. "123456" in both gives 6 and 6, so it
        // is enabled. Deleting one digit from either field disables it again.
        if (TextUtils.getTrimmedLength(newPassword) == 6
                && TextUtils.getTrimmedLength(confirmPassword) == 6) {
            nextBtn.setEnabled(true);
        } else {
            nextBtn.setEnabled(false);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

}
