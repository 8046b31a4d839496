/*
 * Connects WeiboDataMagicFragment's pager, tab bar and left icon to the views with those ids under
 * the source view, checking each view's type. unbind clears them again and may run only once.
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

public class WeiboDataMagicFragment_ViewBinding implements Unbinder {
  private WeiboDataMagicFragment target;

  @UiThread
  public WeiboDataMagicFragment_ViewBinding(WeiboDataMagicFragment target, View source) {
    this.target = target;

    // A missing view or a view of another type fails at this point, and the message names
    // viewPager. The two lines after it work the same way.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CustomTabLayout.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiboDataMagicFragment target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab = null;
    target.leftItem = null;
  }
}
