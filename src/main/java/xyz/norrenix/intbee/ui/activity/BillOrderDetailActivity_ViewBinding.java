/*
 * Binds BillOrderDetailActivity's ViewPager and custom tab strip by id from a source view, storing
 * them in the activity's fields. unbind nulls both fields and the stored target, so calling it
 * twice throws.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomTabLayout;

public class BillOrderDetailActivity_ViewBinding implements Unbinder {
  private BillOrderDetailActivity target;

  @UiThread
  public BillOrderDetailActivity_ViewBinding(BillOrderDetailActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillOrderDetailActivity_ViewBinding(BillOrderDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The lookup fails with an exception if R.id.tab is missing or is not a CustomTabLayout.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CustomTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillOrderDetailActivity target = this.target;
    if (target == null) {
      // Reached on a second unbind, because the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPager = null;
    target.tab = null;
  }
}
