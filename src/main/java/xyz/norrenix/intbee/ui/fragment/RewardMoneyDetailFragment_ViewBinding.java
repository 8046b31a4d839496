/*
 * Binds six views of the reward money screen (the two amount labels, the list, the back image, the
 * help label and the refresh layout) into the fragment's fields by id, and clears them on unbind.
 * Each lookup is required, so the layout must contain every id with a matching view type.
 */
package xyz.norrenix.intbee.ui.fragment;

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

public class RewardMoneyDetailFragment_ViewBinding implements Unbinder {
  private RewardMoneyDetailFragment target;

  @UiThread
  public RewardMoneyDetailFragment_ViewBinding(RewardMoneyDetailFragment target, View source) {
    this.target = target;

    target.getMoney = Utils.findRequiredViewAsType(source, R.id.get_money, "field 'getMoney'", TextView.class);
    target.willGetMoney = Utils.findRequiredViewAsType(source, R.id.will_get_money, "field 'willGetMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardMoneyDetailFragment target = this.target;
    // Unbinding twice throws because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are released.
    target.getMoney = null;
    target.willGetMoney = null;
    target.recyclerView = null;
    target.leftItem = null;
    target.rightItem = null;
    target.swipeRefreshLayout = null;
  }
}
