/*
 * Connects the verification screen's back button, label, code field and next button to their views
 * by id, and nulls them on unbind.
 */
package xyz.norrenix.intbee.ui.activity.forgetpwd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.V3NewItemVerifyCodeLayout;

public class ForgetPwdVerifyCodeActivity_ViewBinding implements Unbinder {
    private ForgetPwdVerifyCodeActivity target;

    @UiThread
    public ForgetPwdVerifyCodeActivity_ViewBinding(ForgetPwdVerifyCodeActivity target) {
        // Binds against the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdVerifyCodeActivity_ViewBinding(ForgetPwdVerifyCodeActivity target, View source) {
        this.target = target;

        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
        target.loginLabel = Utils.findRequiredViewAsType(source, R.id.login_label, "field 'loginLabel'", TextView.class);
        // Fails with an exception if the layout lacks this id or the view is not a
        // V3NewItemVerifyCodeLayout.
        target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", V3NewItemVerifyCodeLayout.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ForgetPwdVerifyCodeActivity target = this.target;
        // A second unbind throws because the first one nulls target, and the fields are cleared
        // only after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.loginLabel = null;
        target.verifyCode = null;
        target.nextBtn = null;
    }
}
