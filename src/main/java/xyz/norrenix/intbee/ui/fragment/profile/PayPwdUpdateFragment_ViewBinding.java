/*
 * Butterknife binder for PayPwdUpdateFragment: the constructor finds the required old_pwd, new_pwd
 * and new_pwd_confirm views as GridPasswordView and next_btn as a TextView, and stores each in the
 * matching fragment field. unbind nulls all four fields and its target, so a second call finds no
 * target and throws IllegalStateException.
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

public class PayPwdUpdateFragment_ViewBinding implements Unbinder {
  private PayPwdUpdateFragment target;

  @UiThread
  public PayPwdUpdateFragment_ViewBinding(PayPwdUpdateFragment target, View source) {
    this.target = target;

    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'oldPwd'", GridPasswordView.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", GridPasswordView.class);
    target.newPwdConfirm = Utils.findRequiredViewAsType(source, R.id.new_pwd_confirm, "field 'newPwdConfirm'", GridPasswordView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwd = null;
    target.newPwd = null;
    target.newPwdConfirm = null;
    target.nextBtn = null;
  }
}
