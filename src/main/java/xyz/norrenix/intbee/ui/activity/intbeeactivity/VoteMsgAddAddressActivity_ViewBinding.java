/*
 * Wires VoteMsgAddAddressActivity's three view fields by id from a source view, by default the
 * window's decor view. unbind nulls those fields and can run only once.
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

public class VoteMsgAddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, which makes any later call throw.
   */
  private VoteMsgAddAddressActivity target;

  @UiThread
  public VoteMsgAddAddressActivity_ViewBinding(VoteMsgAddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteMsgAddAddressActivity_ViewBinding(VoteMsgAddAddressActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not an ImageView.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteMsgAddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.nextTv = null;
  }
}
