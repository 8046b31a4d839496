/*
 * Binds the four views of a ForgetPayPwdValidateActivity (back icon, title, verify-code layout and
 * next button) into its fields by id, and clears them again. The one-argument constructor searches
 * the activity window's decor view; the two-argument one searches any given root view.
 * findRequiredViewAsType throws if an id is missing or has another view type, so the layout must
 * contain all four. unbind may run only once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package xyz.norrenix.intbee.ui.balance.cash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ItemVerifyCodeLayout;

public class ForgetPayPwdValidateActivity_ViewBinding implements Unbinder {
  private ForgetPayPwdValidateActivity target;

  @UiThread
  public ForgetPayPwdValidateActivity_ViewBinding(ForgetPayPwdValidateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPwdValidateActivity_ViewBinding(ForgetPayPwdValidateActivity target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.verifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.verify_code_layout, "field 'verifyCodeLayout'", ItemVerifyCodeLayout.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPayPwdValidateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.verifyCodeLayout = null;
    target.nextBtn = null;
  }
}
