/*
 * Connects the left icon, title text, tab strip and view pager of SeekOrderActivity to views found
 * by id under a root view, which is the window's decor view for the one-argument constructor. A
 * missing id or a wrong view type throws during construction. unbind clears the four fields and
 * works only once.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.NoAnimationViewPager;

public class SeekOrderActivity_ViewBinding implements Unbinder {
  private SeekOrderActivity target;

  @UiThread
  public SeekOrderActivity_ViewBinding(SeekOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekOrderActivity_ViewBinding(SeekOrderActivity target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", NoAnimationViewPager.class);
  }

  /**
   * Nulls target before clearing, so a repeated unbind throws IllegalStateException instead of
   * touching the activity again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SeekOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.tabs = null;
    target.viewPage = null;
  }
}
