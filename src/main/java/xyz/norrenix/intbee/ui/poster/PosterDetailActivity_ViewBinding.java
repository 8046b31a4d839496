/*
 * Binds PosterDetailActivity's views to its fields and sends clicks on the poster, the create
 * button and the back item to onViewClicked through debouncing listeners. The constructor fills
 * the fields. unbind clears them, removes the three listeners, and may run only once per binding.
 */
package xyz.norrenix.intbee.ui.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class PosterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it to mark the binding as cleared.
   */
  private PosterDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View posterClickView;

  private View createClickView;

  /**
   * leftItem has no field on the activity, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View leftClickView;

  @UiThread
  public PosterDetailActivity_ViewBinding(PosterDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterDetailActivity_ViewBinding(final PosterDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing or the view has another class.
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    // The poster view is both a field and a click source, so it is found once, then cast and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.posterIv, "field 'posterIv' and method 'onViewClicked'");
    target.posterIv = Utils.castView(view, R.id.posterIv, "field 'posterIv'", ImageView.class);
    posterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qrCodeIv, "field 'qrCodeIv'", ImageView.class);
    target.shareTitleTv = Utils.findRequiredViewAsType(source, R.id.shareTitleTv, "field 'shareTitleTv'", TextView.class);
    target.shareTextTv = Utils.findRequiredViewAsType(source, R.id.shareTextTv, "field 'shareTextTv'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    view = Utils.findRequiredView(source, R.id.createTv, "field 'createTv' and method 'onViewClicked'");
    target.createTv = Utils.castView(view, R.id.createTv, "field 'createTv'", TextView.class);
    createClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only. No activity field receives this view.
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterDetailActivity target = this.target;
    // A second unbind fails rather than running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;
    target.posterIv = null;
    target.qrCodeIv = null;
    target.shareTitleTv = null;
    target.shareTextTv = null;
    target.group = null;
    target.createTv = null;

    // Removing the listeners drops the views' references to listeners that hold the activity.
    posterClickView.setOnClickListener(null);
    posterClickView = null;
    createClickView.setOnClickListener(null);
    createClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
  }
}
