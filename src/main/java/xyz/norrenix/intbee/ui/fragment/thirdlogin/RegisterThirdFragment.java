/*
 * Second step of a third-party login for a mobile number with no account. The user enters the SMS
 * code and a new password. The "type", "mobile" and "code" arguments come from
 * ValidateMobileFragment. The next button is enabled only when a code is present and the password
 * has at least six characters. On submit, the password is MD5-hashed and sent to
 * RegisterModel.register. On success, the activity is finished with RESULT_OK and the token, an
 * "isRegister" flag and the mobile.
 */
package xyz.norrenix.intbee.ui.fragment.thirdlogin;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.base.util.MD5;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AuthCodeReq;
import xyz.norrenix.intbee.data.request.RegisterThirdReq;
import xyz.norrenix.intbee.data.response.TokenThirdResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AuthCodeModel;
import xyz.norrenix.intbee.model.RegisterModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.ItemPwdLayout;
import xyz.norrenix.intbee.widget.ItemVerifyCodeLayout;

public class RegisterThirdFragment extends BaseFragment {

    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.verify_code_layout)
    ItemVerifyCodeLayout verifyCodeLayout;
    @BindView(R.id.password_layout)
    ItemPwdLayout passwordLayout;

    /**
     * This one watcher is shared by the password and verify-code fields, so an edit in either
     * field rechecks both.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String vCode = verifyCodeLayout.getVerifyCode();
            String pwd = passwordLayout.getPassword();
            // Because & binds tighter than &&, pwd.length() is only evaluated once pwd is
            // non-empty. For example, a five-character password such as "abc12" keeps the button
            // disabled even when a code is present.
            if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(vCode) & pwd.length() >= 6) {
                nextBtn.setEnabled(true);
            } else {
                nextBtn.setEnabled(false);
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_third;
    }

    @Override
    protected void initViews() {
        showToast(String.format("短信已经发送到%s", getArguments().getString("mobile")));
    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity()).setTitle("完善登录密码");
        nextBtn.setOnClickListener(this);
        passwordLayout.getPasswordView().addTextChangedListener(mTextWatcher);
        // setFilters replaces any filters already on the password view with this single one from
        // StringUtils.
        passwordLayout.getPasswordView().setFilters(new InputFilter[]{StringUtils.nonAsciiFilter(20)});
        verifyCodeLayout.getVerifyCodeView().addTextChangedListener(mTextWatcher);
        verifyCodeLayout.startCountDown();
        verifyCodeLayout.setRequestVerifyCode(new ItemVerifyCodeLayout.VerifyCodeRequestListener() {
            @Override
            public void onRequestCode() {
                sendCode();
            }
        });
        // Setting the text after the watcher is attached fires afterTextChanged once, so the
        // button starts disabled because the password is empty.
        passwordLayout.getPasswordView().setText("");
    }

    private void sendCode() {
        String mobile = getArguments().getString("mobile");
        String type = getArguments().getString("type");
        new AuthCodeModel().sendAuthCode(type, new AuthCodeReq(mobile), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                String mobile = getArguments().getString("mobile");
                showToast(String.format("短信已经发送到%s", mobile));
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_btn) {
            onNext();
        }

    }

    private void onNext() {
        String type = getArguments().getString("type");
        String mobile = getArguments().getString("mobile");
        String code = getArguments().getString("code");
        // Only the lowercase hex MD5 of the password is placed in the request, never the typed
        // text.
        String cipherPwd = MD5.encryptToMD5(passwordLayout.getPassword()).toLowerCase();
        RegisterThirdReq req = new RegisterThirdReq();
        req.setVerifyCode(verifyCodeLayout.getVerifyCode());
        req.setPassword(cipherPwd);
        req.setMobile(mobile);
        req.setCode(code);
        new RegisterModel().register(type, req, new ApiCallBack<Result<TokenThirdResp>>() {
            @Override
            public void onSuccess(Result<TokenThirdResp> result) {
                Intent intent = new Intent();
                intent.putExtra("token", result.getData());
                // The "isRegister" flag and the mobile let the receiver tell a new registration
                // apart from a bind, whose result has only the token.
                intent.putExtra("isRegister", true);
                intent.putExtra("mobile", mobile);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }
}
