/*
 * Binds the detail screen's views into CardDetailActivity's fields and later clears them.
 * Construction looks up each view by id under a source view and stores it in the matching field.
 * unbind nulls every one of those fields and drops the activity reference, so each instance can be
 * unbound once.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.NoScrollViewPager;

public class CardDetailActivity_ViewBinding implements Unbinder {
  private CardDetailActivity target;

  @UiThread
  public CardDetailActivity_ViewBinding(CardDetailActivity target) {
    // Without an explicit source, the whole window's decor view is searched, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDetailActivity_ViewBinding(CardDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws an exception naming the field if the id is
    // absent or the view is not of the given class, so a layout mismatch shows up at bind time
    // instead of as a later null.
    target.tc = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tc'", TextView.class);
    target.maxReward = Utils.findRequiredViewAsType(source, R.id.max_reward, "field 'maxReward'", TextView.class);
    target.tcBg = Utils.findRequiredViewAsType(source, R.id.tc_bg, "field 'tcBg'", LinearLayout.class);
    target.acceptBtn = Utils.findRequiredViewAsType(source, R.id.accept_btn, "field 'acceptBtn'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.left_item, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.pstsTabs = Utils.findRequiredViewAsType(source, R.id.psts_tabs, "field 'pstsTabs'", PagerSlidingTabStrip.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.right_item, "field 'rightItem'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDetailActivity target = this.target;
    // A second unbind call reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tc = null;
    target.maxReward = null;
    target.tcBg = null;
    target.acceptBtn = null;
    target.bottomView = null;
    target.leftItem = null;
    target.centerItem = null;
    target.pstsTabs = null;
    target.rightItem = null;
    target.titleView = null;
    target.viewPager = null;
  }
}
