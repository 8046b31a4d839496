/*
 * Assigns NoticeOrderDetailActivity's bound view fields from views found under a root view, and
 * routes clicks on leftItem to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the root, so it only works once the layout has been set. unbind clears
 * every field and the click listener, and may run only once.
 */
package xyz.norrenix.intbee.ui.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class NoticeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NoticeOrderDetailActivity target;

  /**
   * Kept so that unbind can remove the listener attached here.
   */
  private View clickView;

  @UiThread
  public NoticeOrderDetailActivity_ViewBinding(NoticeOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeOrderDetailActivity_ViewBinding(final NoticeOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source or the view has another type; the
    // quoted text names the field in that message.
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.prizeMultipleTv = Utils.findRequiredViewAsType(source, R.id.prizeMultipleTv, "field 'prizeMultipleTv'", TextView.class);
    target.serviceFee = Utils.findRequiredViewAsType(source, R.id.service_fee, "field 'serviceFee'", TextView.class);
    target.serviceFeeRatio = Utils.findRequiredViewAsType(source, R.id.service_fee_ratio, "field 'serviceFeeRatio'", TextView.class);
    target.freezeMoney = Utils.findRequiredViewAsType(source, R.id.freeze_money, "field 'freezeMoney'", TextView.class);
    target.freezeMoneyView = Utils.findRequiredViewAsType(source, R.id.freeze_money_view, "field 'freezeMoneyView'", RelativeLayout.class);
    target.revenue = Utils.findRequiredViewAsType(source, R.id.revenue, "field 'revenue'", TextView.class);
    target.platformFee = Utils.findRequiredViewAsType(source, R.id.platform_fee, "field 'platformFee'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.balanceTime = Utils.findRequiredViewAsType(source, R.id.balance_time, "field 'balanceTime'", TextView.class);
    target.fansHelp = Utils.findRequiredViewAsType(source, R.id.fans_help, "field 'fansHelp'", ImageView.class);
    // leftItem has no field of its own; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    clickView = view;
    // The debouncing listener suppresses rapid repeated clicks, so quick taps on the back item
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeOrderDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so the activity is released even though the
    // local copy is still used below.
    this.target = null;

    target.centerItem = null;
    target.productImage = null;
    target.productName = null;
    target.productPrice = null;
    target.orderMoney = null;
    target.prizeMultipleTv = null;
    target.serviceFee = null;
    target.serviceFeeRatio = null;
    target.freezeMoney = null;
    target.freezeMoneyView = null;
    target.revenue = null;
    target.platformFee = null;
    target.payTime = null;
    target.balanceTime = null;
    target.fansHelp = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
