/*
 * Binds LoginActivity's login form, register form, buttons and image views to views found by id,
 * and clears them in unbind, under ButterKnife's Unbinder contract. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches any root it is
 * given. The holder of this Unbinder must call unbind exactly once when the views go away, after
 * which all twenty-one fields are null.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ItemPhoneLayout;
import xyz.norrenix.intbee.widget.ItemPwdLayout;
import xyz.norrenix.intbee.widget.ItemVerifyCodeLayout;
import xyz.norrenix.intbee.ui.activity.LoginActivity;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the single unbind call.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws with a message
    // naming the field, and any fields already assigned stay set. The layout must therefore
    // contain all twenty-one ids.
    target.loginLogo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'loginLogo'", ImageView.class);
    // The class check means the layout must declare ItemPhoneLayout, ItemPwdLayout and
    // ItemVerifyCodeLayout, or subclasses of them, at these ids.
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ItemPhoneLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", ItemPwdLayout.class);
    target.loginView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'loginView'", LinearLayout.class);
    // The register form has its own phone and password widgets under separate ids, so its input is
    // held apart from the login form's.
    target.registerPhoneLayout = Utils.findRequiredViewAsType(source, R.id.register_phone_layout, "field 'registerPhoneLayout'", ItemPhoneLayout.class);
    target.registerPasswordLayout = Utils.findRequiredViewAsType(source, R.id.register_password_layout, "field 'registerPasswordLayout'", ItemPwdLayout.class);
    target.verifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.verify_code_layout, "field 'verifyCodeLayout'", ItemVerifyCodeLayout.class);
    target.registerView = Utils.findRequiredViewAsType(source, R.id.register_view, "field 'registerView'", LinearLayout.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", TextView.class);
    target.toRegisterBtn = Utils.findRequiredViewAsType(source, R.id.to_register_btn, "field 'toRegisterBtn'", TextView.class);
    target.toLoginBtn = Utils.findRequiredViewAsType(source, R.id.to_login_btn, "field 'toLoginBtn'", TextView.class);
    target.forgetPwdBtn = Utils.findRequiredViewAsType(source, R.id.forget_pwd_btn, "field 'forgetPwdBtn'", TextView.class);
    target.registerHint = Utils.findRequiredViewAsType(source, R.id.register_hint, "field 'registerHint'", LinearLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.thirdView = Utils.findRequiredViewAsType(source, R.id.third_view, "field 'thirdView'", LinearLayout.class);
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", ImageView.class);
    target.weibo = Utils.findRequiredViewAsType(source, R.id.weibo, "field 'weibo'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.loginLabel = Utils.findRequiredViewAsType(source, R.id.login_label, "field 'loginLabel'", TextView.class);
    target.loginHint = Utils.findRequiredViewAsType(source, R.id.login_hint, "field 'loginHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected while the activity object lives on; code
    // that uses them after this sees null.
    target.loginLogo = null;
    target.phoneLayout = null;
    target.passwordLayout = null;
    target.loginView = null;
    target.registerPhoneLayout = null;
    target.registerPasswordLayout = null;
    target.verifyCodeLayout = null;
    target.registerView = null;
    target.loginBtn = null;
    target.toRegisterBtn = null;
    target.toLoginBtn = null;
    target.forgetPwdBtn = null;
    target.registerHint = null;
    target.backBtn = null;
    target.closeBtn = null;
    target.thirdView = null;
    target.weixin = null;
    target.weibo = null;
    target.bg = null;
    target.loginLabel = null;
    target.loginHint = null;
  }
}
