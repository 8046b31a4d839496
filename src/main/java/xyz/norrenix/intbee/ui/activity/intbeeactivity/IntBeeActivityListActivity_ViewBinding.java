/*
 * ButterKnife binder for IntBeeActivityListActivity. The constructor looks up its ten header and
 * pager views by id and writes them into the activity's fields, and unbind nulls the same fields.
 * Each lookup requires the view to exist, and typed lookups also require the stated class, so a
 * layout that drops or retypes one of these views fails at bind time.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.NoAnimationViewPager;

public class IntBeeActivityListActivity_ViewBinding implements Unbinder {
  private IntBeeActivityListActivity target;

  @UiThread
  public IntBeeActivityListActivity_ViewBinding(IntBeeActivityListActivity target) {
    // Without an explicit source, views are searched in the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntBeeActivityListActivity_ViewBinding(IntBeeActivityListActivity target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.noJoinTabTv = Utils.findRequiredViewAsType(source, R.id.no_join_tab_tv, "field 'noJoinTabTv'", TextView.class);
    // The two underline fields are plain View, so the untyped findRequiredView is enough and no
    // class check is made.
    target.noJoinLineV = Utils.findRequiredView(source, R.id.no_join_line_v, "field 'noJoinLineV'");
    target.dotIv = Utils.findRequiredViewAsType(source, R.id.dot_iv, "field 'dotIv'", ImageView.class);
    target.joinTabTv = Utils.findRequiredViewAsType(source, R.id.join_tab_tv, "field 'joinTabTv'", TextView.class);
    target.joinTabRl = Utils.findRequiredViewAsType(source, R.id.join_tab_rl, "field 'joinTabRl'", RelativeLayout.class);
    target.joinLineV = Utils.findRequiredView(source, R.id.join_line_v, "field 'joinLineV'");
    target.noJoinTabRl = Utils.findRequiredViewAsType(source, R.id.no_join_tab_rl, "field 'noJoinTabRl'", RelativeLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", NoAnimationViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntBeeActivityListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.noJoinTabTv = null;
    target.noJoinLineV = null;
    target.dotIv = null;
    target.joinTabTv = null;
    target.joinTabRl = null;
    target.joinLineV = null;
    target.noJoinTabRl = null;
    target.viewPage = null;
  }
}
