/*
 * Binds the fragment's seven annotated view fields to views found under a given root, and clears
 * them again on unbind. The constructor looks up each id with findRequiredViewAsType, which throws
 * if a view is missing or is not of the requested type, so the layout must contain all seven ids.
 * unbind nulls the stored target first, so a second call throws IllegalStateException instead of
 * clearing the fields twice.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class PayOkPingTuanFragment_ViewBinding implements Unbinder {
  private PayOkPingTuanFragment target;

  @UiThread
  public PayOkPingTuanFragment_ViewBinding(PayOkPingTuanFragment target, View source) {
    this.target = target;

    // Assigns straight into the fragment's package-private fields, which is why this class sits in
    // the same package.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.orderTotalMoney = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'orderTotalMoney'", TextView.class);
    target.groupNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'groupNum'", TextView.class);
    target.inviteBtn = Utils.findRequiredViewAsType(source, R.id.invite_btn, "field 'inviteBtn'", TextView.class);
    target.inviteView = Utils.findRequiredViewAsType(source, R.id.invite_view, "field 'inviteView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOkPingTuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.shopName = null;
    target.orderNo = null;
    target.orderTotalMoney = null;
    target.groupNum = null;
    target.inviteBtn = null;
    target.inviteView = null;
  }
}
