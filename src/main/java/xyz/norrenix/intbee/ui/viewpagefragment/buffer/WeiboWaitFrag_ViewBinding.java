/*
 * Connects the two list views of WeiboWaitFrag to the inflated layout. The constructor finds the
 * recycler view and the swipe-refresh layout by id and assigns them to the fragment's fields.
 * unbind later clears those fields and drops the fragment reference.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WeiboWaitFrag_ViewBinding implements Unbinder {
  private WeiboWaitFrag target;

  @UiThread
  public WeiboWaitFrag_ViewBinding(WeiboWaitFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiboWaitFrag target = this.target;
    // A second unbind finds target already cleared and fails here, so the fields are cleared once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
