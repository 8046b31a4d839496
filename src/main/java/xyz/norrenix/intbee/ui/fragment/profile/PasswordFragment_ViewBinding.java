/*
 * Butterknife binder for PasswordFragment: the constructor finds the required login_pwd and
 * pay_pwd views as TextViews and assigns them to the fragment's fields. unbind nulls both fields
 * and its own target, and a second call throws IllegalStateException because the target is already
 * cleared.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class PasswordFragment_ViewBinding implements Unbinder {
  private PasswordFragment target;

  @UiThread
  public PasswordFragment_ViewBinding(PasswordFragment target, View source) {
    this.target = target;

    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", TextView.class);
    target.payPwd = Utils.findRequiredViewAsType(source, R.id.pay_pwd, "field 'payPwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPwd = null;
    target.payPwd = null;
  }
}
