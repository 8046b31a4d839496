/*
 * Points the fragment's pager and tab strip fields at views found under the given root, and clears
 * them again on unbind. Each lookup fails at construction if the id is absent or the view has
 * another type.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomTabLayout;
import xyz.norrenix.intbee.widget.NoScrollViewPager;

public class WeiboHelperFragment_ViewBinding implements Unbinder {
  private WeiboHelperFragment target;

  @UiThread
  public WeiboHelperFragment_ViewBinding(WeiboHelperFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CustomTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiboHelperFragment target = this.target;
    // The first unbind drops target, so a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab = null;
  }
}
