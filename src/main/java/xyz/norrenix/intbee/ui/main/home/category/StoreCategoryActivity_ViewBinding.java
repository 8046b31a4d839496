/*
 * Looks up the five views that the activity declares with @BindView inside a root view and stores
 * them in its fields. unbind clears the same fields and can run only once.
 */
package xyz.norrenix.intbee.ui.main.home.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class StoreCategoryActivity_ViewBinding implements Unbinder {
  private StoreCategoryActivity target;

  @UiThread
  public StoreCategoryActivity_ViewBinding(StoreCategoryActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCategoryActivity_ViewBinding(StoreCategoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view is not of the named type; the
    // quoted text names the field in that error.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recycler_view_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recycler_view_right, "field 'recyclerViewRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCategoryActivity target = this.target;
    // A second call finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
  }
}
