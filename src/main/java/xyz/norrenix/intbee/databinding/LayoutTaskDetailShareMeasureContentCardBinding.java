/*
 * Holds typed references to the views of the measure-content share card and the static calls that
 * create or attach its binding. Inflating R.layout.layout_task_detail_share_measure_content_card
 * or binding an existing tree from it both pass through ViewDataBinding helpers, which choose the
 * concrete subclass by layout id and hand the cast views to the constructor here. The card carries
 * two separate cover images, one for the content and one for the product, next to the header,
 * measure text and mask views.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class LayoutTaskDetailShareMeasureContentCardBinding extends ViewDataBinding {
  /**
   * All nine fields below are final and set once in the constructor, so each binding keeps
   * pointing at the views of the card it was made for.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView contentCoverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView measureContent;

  @NonNull
  public final ImageView productCoverImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView titleName;

  /**
   * Views are matched by position, so a subclass must keep this order, e.g. contentCoverImage
   * second and productCoverImage seventh, or the two cover images swap fields; _localFieldCount
   * sizes the parent's observer storage.
   */
  protected LayoutTaskDetailShareMeasureContentCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, ImageView contentCoverImage,
      ImageView iconImage, TextView inviteText, View maskView, TextView measureContent,
      ImageView productCoverImage, TextView productName, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.contentCoverImage = contentCoverImage;
    this.iconImage = iconImage;
    this.inviteText = inviteText;
    this.maskView = maskView;
    this.measureContent = measureContent;
    this.productCoverImage = productCoverImage;
    this.productName = productName;
    this.titleName = titleName;
  }

  @NonNull
  public static LayoutTaskDetailShareMeasureContentCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskDetailShareMeasureContentCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached: the card root comes back free of any container and without
    // parent layout params.
    return ViewDataBinding.<LayoutTaskDetailShareMeasureContentCardBinding>inflateInternal(inflater, R.layout.layout_task_detail_share_measure_content_card, null, false, component);
  }

  @NonNull
  public static LayoutTaskDetailShareMeasureContentCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskDetailShareMeasureContentCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true and root is non-null the card is added to root; with false, root
    // only supplies layout params.
    return ViewDataBinding.<LayoutTaskDetailShareMeasureContentCardBinding>inflateInternal(inflater, R.layout.layout_task_detail_share_measure_content_card, root, attachToRoot, component);
  }

  public static LayoutTaskDetailShareMeasureContentCardBinding bind(@NonNull View view) {
    // Wraps a view tree already built from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskDetailShareMeasureContentCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, so it is cast to this
    // class.
    return (LayoutTaskDetailShareMeasureContentCardBinding)bind(component, view, R.layout.layout_task_detail_share_measure_content_card);
  }
}
