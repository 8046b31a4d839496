/*
 * Declares handles to the views of layout_item_spread_new_user_task and three bindable strings.
 * Along with plain views it holds a LayoutTaskTagBinding, so the included tag layout is reached
 * through its own binding object rather than as raw views. Setters are abstract and store nothing
 * here, while the getters read the protected fields a subclass fills. The static inflate and bind
 * overloads tie an instance to R.layout.layout_item_spread_new_user_task.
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

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class LayoutItemSpreadNewUserTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView labelView;

  @NonNull
  public final View lineView;

  @NonNull
  public final SuperTextView operateView;

  @NonNull
  public final ImageView platformIconView;

  @NonNull
  public final TextView taskNameView;

  /**
   * A nested binding for the included tag layout; its views and variables are reached through this
   * object.
   */
  @NonNull
  public final LayoutTaskTagBinding taskTagBinding;

  /**
   * All three strings read null until their setters run.
   */
  @Bindable
  protected String operateText;

  @Bindable
  protected String subtitle;

  @Bindable
  protected String taskDesc;

  /**
   * Arguments fill fields with different names, for example iconIv fills iconView and taskTag
   * fills taskTagBinding, so callers must pass them in this order.
   */
  protected LayoutItemSpreadNewUserTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconIv, ImageView labelIv, View lineV,
      SuperTextView operateTv, ImageView platformIconIv, TextView taskNameTv,
      LayoutTaskTagBinding taskTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconIv;
    this.labelView = labelIv;
    this.lineView = lineV;
    this.operateView = operateTv;
    this.platformIconView = platformIconIv;
    this.taskNameView = taskNameTv;
    this.taskTagBinding = taskTag;
  }

  /**
   * Abstract so a subclass can store the value and mark the views that depend on it.
   */
  public abstract void setOperateText(@Nullable String operateText);

  @Nullable
  public String getOperateText() {
    return operateText;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setTaskDesc(@Nullable String taskDesc);

  @Nullable
  public String getTaskDesc() {
    return taskDesc;
  }

  @NonNull
  public static LayoutItemSpreadNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, with the parent and the attach behavior chosen by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemSpreadNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSpreadNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this same layout resource.
    return ViewDataBinding.<LayoutItemSpreadNewUserTaskBinding>inflateInternal(inflater, R.layout.layout_item_spread_new_user_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemSpreadNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached.
    return ViewDataBinding.<LayoutItemSpreadNewUserTaskBinding>inflateInternal(inflater, R.layout.layout_item_spread_new_user_task, null, false, component);
  }

  public static LayoutItemSpreadNewUserTaskBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSpreadNewUserTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemSpreadNewUserTaskBinding)bind(component, view, R.layout.layout_item_spread_new_user_task);
  }
}
