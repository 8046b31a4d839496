/*
 * Holds typed references to the views of the description share card and the static calls that
 * create or attach its binding. Callers either inflate R.layout.layout_task_detail_share_desc_card
 * or bind a tree already built from it; both routes go through ViewDataBinding helpers, which find
 * the concrete subclass by layout id and call the constructor here with each view cast. Besides
 * the header and product views, the fields expose the task info container and the description
 * container with its text.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.RoundWrapperView;

public abstract class LayoutTaskDetailShareDescCardBinding extends ViewDataBinding {
  /**
   * The ten fields below are final and set only by the constructor, so they always refer to the
   * views of one inflated card.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RoundWrapperView taskInfoContainer;

  @NonNull
  public final TextView titleName;

  /**
   * Arguments are matched by position, so subclasses must keep this order, e.g. descContainer
   * third and taskInfoContainer ninth; _localFieldCount sizes the parent's observer storage.
   */
  protected LayoutTaskDetailShareDescCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, ImageView coverImage,
      LinearLayout descContainer, TextView descText, ImageView iconImage, TextView inviteText,
      View maskView, TextView productName, RoundWrapperView taskInfoContainer, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.descContainer = descContainer;
    this.descText = descText;
    this.iconImage = iconImage;
    this.inviteText = inviteText;
    this.maskView = maskView;
    this.productName = productName;
    this.taskInfoContainer = taskInfoContainer;
    this.titleName = titleName;
  }

  @NonNull
  public static LayoutTaskDetailShareDescCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component kept by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskDetailShareDescCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the returned root has no parent layout params
    // until the caller adds it.
    return ViewDataBinding.<LayoutTaskDetailShareDescCardBinding>inflateInternal(inflater, R.layout.layout_task_detail_share_desc_card, null, false, component);
  }

  @NonNull
  public static LayoutTaskDetailShareDescCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskDetailShareDescCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the new card; with false, root only shapes
    // the layout params of the card's root.
    return ViewDataBinding.<LayoutTaskDetailShareDescCardBinding>inflateInternal(inflater, R.layout.layout_task_detail_share_desc_card, root, attachToRoot, component);
  }

  public static LayoutTaskDetailShareDescCardBinding bind(@NonNull View view) {
    // Wraps an existing tree from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskDetailShareDescCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup by layout id yields a ViewDataBinding, so the result is cast to this type.
    return (LayoutTaskDetailShareDescCardBinding)bind(component, view, R.layout.layout_task_detail_share_desc_card);
  }
}
