/*
 * Wires the views of a CashHistoryActivity into its fields and clears them again. A binding is
 * made from the activity's decor view or from a given root view. Each lookup throws, naming the
 * field, if the id is missing or the view has another type. unbind may run once; a second call
 * throws.
 */
package xyz.norrenix.intbee.ui.asset;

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
import xyz.norrenix.intbee.ui.balance.cash.CashHistoryActivity;

public class CashHistoryActivity_ViewBinding implements Unbinder {
  private CashHistoryActivity target;

  @UiThread
  public CashHistoryActivity_ViewBinding(CashHistoryActivity target) {
    // Without an explicit root, ids are searched in the window's decor view, which holds the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashHistoryActivity_ViewBinding(CashHistoryActivity target, View source) {
    this.target = target;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind fails on the check above
    // instead of nulling the fields a second time.
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
