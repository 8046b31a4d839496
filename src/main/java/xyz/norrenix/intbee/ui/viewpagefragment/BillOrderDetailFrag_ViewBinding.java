/*
 * Binds BillOrderDetailFrag's recycler view, status strip and swipe refresh layout by id when
 * constructed, and sets those fields back to null on unbind.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class BillOrderDetailFrag_ViewBinding implements Unbinder {
  private BillOrderDetailFrag target;

  @UiThread
  public BillOrderDetailFrag_ViewBinding(BillOrderDetailFrag target, View source) {
    this.target = target;

    // Fails if an id is absent from the layout or its view has another type; the quoted field name
    // goes into that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillOrderDetailFrag target = this.target;
    // Clearing target first makes a repeated unbind throw rather than silently run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.scrollview = null;
    target.swipeRefreshLayout = null;
  }
}
