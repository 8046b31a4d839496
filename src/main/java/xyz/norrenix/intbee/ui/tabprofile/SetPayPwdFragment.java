/*
 * Screen with two six-cell grids for a payment password and its confirmation, titled as setting a
 * payment password. Every change in either grid calls updateButtonState, which enables the next
 * button only while both grids hold six characters after trimming.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jungly.gridpasswordview.GridPasswordView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class SetPayPwdFragment extends BaseFragment {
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
        // Starts disabled because both grids are empty when the screen opens.
        nextBtn.setEnabled(false);

        // Unlike the add screen, filling the first grid does not move focus to the confirmation
        // grid.
        newPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                updateButtonState();
            }

            @Override
            public void onInputFinish(String psw) {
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
        int pwdLen = TextUtils.getTrimmedLength(pwd);
        int confirmLen = TextUtils.getTrimmedLength(confirm);
        // For example, a full first grid with a four-character second grid keeps the button off.
        // Once both reach six it turns on, and deleting one character turns it off again.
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
        return R.layout.fragment_set_pay_pwd;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                break;
        }
    }
}
