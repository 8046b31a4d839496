/*
 * Assigns all ten @BindView fields of PayOkCommonFragment by looking each id up in the given root
 * view, and unbind clears them again. There is only a constructor that takes the root view, so the
 * caller must pass the fragment's inflated layout.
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

public class PayOkCommonFragment_ViewBinding implements Unbinder {
  private PayOkCommonFragment target;

  @UiThread
  public PayOkCommonFragment_ViewBinding(PayOkCommonFragment target, View source) {
    // The target is kept so that unbind can null the same instance's fields later.
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the root view lacks this id or the
    // view has another type. So the layout must contain all ten views, including those of the
    // friend-code block.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.orderTotalMoney = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'orderTotalMoney'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
    target.seeDetailBtn = Utils.findRequiredViewAsType(source, R.id.see_detail_btn, "field 'seeDetailBtn'", TextView.class);
    target.friendCodeTv = Utils.findRequiredViewAsType(source, R.id.friend_code_tv, "field 'friendCodeTv'", TextView.class);
    target.productLinkTv = Utils.findRequiredViewAsType(source, R.id.product_link_tv, "field 'productLinkTv'", TextView.class);
    target.copyLinkTv = Utils.findRequiredViewAsType(source, R.id.copy_link_tv, "field 'copyLinkTv'", TextView.class);
    target.friendCodeLl = Utils.findRequiredViewAsType(source, R.id.friend_code_ll, "field 'friendCodeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOkCommonFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field of the fragment is null, so callbacks that touch these
    // views must not run after unbind.
    target.productName = null;
    target.shopName = null;
    target.orderNo = null;
    target.orderTotalMoney = null;
    target.backBtn = null;
    target.seeDetailBtn = null;
    target.friendCodeTv = null;
    target.productLinkTv = null;
    target.copyLinkTv = null;
    target.friendCodeLl = null;
  }
}
