/*
 * Connects the nine view fields of ResetPwdActivity to views looked up by id under a root view,
 * and clears those fields again in unbind. The one-argument constructor uses the activity window's
 * decor view as the root. Each lookup goes through findRequiredViewAsType, so a missing id or a
 * view of the wrong type throws during construction with the field name in the message.
 * ResetPwdActivity still calls findViewById for phone and next_btn afterwards, which points those
 * fields at the same ids again.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ItemPhoneLayout;
import xyz.norrenix.intbee.widget.ItemPwdLayout;
import xyz.norrenix.intbee.widget.ItemVerifyCodeLayout;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private ResetPwdActivity target;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.loginLabel = Utils.findRequiredViewAsType(source, R.id.login_label, "field 'loginLabel'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ItemPhoneLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", ItemPwdLayout.class);
    target.confirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirm_password_layout, "field 'confirmPasswordLayout'", ItemPwdLayout.class);
    target.verifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.verify_code_layout, "field 'verifyCodeLayout'", ItemVerifyCodeLayout.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
  }

  /**
   * Nulls target before clearing the fields, so a second call throws IllegalStateException instead
   * of clearing twice. Clearing drops the activity's references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.loginLabel = null;
    target.phone = null;
    target.passwordLayout = null;
    target.confirmPasswordLayout = null;
    target.verifyCodeLayout = null;
    target.nextBtn = null;
    target.backBtn = null;
    target.closeBtn = null;
  }
}
