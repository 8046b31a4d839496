/*
 * First step of the third-party login flow: the user types a mobile number and the next button
 * requests an auth code of the argument's "type" for it. The server's answer decides the next
 * screen. Success opens BindThirdFragment, error 3302 opens RegisterThirdFragment, and error 3301
 * shows a message. When the opened step returns RESULT_OK, that result is passed up to this
 * activity, which then finishes.
 */
package xyz.norrenix.intbee.ui.fragment.thirdlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AuthCodeReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AuthCodeModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class ValidateMobileFragment extends BaseFragment {

  @BindView(R.id.mobile)
  EditText mobile;
  @BindView(R.id.next_btn)
  TextView nextBtn;

  private TextWatcher mTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // The next button is enabled only while the mobile field has text. Its format is not
      // checked.
      if (!TextUtils.isEmpty(Utils.getTextViewText(mobile))) {
        nextBtn.setEnabled(true);
      } else {
        nextBtn.setEnabled(false);
      }
    }
  };

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_validate_mobile;
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void initData(View view) {
    new ActionBarHelper(getActivity()).setTitle("验证手机号");
    nextBtn.setOnClickListener(this);
    mobile.addTextChangedListener(mTextWatcher);
    // Clearing the field after the watcher is attached triggers the watcher once, so the button
    // starts disabled.
    mobile.setText("");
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
    String loginMobile = Utils.getTextViewText(mobile);
    String type = getArguments().getString("type");
    new AuthCodeModel().sendAuthCode(type, new AuthCodeReq(loginMobile), new ApiCallBack<Result<Object>>() {
      @Override
      public void onSuccess(Result<Object> result) {
        // The fragment's own arguments bundle is modified and passed on. The next screen therefore
        // receives the "type" and "code" this screen got, plus the typed mobile.
        Bundle bundle = getArguments();
        bundle.putString("mobile", loginMobile);
        startFragmentForResultWithExtras(BindThirdFragment.class, 0, bundle);
      }

      @Override
      public void onFailure(ApiException e) {
        // Error code 3302 goes to registration with the same bundle. Error code 3301 shows a toast
        // saying the phone is already bound to another third-party platform account. Every other
        // error goes to reportError.
        if (e.getErrorCode() == 3302) {
          Bundle bundle = getArguments();
          bundle.putString("mobile", loginMobile);
          startFragmentForResultWithExtras(RegisterThirdFragment.class, 0, bundle);
        } else if (e.getErrorCode() == 3301) {
          showToast("手机已绑定其他第三方平台账号");
        } else {
          reportError(e.getErrorCode(), e.getMessage());
        }
      }
    });

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK is forwarded; any other result leaves this screen open so the user can try
    // again.
    if (resultCode == Activity.RESULT_OK) {
      getActivity().setResult(Activity.RESULT_OK, data);
      getActivity().finish();
    }
  }
}
