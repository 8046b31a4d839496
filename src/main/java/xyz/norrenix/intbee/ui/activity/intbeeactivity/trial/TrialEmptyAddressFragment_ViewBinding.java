/*
 * Butter Knife binding for TrialEmptyAddressFragment. The constructor looks up addr_add_btn in the
 * inflated view and stores it in the fragment's addrAddBtn field. unbind clears that field and the
 * saved target, and calling unbind a second time throws IllegalStateException.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class TrialEmptyAddressFragment_ViewBinding implements Unbinder {
  private TrialEmptyAddressFragment target;

  @UiThread
  public TrialEmptyAddressFragment_ViewBinding(TrialEmptyAddressFragment target, View source) {
    this.target = target;

    target.addrAddBtn = Utils.findRequiredViewAsType(source, R.id.addr_add_btn, "field 'addrAddBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialEmptyAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addrAddBtn = null;
  }
}
