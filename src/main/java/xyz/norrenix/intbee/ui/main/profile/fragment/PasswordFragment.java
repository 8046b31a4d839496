/*
 * Lets the user change the login password, or set or change the payment password. initData asks
 * the server whether a payment password exists and stores the answer in payPwdSet, which also sets
 * the label on pay_pwd. A tap on pay_pwd then opens the update or the add screen depending on that
 * flag. A tap on login_pwd runs SMS verification for the session user's mobile and opens the
 * code-check screen with the result.
 */
package xyz.norrenix.intbee.ui.main.profile.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import kotlin.Unit;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.SmsSender;
import xyz.norrenix.intbee.common.VerifyResult;
import xyz.norrenix.intbee.api.HongBaoAuditRepository;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.ui.login.CheckVerifyCodeActivity;
import xyz.norrenix.intbee.ui.login.CheckVerifyExtra;
import xyz.norrenix.intbee.utils.ToolbarHelper;
import xyz.norrenix.intbee.network.ApiCallback;
import xyz.norrenix.intbee.network.ApiResponses.ApiException;
import xyz.norrenix.intbee.common.session.UserSessionManager;
import xyz.norrenix.intbee.ui.account.paypwd.PayPwdUpdateFragment;

/**
 * 修改密码
 */
public class PasswordFragment extends BaseFragment {

  /**
   * Null until loadPayPwdStatus succeeds, and it stays null after an error; while it is null, taps
   * on pay_pwd do nothing.
   */
  private Boolean payPwdSet;

  @BindView(R.id.login_pwd)
  TextView loginPwd;

  @BindView(R.id.pay_pwd)
  TextView payPwd;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine_password;
  }

  @Override
  protected void initData(View view) {
    new ToolbarHelper(getActivity()).setTitle("修改密码");

    loginPwd.setOnClickListener(this);
    payPwd.setOnClickListener(this);

    loadPayPwdStatus();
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
      case R.id.login_pwd:
        sendLoginPwdCode();
        break;
      case R.id.pay_pwd:
        if (payPwdSet == null) return;
        if (payPwdSet) {
          launchFragment(PayPwdUpdateFragment.class);
        } else {
          launchFragment(PayPwdAddFragment.class);
        }
        break;
    }
  }

  private void sendLoginPwdCode() {
    UserResp user = UserSessionManager.getInstance().getUser();
    // Nothing happens without a signed-in user or when the mobile is empty.
    if (user != null && !user.getMobile().isEmpty()) {
      String mobile = user.getMobile();
      SmsSender smsSender = new SmsSender(getActivity());
      // Only the verify call gets the prefixed number. CheckVerifyExtra receives the bare mobile.
      smsSender.verify("+86-" + mobile, verifyResult -> handleVerifyResult(mobile, verifyResult));
    }
  }

  private Unit handleVerifyResult(String mobile, VerifyResult verifyResult) {
    // A null result still opens the code screen, with an empty request id and token.
    if (verifyResult == null) {
      CheckVerifyExtra loginParams = new CheckVerifyExtra(mobile, "", "");
      CheckVerifyCodeActivity.Companion.openUpdatePwd(getActivity(), loginParams, Bundle.EMPTY);
      return null;
    }
    ///根据返回的验证结果构造loginParams
    int resultCode = verifyResult.getCode();
    // -1 ends the flow with no message and -2 shows a retry toast; any other code opens the screen
    // with the result's request id and token.
    if (resultCode == -1) {
      return null;
    }
    if (resultCode == -2) {   //-2 校验请求失败
      showToast("校验请求失败，请重试！");
      return null;
    }
    String requestId = verifyResult.getRequestId();
    String verifyCodeToken = verifyResult.getToken();
    CheckVerifyExtra loginParams = new CheckVerifyExtra(mobile, requestId, verifyCodeToken);
    CheckVerifyCodeActivity.Companion.openUpdatePwd(getActivity(), loginParams, Bundle.EMPTY);
    return null;
  }

  /**
   * 获取当前用户的支付密码设置信息
   * {@link #payPwdSet}
   */
  private void loadPayPwdStatus() {
    showLoading();
    HongBaoAuditRepository hongBaoAuditApi = new HongBaoAuditRepository();
    hongBaoAuditApi.hasPayPassword(new ApiCallback<Result<Boolean>>() {
      @Override
      public void onSuccess(Result<Boolean> result) {
        hideLoading();
        payPwdSet = result.getData();
        // The label follows the flag: true shows the change text and false shows the set text.
        if (payPwdSet) {
          payPwd.setText("修改支付密码");
        } else {
          payPwd.setText("设置支付密码");
        }
      }

      @Override
      public void onError(ApiException exception) {
        hideLoading();
        showToast("获取支付密码状态失败，请重试！");
      }
    });
  }
}
