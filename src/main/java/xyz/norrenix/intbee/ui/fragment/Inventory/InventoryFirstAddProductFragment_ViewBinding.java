/*
 * Butter Knife Unbinder for InventoryFirstAddProductFragment: the constructor looks up the
 * recycler view and swipe-refresh layout in the inflated view and writes them into the fragment's
 * fields, and unbind clears them.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class InventoryFirstAddProductFragment_ViewBinding implements Unbinder {
  private InventoryFirstAddProductFragment target;

  @UiThread
  public InventoryFirstAddProductFragment_ViewBinding(InventoryFirstAddProductFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryFirstAddProductFragment target = this.target;
    // Unbinding is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
