/*
 * Finds the three views of BillOrderDetailFrag under the source view and assigns them to its
 * fields; findRequiredViewAsType throws if an id is missing or has another type. unbind nulls
 * those fields and detaches the target, and a second call throws IllegalStateException because
 * target is already null.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class BillOrderDetailFrag_ViewBinding implements Unbinder {
  private BillOrderDetailFrag target;

  @UiThread
  public BillOrderDetailFrag_ViewBinding(BillOrderDetailFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillOrderDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.scrollview = null;
    target.swipeRefreshLayout = null;
  }
}
