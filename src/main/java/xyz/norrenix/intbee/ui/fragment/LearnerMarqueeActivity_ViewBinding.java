/*
 * Butter Knife binding for LearnerMarqueeActivity. The constructor finds each bound view by id
 * under the given root and assigns it to the activity's field. unbind nulls those fields and can
 * run once per binding.
 */
package xyz.norrenix.intbee.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class LearnerMarqueeActivity_ViewBinding implements Unbinder {
  private LearnerMarqueeActivity target;

  @UiThread
  public LearnerMarqueeActivity_ViewBinding(LearnerMarqueeActivity target) {
    // Binds against the activity's decor view, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnerMarqueeActivity_ViewBinding(LearnerMarqueeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // description string names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.learnerShare = Utils.findRequiredViewAsType(source, R.id.learner_share, "field 'learnerShare'", FrameLayout.class);
    target.goLearnerPage = Utils.findRequiredViewAsType(source, R.id.go_learner_page, "field 'goLearnerPage'", ImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", RelativeLayout.class);
    target.jump = Utils.findRequiredViewAsType(source, R.id.jump, "field 'jump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnerMarqueeActivity target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.learnerShare = null;
    target.goLearnerPage = null;
    target.contentView = null;
    target.indicatorView = null;
    target.jump = null;
  }
}
