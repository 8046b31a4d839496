/*
 * Fills the five @BindView fields of CardCommentViewPageFrag with views found by id in the
 * inflated layout, and clears them again on unbind. findRequiredViewAsType throws when a view is
 * missing or has the wrong type. unbind works once: it clears target, so a second call throws
 * IllegalStateException.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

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

public class CardCommentViewPageFrag_ViewBinding implements Unbinder {
  private CardCommentViewPageFrag target;

  @UiThread
  public CardCommentViewPageFrag_ViewBinding(CardCommentViewPageFrag target, View source) {
    this.target = target;

    target.timeTabTv = Utils.findRequiredViewAsType(source, R.id.time_tab_tv, "field 'timeTabTv'", TextView.class);
    target.praiseTabTv = Utils.findRequiredViewAsType(source, R.id.praise_tab_tv, "field 'praiseTabTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCommentViewPageFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.timeTabTv = null;
    target.praiseTabTv = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyLayout = null;
  }
}
