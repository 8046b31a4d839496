/*
 * Butter Knife binding for TrialDefaultAddressFragment. The only constructor takes the fragment's
 * inflated view as the root and fills the five view fields from it. unbind clears those fields and
 * can run only once.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class TrialDefaultAddressFragment_ViewBinding implements Unbinder {
    private TrialDefaultAddressFragment target;

    @UiThread
    public TrialDefaultAddressFragment_ViewBinding(TrialDefaultAddressFragment target, View source) {
        this.target = target;

        // Each lookup is required. If the ID is missing or has the wrong view type, Butter Knife
        // throws, and the message names the field.
        target.addrName = Utils.findRequiredViewAsType(source, R.id.addr_name, "field 'addrName'", TextView.class);
        target.addrPhone = Utils.findRequiredViewAsType(source, R.id.addr_phone, "field 'addrPhone'", TextView.class);
        target.addrDetail = Utils.findRequiredViewAsType(source, R.id.addr_detail, "field 'addrDetail'", TextView.class);
        target.addrView = Utils.findRequiredViewAsType(source, R.id.addr_view, "field 'addrView'", LinearLayout.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrialDefaultAddressFragment target = this.target;
        // target is nulled before the fields are cleared, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to views from the layout it was
        // bound to.
        target.addrName = null;
        target.addrPhone = null;
        target.addrDetail = null;
        target.addrView = null;
        target.nextBtn = null;
    }
}
