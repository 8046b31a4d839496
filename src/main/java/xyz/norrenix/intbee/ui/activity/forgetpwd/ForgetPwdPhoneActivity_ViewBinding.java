/*
 * Connects the phone-entry screen's back button, phone field and next button to their views by id,
 * and clears them on unbind.
 */
package xyz.norrenix.intbee.ui.activity.forgetpwd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ItemPhoneLayout;

public class ForgetPwdPhoneActivity_ViewBinding implements Unbinder {
    private ForgetPwdPhoneActivity target;

    @UiThread
    public ForgetPwdPhoneActivity_ViewBinding(ForgetPwdPhoneActivity target) {
        // Binds against the window's decor view, so the content layout must be in place first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdPhoneActivity_ViewBinding(ForgetPwdPhoneActivity target, View source) {
        this.target = target;

        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
        // Fails with an exception if the layout lacks this id or the view is not an
        // ItemPhoneLayout.
        target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ItemPhoneLayout.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ForgetPwdPhoneActivity target = this.target;
        // A second unbind throws because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.phoneLayout = null;
        target.nextBtn = null;
    }
}
