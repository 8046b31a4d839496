/*
 * Connects the fragment's six view fields to views looked up by id under the given root view and
 * later clears them. Utils.findRequiredViewAsType fails when a view is missing or has the wrong
 * type, naming the field in its message. The constructor must run before the fields are used, and
 * unbind may run only once.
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

public class TrialNoJoinViewPageFrag_ViewBinding implements Unbinder {
  private TrialNoJoinViewPageFrag target;

  @UiThread
  public TrialNoJoinViewPageFrag_ViewBinding(TrialNoJoinViewPageFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.voteNameTab = Utils.findRequiredViewAsType(source, R.id.vote_name_tab, "field 'voteNameTab'", TextView.class);
    target.storeNameTab = Utils.findRequiredViewAsType(source, R.id.store_name_tab, "field 'storeNameTab'", TextView.class);
    target.timeTab = Utils.findRequiredViewAsType(source, R.id.time_tab, "field 'timeTab'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialNoJoinViewPageFrag target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are unbound.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyLayout = null;
    target.voteNameTab = null;
    target.storeNameTab = null;
    target.timeTab = null;
  }
}
