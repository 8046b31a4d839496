/*
 * Binds the address activity's back icon, title text and next button to its fields by view id,
 * taking them from a given root view. The lookup fails when a view is missing or has the wrong
 * type. unbind clears the fields and may run only once per binding.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class VoteAddAddressActivity_ViewBinding implements Unbinder {
  private VoteAddAddressActivity target;

  @UiThread
  public VoteAddAddressActivity_ViewBinding(VoteAddAddressActivity target) {
    // With no explicit root, the views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteAddAddressActivity_ViewBinding(VoteAddAddressActivity target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteAddAddressActivity target = this.target;
    // A second unbind throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.nextBtn = null;
  }
}
