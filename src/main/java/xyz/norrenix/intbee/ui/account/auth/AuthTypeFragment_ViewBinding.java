/*
 * Binds AuthTypeFragment's view fields to views found by id in the given root view. unbind clears
 * them again. The constructor must run on the UI thread before the fragment uses any of these
 * fields.
 */
package xyz.norrenix.intbee.ui.account.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class AuthTypeFragment_ViewBinding implements Unbinder {
    private AuthTypeFragment target;

    @UiThread
    public AuthTypeFragment_ViewBinding(AuthTypeFragment target, View source) {
        this.target = target;

        // Throws when a view with this id is missing or is not of the expected type, so a layout
        // change that drops or retypes a view fails at bind time.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
        target.personal = Utils.findRequiredViewAsType(source, R.id.personal, "field 'personal'", TextView.class);
        target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
        target.companyView = Utils.findRequiredViewAsType(source, R.id.company_view, "field 'companyView'", RelativeLayout.class);
        target.personalView = Utils.findRequiredViewAsType(source, R.id.personal_view, "field 'personalView'", RelativeLayout.class);
    }

    /**
     * Works only once. A second call finds target null and throws IllegalStateException. Nulling
     * every field stops the fragment from holding views after its view is gone.
     */
    @Override
    @CallSuper
    public void unbind() {
        AuthTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
        target.company = null;
        target.personal = null;
        target.leftItem = null;
        target.centerItem = null;
        target.rightItem = null;
        target.companyView = null;
        target.personalView = null;
    }
}
