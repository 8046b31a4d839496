/*
 * Fills OneClickShareActivity's four view fields by looking each id up under a root view, and
 * clears them in unbind. The one-argument constructor uses the activity window's decor view as
 * that root, so the content view must be set first; a missing id or a view of another type throws
 * with the field name.
 */
package xyz.norrenix.intbee.ui.activity.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class OneClickShareActivity_ViewBinding implements Unbinder {
  private OneClickShareActivity target;

  @UiThread
  public OneClickShareActivity_ViewBinding(OneClickShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneClickShareActivity_ViewBinding(OneClickShareActivity target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneClickShareActivity target = this.target;
    // target is nulled just below, so calling unbind twice throws here rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.recyclerView = null;
    target.confirmTv = null;
  }
}
