/*
 * Butterknife binder for PayPwdAddFragment: the constructor finds the required new_pwd and
 * new_pwd_confirm views as GridPasswordView and next_btn as a TextView, and assigns each to the
 * matching fragment field. unbind nulls all three fields and the stored target, and calling it
 * again throws IllegalStateException because the target is already null.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;

import xyz.norrenix.intbee.R;

public class PayPwdAddFragment_ViewBinding implements Unbinder {
  private PayPwdAddFragment target;

  @UiThread
  public PayPwdAddFragment_ViewBinding(PayPwdAddFragment target, View source) {
    this.target = target;

    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", GridPasswordView.class);
    target.newPwdConfirm = Utils.findRequiredViewAsType(source, R.id.new_pwd_confirm, "field 'newPwdConfirm'", GridPasswordView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPwd = null;
    target.newPwdConfirm = null;
    target.nextBtn = null;
  }
}
