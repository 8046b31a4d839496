/*
 * ButterKnife view binding for SeekOrderPayModelActivity. The constructor finds each required view
 * by id, starting from the window's decor view by default, and assigns it to the matching field of
 * the activity. unbind clears the reference to the activity and all of those fields. A second
 * unbind throws IllegalStateException, because the target is already null.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class SeekOrderPayModelActivity_ViewBinding implements Unbinder {
  private SeekOrderPayModelActivity target;

  @UiThread
  public SeekOrderPayModelActivity_ViewBinding(SeekOrderPayModelActivity target) {
    // The decor view is the root that all eight views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekOrderPayModelActivity_ViewBinding(SeekOrderPayModelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when an id is missing from the
    // layout or has the wrong view type.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.alipayCk = Utils.findRequiredViewAsType(source, R.id.alipay_ck, "field 'alipayCk'", ImageView.class);
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", LinearLayout.class);
    target.weixinCk = Utils.findRequiredViewAsType(source, R.id.weixin_ck, "field 'weixinCk'", ImageView.class);
    target.weixinpay = Utils.findRequiredViewAsType(source, R.id.weixinpay, "field 'weixinpay'", LinearLayout.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekOrderPayModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.payMoney = null;
    target.alipayCk = null;
    target.alipay = null;
    target.weixinCk = null;
    target.weixinpay = null;
    target.payBtn = null;
  }
}
