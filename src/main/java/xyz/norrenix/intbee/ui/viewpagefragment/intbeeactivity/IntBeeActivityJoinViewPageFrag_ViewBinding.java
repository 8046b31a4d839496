/*
 * Looks up the list, its swipe-refresh container, the empty-state layout and the three column
 * header texts by id, and stores them in the joined-activities fragment's fields. unbind() nulls
 * those six fields and can run only once.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.intbeeactivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class IntBeeActivityJoinViewPageFrag_ViewBinding implements Unbinder {
  private IntBeeActivityJoinViewPageFrag target;

  @UiThread
  public IntBeeActivityJoinViewPageFrag_ViewBinding(IntBeeActivityJoinViewPageFrag target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different class; the
    // quoted text names the field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.voteNameTab = Utils.findRequiredViewAsType(source, R.id.vote_name_tab, "field 'voteNameTab'", TextView.class);
    target.storeNameTab = Utils.findRequiredViewAsType(source, R.id.store_name_tab, "field 'storeNameTab'", TextView.class);
    target.statusTab = Utils.findRequiredViewAsType(source, R.id.status_tab, "field 'statusTab'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntBeeActivityJoinViewPageFrag target = this.target;
    // target doubles as the bound flag: a repeat unbind() finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyLayout = null;
    target.voteNameTab = null;
    target.storeNameTab = null;
    target.statusTab = null;
  }
}
