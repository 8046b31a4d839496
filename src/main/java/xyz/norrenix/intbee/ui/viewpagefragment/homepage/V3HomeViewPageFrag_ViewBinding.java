/*
 * Looks up twelve child views of the home page fragment's layout by id and stores each one, cast
 * to its widget type, in the matching field of the fragment. unbind() then sets each of those
 * fields back to null so the fragment no longer holds the views, and it may be called only once
 * per binding.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.homepage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomBanner;
import xyz.norrenix.intbee.widget.CustomTabLayout;
import xyz.norrenix.intbee.widget.HomeGridLayout;

public class V3HomeViewPageFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private V3HomeViewPageFrag target;

  @UiThread
  public V3HomeViewPageFrag_ViewBinding(V3HomeViewPageFrag target, View source) {
    this.target = target;

    // Each lookup fails fast: if the id is missing from source or the view is not of the given
    // class, findRequiredViewAsType throws, and the quoted text names the field in the error
    // message.
    target.msgRl = Utils.findRequiredViewAsType(source, R.id.msg_rl, "field 'msgRl'", FrameLayout.class);
    target.searchActionbar = Utils.findRequiredViewAsType(source, R.id.search_actionbar, "field 'searchActionbar'", ImageView.class);
    target.msgIv = Utils.findRequiredViewAsType(source, R.id.msg_iv, "field 'msgIv'", ImageView.class);
    target.dotIv = Utils.findRequiredViewAsType(source, R.id.dot_iv, "field 'dotIv'", ImageView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", CustomBanner.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.gridTab = Utils.findRequiredViewAsType(source, R.id.grid_tab, "field 'gridTab'", HomeGridLayout.class);
    target.smartRefreshLayoutHome = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_home, "field 'smartRefreshLayoutHome'", SmartRefreshLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CustomTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.homeAd = Utils.findRequiredViewAsType(source, R.id.home_ad, "field 'homeAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V3HomeViewPageFrag target = this.target;
    // A second call reaches here with target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the layout being torn
    // down.
    target.msgRl = null;
    target.searchActionbar = null;
    target.msgIv = null;
    target.dotIv = null;
    target.convenientBanner = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;
    target.gridTab = null;
    target.smartRefreshLayoutHome = null;
    target.tab = null;
    target.viewPager = null;
    target.homeAd = null;
  }
}
