/*
 * Binds the activity's seven annotated view fields to views found under a root view, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as that root, so the
 * views are found only once the layout is in the window. Each lookup goes through
 * findRequiredViewAsType, which throws when an id is missing or has another view type. unbind
 * drops its target before it clears the fields, so calling it twice throws IllegalStateException.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class SeekOrderPayFailActivity_ViewBinding implements Unbinder {
  private SeekOrderPayFailActivity target;

  @UiThread
  public SeekOrderPayFailActivity_ViewBinding(SeekOrderPayFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekOrderPayFailActivity_ViewBinding(SeekOrderPayFailActivity target, View source) {
    this.target = target;

    // The activity's fields are package-private, so they are assigned directly from this same
    // package.
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.orderTotalMoney = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'orderTotalMoney'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
    target.seeDetailBtn = Utils.findRequiredViewAsType(source, R.id.see_detail_btn, "field 'seeDetailBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekOrderPayFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payBtn = null;
    target.productName = null;
    target.shopName = null;
    target.orderNo = null;
    target.orderTotalMoney = null;
    target.backBtn = null;
    target.seeDetailBtn = null;
  }
}
