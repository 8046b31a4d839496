/*
 * Connects the views of WechatFollowerListFragment's layout to the fragment's fields, and clears
 * those fields again on unbind.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WechatFollowerListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards.
   */
  private WechatFollowerListFragment target;

  @UiThread
  public WechatFollowerListFragment_ViewBinding(WechatFollowerListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // layout and fields must stay in step.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.totalData = Utils.findRequiredViewAsType(source, R.id.total_data, "field 'totalData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatFollowerListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that are no longer shown.
    target.leftItem = null;
    target.centerItem = null;
    target.search = null;
    target.edit = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.totalData = null;
  }
}
