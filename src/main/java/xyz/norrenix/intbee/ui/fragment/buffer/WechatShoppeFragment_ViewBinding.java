/*
 * Connects WechatShoppeFragment's pager, tab layout and left icon to views in its layout, and
 * clears them on unbind. Each view is found by id with findRequiredViewAsType, which fails if the
 * view is missing or not of the stated type. unbind may run only once per binding.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomTabLayout;
import xyz.norrenix.intbee.widget.NoScrollViewPager;

public class WechatShoppeFragment_ViewBinding implements Unbinder {
  private WechatShoppeFragment target;

  @UiThread
  public WechatShoppeFragment_ViewBinding(WechatShoppeFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CustomTabLayout.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatShoppeFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than silently do
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab = null;
    target.leftItem = null;
  }
}
