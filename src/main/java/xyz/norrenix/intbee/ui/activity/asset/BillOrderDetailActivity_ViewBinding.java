/*
 * ButterKnife binding for BillOrderDetailActivity. The constructor finds the pager and tab strip
 * by id under the given root, or under the window's decor view, and stores them in the activity's
 * fields. unbind clears those fields and the stored target.
 */
package xyz.norrenix.intbee.ui.activity.asset;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public class BillOrderDetailActivity_ViewBinding implements Unbinder {
  private BillOrderDetailActivity target;

  @UiThread
  public BillOrderDetailActivity_ViewBinding(BillOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillOrderDetailActivity_ViewBinding(BillOrderDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tab'", ViewPagerSlidingTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillOrderDetailActivity target = this.target;
    // Clearing the target on the first call makes any second unbind throw instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab = null;
  }
}
