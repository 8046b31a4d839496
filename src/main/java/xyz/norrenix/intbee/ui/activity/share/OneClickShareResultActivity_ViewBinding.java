/*
 * Looks up the four views of OneClickShareResultActivity by id in a root view and assigns them to
 * the activity's package-private fields. unbind sets them back to null. The one-argument
 * constructor searches the window's decor view, so the content layout must already be set.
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

public class OneClickShareResultActivity_ViewBinding implements Unbinder {
  private OneClickShareResultActivity target;

  @UiThread
  public OneClickShareResultActivity_ViewBinding(OneClickShareResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneClickShareResultActivity_ViewBinding(OneClickShareResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name appears in that error.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneClickShareResultActivity target = this.target;
    // A second unbind call finds target already null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent before the fields are released.
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.recyclerView = null;
    target.confirmTv = null;
  }
}
