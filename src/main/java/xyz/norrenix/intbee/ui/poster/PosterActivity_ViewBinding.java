/*
 * Looks up PosterActivity's five bound views under a root view, which defaults to the activity
 * window's decor view, and assigns them to its fields. unbind sets them back to null and throws if
 * it is called a second time.
 */
package xyz.norrenix.intbee.ui.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // contain all five views.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", ViewPagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
