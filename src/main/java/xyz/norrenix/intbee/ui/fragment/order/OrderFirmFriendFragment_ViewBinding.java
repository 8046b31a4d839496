/*
 * Binds the fragment's annotated view fields to views found in an inflated layout and clears them
 * again. The constructor looks up each id in the source view and assigns the result straight into
 * the matching field on the target. unbind sets the same fields back to null and drops the target,
 * so each binding can be released once only.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

/**
 * One instance per bound fragment view; the target's fields must not be private for these direct
 * assignments to compile.
 */
public class OrderFirmFriendFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding that has already been cleared.
   */
  private OrderFirmFriendFragment target;

  @UiThread
  public OrderFirmFriendFragment_ViewBinding(OrderFirmFriendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the requested class;
    // the quoted field name goes into that error message.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.addrView = Utils.findRequiredViewAsType(source, R.id.addr_view, "field 'addrView'", LinearLayout.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", LinearLayout.class);
    target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'invoice'", SwitchCompat.class);
    target.invoiceTitle = Utils.findRequiredViewAsType(source, R.id.invoice_title, "field 'invoiceTitle'", EditText.class);
    target.invoiceEmail = Utils.findRequiredViewAsType(source, R.id.invoice_email, "field 'invoiceEmail'", EditText.class);
    target.taxpayerId = Utils.findRequiredViewAsType(source, R.id.taxpayer_id, "field 'taxpayerId'", EditText.class);
    target.invoiceView = Utils.findRequiredViewAsType(source, R.id.invoice_view, "field 'invoiceView'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.keywords = Utils.findRequiredViewAsType(source, R.id.keywords, "field 'keywords'", EditText.class);
    target.orderTotalMoney = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'orderTotalMoney'", TextView.class);
    target.freeMailijian = Utils.findRequiredViewAsType(source, R.id.free_mailijian, "field 'freeMailijian'", TextView.class);
    target.mailijianView = Utils.findRequiredViewAsType(source, R.id.mailijian_view, "field 'mailijianView'", RelativeLayout.class);
    target.freeFengtuan = Utils.findRequiredViewAsType(source, R.id.free_fengtuan, "field 'freeFengtuan'", TextView.class);
    target.fengtuanView = Utils.findRequiredViewAsType(source, R.id.fengtuan_view, "field 'fengtuanView'", RelativeLayout.class);
    target.orderFreightPrice = Utils.findRequiredViewAsType(source, R.id.order_freight_price, "field 'orderFreightPrice'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.orderSubmit = Utils.findRequiredViewAsType(source, R.id.order_submit, "field 'orderSubmit'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.customerRemarks = Utils.findRequiredViewAsType(source, R.id.customer_remarks, "field 'customerRemarks'", EditText.class);
    target.couponValue = Utils.findRequiredViewAsType(source, R.id.coupon_value, "field 'couponValue'", TextView.class);
    target.couponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'couponView'", RelativeLayout.class);
    target.freeCoupon = Utils.findRequiredViewAsType(source, R.id.free_coupon, "field 'freeCoupon'", TextView.class);
    target.couponFreeView = Utils.findRequiredViewAsType(source, R.id.coupon_free_view, "field 'couponFreeView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    OrderFirmFriendFragment target = this.target;
    // A second call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the views, so they can be
    // garbage collected while the fragment outlives its view.
    target.tips = null;
    target.addrView = null;
    target.shopName = null;
    target.orderList = null;
    target.invoice = null;
    target.invoiceTitle = null;
    target.invoiceEmail = null;
    target.taxpayerId = null;
    target.invoiceView = null;
    target.message = null;
    target.keywords = null;
    target.orderTotalMoney = null;
    target.freeMailijian = null;
    target.mailijianView = null;
    target.freeFengtuan = null;
    target.fengtuanView = null;
    target.orderFreightPrice = null;
    target.total = null;
    target.orderSubmit = null;
    target.scrollview = null;
    target.customerRemarks = null;
    target.couponValue = null;
    target.couponView = null;
    target.freeCoupon = null;
    target.couponFreeView = null;
  }
}
