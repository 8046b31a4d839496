/*
 * Connects a HomeViewPageFrag to its inflated layout. The constructor looks up eleven views by id
 * in the given root view and stores each one in a field of the fragment. unbind later sets those
 * same fields back to null and drops the reference to the fragment, so the two calls are meant to
 * be paired, one bind followed by one unbind.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.homepage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;

import xyz.norrenix.intbee.R;

public class HomeViewPageFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here is how a repeated unbind call is
   * detected.
   */
  private HomeViewPageFrag target;

  @UiThread
  public HomeViewPageFrag_ViewBinding(HomeViewPageFrag target, View source) {
    this.target = target;

    // Each lookup is required: the Butter Knife helper throws if the id is absent from source or
    // the view is not of the given class, and the quoted field name goes into that error message.
    // A layout missing any of these ids therefore fails here instead of leaving a null field.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.msgIv = Utils.findRequiredViewAsType(source, R.id.msg_iv, "field 'msgIv'", ImageView.class);
    target.dotIv = Utils.findRequiredViewAsType(source, R.id.dot_iv, "field 'dotIv'", ImageView.class);
    target.msgRl = Utils.findRequiredViewAsType(source, R.id.msg_rl, "field 'msgRl'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.searchActionbar = Utils.findRequiredViewAsType(source, R.id.search_actionbar, "field 'searchActionbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeViewPageFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above and throws instead of
    // nulling the fields twice.
    this.target = null;

    target.headIv = null;
    target.msgIv = null;
    target.dotIv = null;
    target.msgRl = null;
    target.tabs = null;
    target.moreIv = null;
    target.appBarLayout = null;
    target.viewPage = null;
    target.coordinatorLayout = null;
    target.swipeRefreshLayout = null;
    target.searchActionbar = null;
  }
}
