/*
 * Binds the five view fields of SmsLoginVerifyCodeActivity by id and sets them back to null on
 * unbind. The single-argument constructor looks them up under the window's decor view, so the
 * layout must already be set. Each lookup is required and fails if an id is missing or the view
 * has a different type. The field names passed in are used only to describe which binding failed.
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

public class SmsLoginVerifyCodeActivity_ViewBinding implements Unbinder {
  private SmsLoginVerifyCodeActivity target;

  @UiThread
  public SmsLoginVerifyCodeActivity_ViewBinding(SmsLoginVerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsLoginVerifyCodeActivity_ViewBinding(SmsLoginVerifyCodeActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
    target.loginLabel = Utils.findRequiredViewAsType(source, R.id.login_label, "field 'loginLabel'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", V3NewItemVerifyCodeLayout.class);
    target.phoneHintTv = Utils.findRequiredViewAsType(source, R.id.phoneHintTv, "field 'phoneHintTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsLoginVerifyCodeActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.loginLabel = null;
    target.nextBtn = null;
    target.verifyCode = null;
    target.phoneHintTv = null;
  }
}
