/*
 * Finds the tab strip and ViewPager of FollowInfoFragment inside a given root view and writes them
 * into its fields; unbind nulls them again. Each lookup throws if the id is absent or the view has
 * another type. A second unbind throws IllegalStateException because the target was already
 * cleared.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public class FollowInfoFragment_ViewBinding implements Unbinder {
  private FollowInfoFragment target;

  @UiThread
  public FollowInfoFragment_ViewBinding(FollowInfoFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", ViewPagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
