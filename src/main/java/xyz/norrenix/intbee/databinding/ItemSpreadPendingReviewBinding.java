/*
 * Declares the two views and two bindable values of the pending-review spread item, and leaves the
 * setters to a subclass that pushes the values into the views. Static inflate and bind methods
 * create an instance from the item_spread_pending_review layout, either by inflating it or by
 * binding an already-inflated root view. The getters return the last values passed to the setters.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpreadPendingReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView taskNameTv;

  /**
   * Written by the subclass setter, which loads it into iconIv.
   */
  @Bindable
  protected String iconUrl;

  @Bindable
  protected String taskName;

  /**
   * Receives views that the subclass has already found in the inflated layout.
   */
  protected ItemSpreadPendingReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconIv, TextView taskNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.taskNameTv = taskNameTv;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  public abstract void setTaskName(@Nullable String taskName);

  @Nullable
  public String getIconUrl() {
    return iconUrl;
  }

  @Nullable
  public String getTaskName() {
    return taskName;
  }

  /**
   * Delegates using the default component from DataBindingUtil.
   */
  @NonNull
  public static ItemSpreadPendingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpreadPendingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadPendingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSpreadPendingReviewBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_spread_pending_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpreadPendingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpreadPendingReviewBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_spread_pending_review, null, false, component);
  }

  /**
   * The view must be the root of an item_spread_pending_review layout.
   */
  public static ItemSpreadPendingReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpreadPendingReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSpreadPendingReviewBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_spread_pending_review);
  }
}
