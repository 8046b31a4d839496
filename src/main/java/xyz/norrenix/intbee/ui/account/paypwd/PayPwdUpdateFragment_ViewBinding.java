/*
 * Wires PayPwdUpdateFragment's four view fields to views found by id in the given root, and clears
 * them on unbind so the fragment no longer references those views.
 */
package xyz.norrenix.intbee.ui.account.paypwd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;

import xyz.norrenix.intbee.R;

public class PayPwdUpdateFragment_ViewBinding implements Unbinder {
    private PayPwdUpdateFragment target;

    @UiThread
    public PayPwdUpdateFragment_ViewBinding(PayPwdUpdateFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has a different type.
        target.oldPwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'oldPwd'", GridPasswordView.class);
        target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", GridPasswordView.class);
        target.newPwdConfirm = Utils.findRequiredViewAsType(source, R.id.new_pwd_confirm, "field 'newPwdConfirm'", GridPasswordView.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayPwdUpdateFragment target = this.target;
        // target is cleared first, so a second unbind call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oldPwd = null;
        target.newPwd = null;
        target.newPwdConfirm = null;
        target.nextBtn = null;
    }
}
