/*
 * Connects the banner, tab strip and view pager fields of SchoolBusinessActivity to views found by
 * id under a root view. The one-argument constructor uses the window's decor view as that root. A
 * missing id or a wrong view type throws during construction, and unbind clears the three fields.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.bigkoo.convenientbanner.ConvenientBanner;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.NoScrollViewPager;

public class SchoolBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind.
   */
  private SchoolBusinessActivity target;

  @UiThread
  public SchoolBusinessActivity_ViewBinding(SchoolBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolBusinessActivity_ViewBinding(SchoolBusinessActivity target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.pstsTabs = Utils.findRequiredViewAsType(source, R.id.psts_tabs, "field 'pstsTabs'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  /**
   * Nulls target first, so a second call throws IllegalStateException. It then drops the
   * activity's references to the three views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.pstsTabs = null;
    target.viewPager = null;
  }
}
