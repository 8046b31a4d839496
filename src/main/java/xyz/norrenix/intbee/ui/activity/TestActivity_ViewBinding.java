/*
 * Connects each view field of TestActivity to the view with the matching id inside a root view,
 * and sets those fields back to null on unbind. Each lookup goes through findRequiredViewAsType,
 * which throws when a view is absent or has another type, so the layout must contain all eleven
 * ids. unbind works once per binding.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.HomeGridLayout;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Binding against the window's decor view searches the whole activity layout, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    // target is kept only so unbind can reach the fields; unbind sets it to null.
    this.target = target;

    // Utils here is the binding library's helper, not the app's Utils class; the string argument
    // names the field in the error message.
    target.searchActionbar = Utils.findRequiredViewAsType(source, R.id.search_actionbar, "field 'searchActionbar'", LinearLayout.class);
    target.msgIv = Utils.findRequiredViewAsType(source, R.id.msg_iv, "field 'msgIv'", ImageView.class);
    target.dotIv = Utils.findRequiredViewAsType(source, R.id.dot_iv, "field 'dotIv'", ImageView.class);
    target.msgRl = Utils.findRequiredViewAsType(source, R.id.msg_rl, "field 'msgRl'", RelativeLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.gridTab = Utils.findRequiredViewAsType(source, R.id.grid_tab, "field 'gridTab'", HomeGridLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.smartRefreshLayoutHome = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_home, "field 'smartRefreshLayoutHome'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchActionbar = null;
    target.msgIv = null;
    target.dotIv = null;
    target.msgRl = null;
    target.convenientBanner = null;
    target.gridTab = null;
    target.tabs = null;
    target.appBarLayout = null;
    target.viewPage = null;
    target.coordinatorLayout = null;
    target.smartRefreshLayoutHome = null;
  }
}
