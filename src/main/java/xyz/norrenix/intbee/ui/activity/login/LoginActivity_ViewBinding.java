/*
 * Butter Knife binding for LoginActivity. The constructor looks up each @BindView id in the source
 * view and assigns it to the activity's matching field. findRequiredViewAsType throws if a view is
 * missing or has the wrong type. unbind sets the same sixteen fields back to null and may be
 * called only once.
 */
package xyz.norrenix.intbee.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ItemPhoneLayout;
import xyz.norrenix.intbee.widget.ItemPwdLayout;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a second unbind call is detected.
     */
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no view given, lookups search the activity window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        target.loginLogo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'loginLogo'", ImageView.class);
        target.loginLabel = Utils.findRequiredViewAsType(source, R.id.login_label, "field 'loginLabel'", TextView.class);
        target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ItemPhoneLayout.class);
        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", ItemPwdLayout.class);
        target.loginView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'loginView'", LinearLayout.class);
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", TextView.class);
        target.smsLogin = Utils.findRequiredViewAsType(source, R.id.sms_login, "field 'smsLogin'", TextView.class);
        target.forgetPwdBtn = Utils.findRequiredViewAsType(source, R.id.forget_pwd_btn, "field 'forgetPwdBtn'", TextView.class);
        target.userProtocolTv = Utils.findRequiredViewAsType(source, R.id.userProtocolTv, "field 'userProtocolTv'", TextView.class);
        target.serviceProtocolTv = Utils.findRequiredViewAsType(source, R.id.serviceProtocolTv, "field 'serviceProtocolTv'", TextView.class);
        target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", ImageView.class);
        target.weibo = Utils.findRequiredViewAsType(source, R.id.weibo, "field 'weibo'", ImageView.class);
        target.thirdView = Utils.findRequiredViewAsType(source, R.id.third_view, "field 'thirdView'", LinearLayout.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
        target.privacyTv = Utils.findRequiredViewAsType(source, R.id.privacyTv, "field 'privacyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the activity.
        this.target = null;

        target.bg = null;
        target.loginLogo = null;
        target.loginLabel = null;
        target.phoneLayout = null;
        target.passwordLayout = null;
        target.loginView = null;
        target.loginBtn = null;
        target.smsLogin = null;
        target.forgetPwdBtn = null;
        target.userProtocolTv = null;
        target.serviceProtocolTv = null;
        target.weixin = null;
        target.weibo = null;
        target.thirdView = null;
        target.backBtn = null;
        target.privacyTv = null;
    }
}
