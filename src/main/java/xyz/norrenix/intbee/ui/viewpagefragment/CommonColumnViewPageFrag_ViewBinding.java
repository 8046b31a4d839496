/*
 * Looks up the column fragment's recycler view, empty-state layout and nested scroll view by id in
 * the inflated view and stores them on the fragment. unbind later sets those fields back to null.
 * The constructor has to run before unbind, and unbind may run only once.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class CommonColumnViewPageFrag_ViewBinding implements Unbinder {
  private CommonColumnViewPageFrag target;

  @UiThread
  public CommonColumnViewPageFrag_ViewBinding(CommonColumnViewPageFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type, and the quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.nestedSv = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'nestedSv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonColumnViewPageFrag target = this.target;
    // A second unbind throws here. Clearing target first is what makes the repeated call
    // detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;
    target.nestedSv = null;
  }
}
