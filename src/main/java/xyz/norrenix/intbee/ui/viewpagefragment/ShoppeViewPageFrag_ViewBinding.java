/*
 * Wires the views of a ShoppeViewPageFrag's layout into that fragment's fields, and clears them
 * again later. The constructor looks up each id under the given root view and casts it to the
 * field's type. unbind nulls the same fields, so the fragment stops holding views once its view is
 * torn down. An instance binds once and unbinds once, and the target reference is what tells the
 * two states apart.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomTabLayout;

public class ShoppeViewPageFrag_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. The constructor sets it and unbind clears it, so null means the bindings
   * are already gone.
   */
  private ShoppeViewPageFrag target;

  /**
   * Every lookup is required. ButterKnife's helper throws when an id is missing from source or the
   * view has another type, and the message carries the quoted field name. A layout change that
   * drops one of these ids therefore fails here, at bind time.
   */
  @UiThread
  public ShoppeViewPageFrag_ViewBinding(ShoppeViewPageFrag target, View source) {
    this.target = target;

    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.storeIntroTv = Utils.findRequiredViewAsType(source, R.id.store_intro_tv, "field 'storeIntroTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    // titleLineV is stored as a plain View, so no cast is done for it.
    target.titleLineV = Utils.findRequiredView(source, R.id.title_line_v, "field 'titleLineV'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CustomTabLayout.class);
    target.shoppeIcon = Utils.findRequiredViewAsType(source, R.id.shoppe_icon, "field 'shoppeIcon'", ImageView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", TextView.class);
    target.shoppeBg = Utils.findRequiredViewAsType(source, R.id.shoppe_bg, "field 'shoppeBg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.smartRefreshLayoutHome = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_home, "field 'smartRefreshLayoutHome'", SmartRefreshLayout.class);
  }

  /**
   * Call this at most once. A second call throws IllegalStateException because target was nulled
   * the first time. Overriding classes must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShoppeViewPageFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset. The fields are then reset through the
    // local copy, so the instance already counts as unbound.
    this.target = null;

    target.storeNameTv = null;
    target.storeIntroTv = null;
    target.titleTv = null;
    target.toolbar = null;
    target.appBar = null;
    target.collapsingToolbarLayout = null;
    target.titleRl = null;
    target.titleLineV = null;
    target.tab = null;
    target.shoppeIcon = null;
    target.shareBtn = null;
    target.shoppeBg = null;
    target.viewPager = null;
    target.smartRefreshLayoutHome = null;
  }
}
