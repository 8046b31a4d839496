/*
 * Binds MainActivity's pager and tab layout from a view tree and nulls both on unbind. Both
 * lookups are optional, so a layout without either id leaves that field null instead of failing.
 */
package xyz.norrenix.intbee.ui.main;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.MainTabLayout;

public final class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window's view tree, so the two views may sit anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPage = null;
    target.mainTabLayout = null;
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewPage = Utils.findOptionalViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.mainTabLayout = Utils.findOptionalViewAsType(source, R.id.main_tab_layout, "field 'mainTabLayout'", MainTabLayout.class);
  }
}
