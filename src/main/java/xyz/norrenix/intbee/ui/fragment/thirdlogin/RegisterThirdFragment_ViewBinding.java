package xyz.norrenix.intbee.ui.fragment.thirdlogin;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ItemPwdLayout;
import xyz.norrenix.intbee.widget.ItemVerifyCodeLayout;

/**
 * Butter Knife binding that finds the next button, the verify-code layout and the password layout
 * in the inflated view and assigns them to RegisterThirdFragment's fields. Each lookup fails if
 * the view is absent or has the wrong type. unbind nulls all three fields and throws
 * IllegalStateException if the bindings were already cleared, so it must be called at most once.
 */
public class RegisterThirdFragment_ViewBinding implements Unbinder {
  private RegisterThirdFragment target;

  @UiThread
  public RegisterThirdFragment_ViewBinding(RegisterThirdFragment target, View source) {
    this.target = target;

    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.verifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.verify_code_layout, "field 'verifyCodeLayout'", ItemVerifyCodeLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", ItemPwdLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextBtn = null;
    target.verifyCodeLayout = null;
    target.passwordLayout = null;
  }
}
