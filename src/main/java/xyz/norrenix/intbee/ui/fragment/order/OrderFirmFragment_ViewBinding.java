/*
 * Binds the views of an OrderFirmFragment layout to its fields. The constructor finds each id
 * under source, casts the view to the declared widget class and stores it on the fragment, and
 * unbind sets each of those fields to null again. The target field holds the fragment between the
 * two calls and also serves as the marker that rejects a second unbind. Construction must happen
 * on the UI thread against an already inflated view.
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

public class OrderFirmFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared at the start of unbind; a null value means the fields
   * have already been released.
   */
  private OrderFirmFragment target;

  @UiThread
  public OrderFirmFragment_ViewBinding(OrderFirmFragment target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the quoted field if the id is missing
    // under source or the view is of another class. Lookups that ran before the failure leave
    // their fields assigned on the fragment.
    target.addrName = Utils.findRequiredViewAsType(source, R.id.addr_name, "field 'addrName'", TextView.class);
    target.addrPhone = Utils.findRequiredViewAsType(source, R.id.addr_phone, "field 'addrPhone'", TextView.class);
    target.addrDetail = Utils.findRequiredViewAsType(source, R.id.addr_detail, "field 'addrDetail'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", LinearLayout.class);
    // invoice is bound as a SwitchCompat, so the view with this id must be a SwitchCompat or a
    // subclass of it; any other widget fails the cast.
    target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'invoice'", SwitchCompat.class);
    target.logistics = Utils.findRequiredViewAsType(source, R.id.logistics, "field 'logistics'", TextView.class);
    target.orderTotalMoney = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'orderTotalMoney'", TextView.class);
    target.freeMailijian = Utils.findRequiredViewAsType(source, R.id.free_mailijian, "field 'freeMailijian'", TextView.class);
    target.freeFengtuan = Utils.findRequiredViewAsType(source, R.id.free_fengtuan, "field 'freeFengtuan'", TextView.class);
    target.orderFreightPrice = Utils.findRequiredViewAsType(source, R.id.order_freight_price, "field 'orderFreightPrice'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.orderSubmit = Utils.findRequiredViewAsType(source, R.id.order_submit, "field 'orderSubmit'", TextView.class);
    target.addrView = Utils.findRequiredViewAsType(source, R.id.addr_view, "field 'addrView'", LinearLayout.class);
    target.addrAddBtn = Utils.findRequiredViewAsType(source, R.id.addr_add_btn, "field 'addrAddBtn'", TextView.class);
    target.addrAddView = Utils.findRequiredViewAsType(source, R.id.addr_add_view, "field 'addrAddView'", LinearLayout.class);
    target.logisticsValue = Utils.findRequiredViewAsType(source, R.id.logistics_value, "field 'logisticsValue'", TextView.class);
    target.mailijianView = Utils.findRequiredViewAsType(source, R.id.mailijian_view, "field 'mailijianView'", RelativeLayout.class);
    target.fengtuanView = Utils.findRequiredViewAsType(source, R.id.fengtuan_view, "field 'fengtuanView'", RelativeLayout.class);
    // invoiceTitle, taxpayerId and customerRemarks are bound as EditText. A plain TextView with
    // one of these ids fails the cast, even though the order detail binding accepts a TextView for
    // customer_remarks in its own layout.
    target.invoiceTitle = Utils.findRequiredViewAsType(source, R.id.invoice_title, "field 'invoiceTitle'", EditText.class);
    target.invoiceView = Utils.findRequiredViewAsType(source, R.id.invoice_view, "field 'invoiceView'", LinearLayout.class);
    // scrollview must be a ScrollView or a subclass of it; other scrolling containers with this id
    // fail the type check.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.taxpayerId = Utils.findRequiredViewAsType(source, R.id.taxpayer_id, "field 'taxpayerId'", EditText.class);
    target.customerRemarks = Utils.findRequiredViewAsType(source, R.id.customer_remarks, "field 'customerRemarks'", EditText.class);
    target.couponValue = Utils.findRequiredViewAsType(source, R.id.coupon_value, "field 'couponValue'", TextView.class);
    target.couponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'couponView'", RelativeLayout.class);
    target.freeCoupon = Utils.findRequiredViewAsType(source, R.id.free_coupon, "field 'freeCoupon'", TextView.class);
    // This is the last lookup; the fragment is fully bound only once this line has run without
    // throwing.
    target.couponFreeView = Utils.findRequiredViewAsType(source, R.id.coupon_free_view, "field 'couponFreeView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. A field added to one
    // list but not the other would either stay unbound or keep its view reference after unbind.
    target.addrName = null;
    target.addrPhone = null;
    target.addrDetail = null;
    target.shopName = null;
    target.orderList = null;
    target.invoice = null;
    target.logistics = null;
    target.orderTotalMoney = null;
    target.freeMailijian = null;
    target.freeFengtuan = null;
    target.orderFreightPrice = null;
    target.total = null;
    target.orderSubmit = null;
    target.addrView = null;
    target.addrAddBtn = null;
    target.addrAddView = null;
    target.logisticsValue = null;
    target.mailijianView = null;
    target.fengtuanView = null;
    target.invoiceTitle = null;
    target.invoiceView = null;
    target.scrollview = null;
    target.taxpayerId = null;
    target.customerRemarks = null;
    target.couponValue = null;
    target.couponView = null;
    target.freeCoupon = null;
    target.couponFreeView = null;
  }
}
