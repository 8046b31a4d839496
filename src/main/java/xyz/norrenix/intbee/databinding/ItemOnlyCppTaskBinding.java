/*
 * Declares the typed handle for the item_only_cpp_task layout: five views fixed at construction,
 * and four nullable strings that decide what those views show. Every setter is abstract, so the
 * concrete binding is what stores a value and schedules a rebind. The getters only return the
 * protected fields those setters write. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the shorter overloads fill
 * in the default DataBindingComponent.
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

import xyz.norrenix.intbee.R;

public abstract class ItemOnlyCppTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView labelView;

  @NonNull
  public final TextView rewardView;

  @NonNull
  public final TextView taskNameView;

  /**
   * The four bindable strings stay null until their setters run, and the getters below return them
   * unchanged.
   */
  @Bindable
  protected String coverUrl;

  @Bindable
  protected String rewardTxt;

  @Bindable
  protected String labelImageUrl;

  @Bindable
  protected String taskName;

  /**
   * The views arrive already resolved from the inflated layout, so the final view fields are set
   * once here and are never null afterwards; _localFieldCount passes straight to ViewDataBinding.
   */
  protected ItemOnlyCppTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgView, ImageView coverView, ImageView labelView, TextView rewardView,
      TextView taskNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.coverView = coverView;
    this.labelView = labelView;
    this.rewardView = rewardView;
    this.taskNameView = taskNameView;
  }

  /**
   * These setters are abstract so the concrete binding can record which value changed and request
   * a rebind; writing the field alone would not update any view.
   */
  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return coverUrl;
  }

  public abstract void setRewardTxt(@Nullable String rewardTxt);

  @Nullable
  public String getRewardTxt() {
    return rewardTxt;
  }

  public abstract void setLabelImageUrl(@Nullable String labelImageUrl);

  @Nullable
  public String getLabelImageUrl() {
    return labelImageUrl;
  }

  public abstract void setTaskName(@Nullable String taskName);

  @Nullable
  public String getTaskName() {
    return taskName;
  }

  @NonNull
  public static ItemOnlyCppTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnlyCppTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlyCppTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; the layout id ties the result to item_only_cpp_task, and the
    // generic argument types the returned binding.
    return ViewDataBinding.<ItemOnlyCppTaskBinding>inflateInternal(inflater, R.layout.item_only_cpp_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOnlyCppTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnlyCppTaskBinding>inflateInternal(inflater, R.layout.item_only_cpp_task, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_only_cpp_task instead of inflating a new one.
   */
  public static ItemOnlyCppTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlyCppTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnlyCppTaskBinding)bind(component, view, R.layout.item_only_cpp_task);
  }
}
