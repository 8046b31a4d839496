/*
 * Looks up the login_pwd and pay_pwd TextViews in the given layout and stores them in
 * PasswordFragment's matching fields, then sets those fields back to null in unbind.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class PasswordFragment_ViewBinding implements Unbinder {
  private PasswordFragment target;

  @UiThread
  public PasswordFragment_ViewBinding(PasswordFragment target, View source) {
    this.target = target;

    // A required lookup, so the layout must contain both ids as TextViews.
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", TextView.class);
    target.payPwd = Utils.findRequiredViewAsType(source, R.id.pay_pwd, "field 'payPwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordFragment target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPwd = null;
    target.payPwd = null;
  }
}
