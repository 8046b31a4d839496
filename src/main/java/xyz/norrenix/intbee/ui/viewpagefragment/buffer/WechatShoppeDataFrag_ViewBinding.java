/*
 * Binds WechatShoppeDataFrag's eight view fields for Butter Knife. The constructor looks each id
 * up in the source view and casts it to the field's type, and unbind sets the same fields back to
 * null, so the fragment can use them only between the two.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class WechatShoppeDataFrag_ViewBinding implements Unbinder {
  private WechatShoppeDataFrag target;

  @UiThread
  public WechatShoppeDataFrag_ViewBinding(WechatShoppeDataFrag target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or the view has another
    // type, so a layout mismatch fails here instead of later as a null field.
    target.sevenBtn = Utils.findRequiredViewAsType(source, R.id.seven_btn, "field 'sevenBtn'", TextView.class);
    target.monthBtn = Utils.findRequiredViewAsType(source, R.id.month_btn, "field 'monthBtn'", TextView.class);
    target.dateBtnView = Utils.findRequiredViewAsType(source, R.id.date_btn_view, "field 'dateBtnView'", LinearLayout.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.payOrderWebview = Utils.findRequiredViewAsType(source, R.id.pay_order_webview, "field 'payOrderWebview'", WebView.class);
    target.dealMoneyWebview = Utils.findRequiredViewAsType(source, R.id.deal_money_webview, "field 'dealMoneyWebview'", WebView.class);
    target.todayDealMoney = Utils.findRequiredViewAsType(source, R.id.today_deal_money, "field 'todayDealMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatShoppeDataFrag target = this.target;
    // target doubles as the bound flag: unbind works once, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sevenBtn = null;
    target.monthBtn = null;
    target.dateBtnView = null;
    target.orderNum = null;
    target.orderMoney = null;
    target.payOrderWebview = null;
    target.dealMoneyWebview = null;
    target.todayDealMoney = null;
  }
}
