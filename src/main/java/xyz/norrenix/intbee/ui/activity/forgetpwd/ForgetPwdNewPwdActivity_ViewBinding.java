/*
 * Connects the new-password screen's fields to their views by id and clears them again on unbind.
 */
package xyz.norrenix.intbee.ui.activity.forgetpwd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ItemPwdLayout;

public class ForgetPwdNewPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdNewPwdActivity target;

    @UiThread
    public ForgetPwdNewPwdActivity_ViewBinding(ForgetPwdNewPwdActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdNewPwdActivity_ViewBinding(ForgetPwdNewPwdActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent or the view is not of the given
        // type, so a layout change that drops one of these views breaks binding at once.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", ItemPwdLayout.class);
        target.confirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirm_password_layout, "field 'confirmPasswordLayout'", ItemPwdLayout.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ForgetPwdNewPwdActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.passwordLayout = null;
        target.confirmPasswordLayout = null;
        target.nextBtn = null;
    }
}
