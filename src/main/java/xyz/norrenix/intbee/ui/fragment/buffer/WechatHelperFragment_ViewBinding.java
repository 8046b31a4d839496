/*
 * Looks up the view pager, tab layout and left action-bar image by id in the given root and
 * assigns them to the helper fragment's fields, and unbind nulls all three. The target reference
 * is cleared before the fields, so calling unbind a second time throws IllegalStateException.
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

public class WechatHelperFragment_ViewBinding implements Unbinder {
  private WechatHelperFragment target;

  @UiThread
  public WechatHelperFragment_ViewBinding(WechatHelperFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CustomTabLayout.class);
    // Each lookup fails immediately if the id is absent or the view has a different class.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatHelperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab = null;
    target.leftItem = null;
  }
}
