/*
 * Butter Knife view binding for HotColumnViewPageFrag. The constructor finds recycler_view,
 * empty_layout and nested_sv in the inflated view and writes them into the fragment's
 * package-private fields, failing if any is missing or of the wrong type. unbind clears those
 * fields and can run only once.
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

public class HotColumnViewPageFrag_ViewBinding implements Unbinder {
  private HotColumnViewPageFrag target;

  @UiThread
  public HotColumnViewPageFrag_ViewBinding(HotColumnViewPageFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null, so a layout without this id fails
    // at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.nestedSv = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'nestedSv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotColumnViewPageFrag target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;
    target.nestedSv = null;
  }
}
