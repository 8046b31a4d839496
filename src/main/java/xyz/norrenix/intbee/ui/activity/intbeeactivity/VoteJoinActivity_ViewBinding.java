/*
 * Binds the joined-votes activity's list, swipe-refresh container and empty layout to its fields
 * by view id, taking them from a given root view. A missing view, or one of the wrong type, makes
 * the lookup fail. unbind clears all three fields and may run only once.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class VoteJoinActivity_ViewBinding implements Unbinder {
  private VoteJoinActivity target;

  @UiThread
  public VoteJoinActivity_ViewBinding(VoteJoinActivity target) {
    // With no explicit root, the activity window's decor view is used to find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteJoinActivity_ViewBinding(VoteJoinActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteJoinActivity target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyLayout = null;
  }
}
