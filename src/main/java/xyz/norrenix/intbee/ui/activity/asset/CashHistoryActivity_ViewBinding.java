/*
 * ButterKnife binding for CashHistoryActivity. The constructor finds the title bar items,
 * RecyclerView and refresh layout by id under the given root, or under the window's decor view,
 * and stores them in the activity. unbind may run once and nulls those fields.
 */
package xyz.norrenix.intbee.ui.activity.asset;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class CashHistoryActivity_ViewBinding implements Unbinder {
  private CashHistoryActivity target;

  @UiThread
  public CashHistoryActivity_ViewBinding(CashHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashHistoryActivity_ViewBinding(CashHistoryActivity target, View source) {
    this.target = target;

    // Each required lookup must find a view of the declared type. The title bar items are bound
    // even though the activity reads only the list views.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashHistoryActivity target = this.target;
    // The first call clears the target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
