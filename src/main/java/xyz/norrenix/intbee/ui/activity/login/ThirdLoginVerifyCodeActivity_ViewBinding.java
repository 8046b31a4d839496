/*
 * Puts the back button, next button, code layout and phone hint of the verification screen into
 * the activity's fields by id, and sets them back to null on unbind.
 */
package xyz.norrenix.intbee.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.V3NewItemVerifyCodeLayout;

public class ThirdLoginVerifyCodeActivity_ViewBinding implements Unbinder {
  private ThirdLoginVerifyCodeActivity target;

  @UiThread
  public ThirdLoginVerifyCodeActivity_ViewBinding(ThirdLoginVerifyCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdLoginVerifyCodeActivity_ViewBinding(ThirdLoginVerifyCodeActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", V3NewItemVerifyCodeLayout.class);
    target.phoneHintTv = Utils.findRequiredViewAsType(source, R.id.phoneHintTv, "field 'phoneHintTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdLoginVerifyCodeActivity target = this.target;
    // Throws if unbind is called again after the target reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any activity code that reads these fields finds null.
    target.backBtn = null;
    target.nextBtn = null;
    target.verifyCode = null;
    target.phoneHintTv = null;
  }
}
