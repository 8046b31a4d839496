/*
 * Wires an OrderDetailFragment to the views of its layout. The constructor resolves every listed
 * resource id under source and writes each view into the same-named field on the fragment, and
 * unbind reverses that by nulling each field. Both methods walk the same field list, so adding a
 * view means adding one lookup here and one matching null assignment in unbind. The private target
 * reference ties the two calls together and is cleared on unbind.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; null marks the bindings as released.
   */
  private OrderDetailFragment target;

  /**
   * Must run on the UI thread with source already inflated. Lookups run top to bottom and stop at
   * the first missing or mistyped view with an IllegalStateException, so any fields assigned
   * before that point stay set on the fragment.
   */
  @UiThread
  public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
    this.target = target;

    // Ids such as addr_name also appear in other fragments' bindings. They do not clash, because
    // each search is limited to this fragment's own source view.
    target.addrName = Utils.findRequiredViewAsType(source, R.id.addr_name, "field 'addrName'", TextView.class);
    target.addrPhone = Utils.findRequiredViewAsType(source, R.id.addr_phone, "field 'addrPhone'", TextView.class);
    target.addrDetail = Utils.findRequiredViewAsType(source, R.id.addr_detail, "field 'addrDetail'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", LinearLayout.class);
    target.orderLogistics = Utils.findRequiredViewAsType(source, R.id.order_logistics, "field 'orderLogistics'", TextView.class);
    target.orderInvoiceType = Utils.findRequiredViewAsType(source, R.id.order_invoice_type, "field 'orderInvoiceType'", TextView.class);
    target.orderInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.order_invoice_title, "field 'orderInvoiceTitle'", TextView.class);
    target.orderTotalMoney = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'orderTotalMoney'", TextView.class);
    // leftItem and centerItem are found in the same source view as the order details, so the
    // layout passed in must contain both sets of ids.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.dataLl = Utils.findRequiredViewAsType(source, R.id.data_ll, "field 'dataLl'", LinearLayout.class);
    target.statusTitleTv = Utils.findRequiredViewAsType(source, R.id.status_title_tv, "field 'statusTitleTv'", TextView.class);
    target.statusLogoIv = Utils.findRequiredViewAsType(source, R.id.status_logo_iv, "field 'statusLogoIv'", ImageView.class);
    target.btnLeftTv = Utils.findRequiredViewAsType(source, R.id.btn_left_tv, "field 'btnLeftTv'", TextView.class);
    target.btnCenterTv = Utils.findRequiredViewAsType(source, R.id.btn_center_tv, "field 'btnCenterTv'", TextView.class);
    target.btnRightTv = Utils.findRequiredViewAsType(source, R.id.btn_right_tv, "field 'btnRightTv'", TextView.class);
    target.btnsLl = Utils.findRequiredViewAsType(source, R.id.btns_ll, "field 'btnsLl'", LinearLayout.class);
    // Unlike the other lookups, lineV is found without a class argument. Any View with this id is
    // accepted, and no cast check is made.
    target.lineV = Utils.findRequiredView(source, R.id.line_v, "field 'lineV'");
    target.logisticTv = Utils.findRequiredViewAsType(source, R.id.logistic_tv, "field 'logisticTv'", TextView.class);
    target.logisticTimeTv = Utils.findRequiredViewAsType(source, R.id.logistic_time_tv, "field 'logisticTimeTv'", TextView.class);
    target.logisticLl = Utils.findRequiredViewAsType(source, R.id.logistic_ll, "field 'logisticLl'", LinearLayout.class);
    target.friendTagIv = Utils.findRequiredViewAsType(source, R.id.friend_tag_iv, "field 'friendTagIv'", ImageView.class);
    target.friendCodeTv = Utils.findRequiredViewAsType(source, R.id.friend_code_tv, "field 'friendCodeTv'", TextView.class);
    target.friendCodeLl = Utils.findRequiredViewAsType(source, R.id.friend_code_ll, "field 'friendCodeLl'", LinearLayout.class);
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
    target.productLinkTv = Utils.findRequiredViewAsType(source, R.id.product_link_tv, "field 'productLinkTv'", TextView.class);
    target.copyLinkTv = Utils.findRequiredViewAsType(source, R.id.copy_link_tv, "field 'copyLinkTv'", TextView.class);
    target.customServiceIv = Utils.findRequiredViewAsType(source, R.id.custom_service_iv, "field 'customServiceIv'", ImageView.class);
    target.customerRemarks = Utils.findRequiredViewAsType(source, R.id.customer_remarks, "field 'customerRemarks'", TextView.class);
    target.customerRemarksView = Utils.findRequiredViewAsType(source, R.id.customer_remarks_view, "field 'customerRemarksView'", LinearLayout.class);
    target.preferentialList = Utils.findRequiredViewAsType(source, R.id.preferential_list, "field 'preferentialList'", LinearLayout.class);
    target.groupNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'groupNum'", TextView.class);
    target.groupEndTime = Utils.findRequiredViewAsType(source, R.id.group_end_time, "field 'groupEndTime'", TextView.class);
    target.inviteBtn = Utils.findRequiredViewAsType(source, R.id.invite_btn, "field 'inviteBtn'", TextView.class);
    target.groupView = Utils.findRequiredViewAsType(source, R.id.group_view, "field 'groupView'", RelativeLayout.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.logisticsReturnBtn = Utils.findRequiredViewAsType(source, R.id.logistics_return_btn, "field 'logisticsReturnBtn'", TextView.class);
    // This is the last lookup; the constructor completes only once every lookup above has
    // succeeded.
    target.logisticsReturnView = Utils.findRequiredViewAsType(source, R.id.logistics_return_view, "field 'logisticsReturnView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFragment target = this.target;
    // Copying target into a local first lets the clearing below proceed even though the field is
    // nulled next. A repeated unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so those views can be
    // released while the fragment object lives on. Code that reads these fields after unbind sees
    // null.
    target.addrName = null;
    target.addrPhone = null;
    target.addrDetail = null;
    target.shopName = null;
    target.orderList = null;
    target.orderLogistics = null;
    target.orderInvoiceType = null;
    target.orderInvoiceTitle = null;
    target.orderTotalMoney = null;
    target.leftItem = null;
    target.centerItem = null;
    target.dataLl = null;
    target.statusTitleTv = null;
    target.statusLogoIv = null;
    target.btnLeftTv = null;
    target.btnCenterTv = null;
    target.btnRightTv = null;
    target.btnsLl = null;
    target.lineV = null;
    target.logisticTv = null;
    target.logisticTimeTv = null;
    target.logisticLl = null;
    target.friendTagIv = null;
    target.friendCodeTv = null;
    target.friendCodeLl = null;
    target.addressRl = null;
    target.productLinkTv = null;
    target.copyLinkTv = null;
    target.customServiceIv = null;
    target.customerRemarks = null;
    target.customerRemarksView = null;
    target.preferentialList = null;
    target.groupNum = null;
    target.groupEndTime = null;
    target.inviteBtn = null;
    target.groupView = null;
    target.orderNoTv = null;
    target.logisticsReturnBtn = null;
    target.logisticsReturnView = null;
  }
}
