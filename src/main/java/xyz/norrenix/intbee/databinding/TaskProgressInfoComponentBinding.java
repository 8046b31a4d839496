/*
 * Declares the views and bindable values of the task progress info layout, plus static helpers
 * that inflate or bind it. The fields hold views the subclass passes in, and the subclass
 * implements the two setters that fill mClickListener and mEntity, which the getters simply
 * return. Each inflate and bind overload ends in a ViewDataBinding call with this layout's
 * resource id.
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

import xyz.norrenix.intbee.data.entity.CpmTaskEntity;

public abstract class TaskProgressInfoComponentBinding extends ViewDataBinding {
  @NonNull
  public final View clickView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView lookupButton;

  @NonNull
  public final ImageView spreadChannelIcon;

  @NonNull
  public final TextView spreadChannelLabel;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskNameView;

  /**
   * Written by the subclass setter, which also marks the binding dirty; assigning the field
   * directly schedules no rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected CpmTaskEntity mEntity;

  /**
   * Argument order must match the subclass's super call, which passes views taken from their
   * mapped slots.
   */
  protected TaskProgressInfoComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickV, View lineV, TextView lookupBtn,
      ImageView spreadChannelIcon, TextView spreadChannelLabel, ImageView taskIconIv,
      TextView taskNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickV;
    this.lineView = lineV;
    this.lookupButton = lookupBtn;
    this.spreadChannelIcon = spreadChannelIcon;
    this.spreadChannelLabel = spreadChannelLabel;
    this.taskIcon = taskIconIv;
    this.taskNameView = taskNameTv;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setEntity(@Nullable CpmTaskEntity entity);

  @Nullable
  public CpmTaskEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static TaskProgressInfoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that inflates with no parent and does not attach, so the root's layout
    // params from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskProgressInfoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskProgressInfoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind here must use the same layout resource id,
    // or the cast to this type fails.
    return (TaskProgressInfoComponentBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.task_progress_info_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskProgressInfoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TaskProgressInfoComponentBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.task_progress_info_component, null, false, component);
  }

  public static TaskProgressInfoComponentBinding bind(@NonNull View view) {
    // The view must be one inflated from this layout, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskProgressInfoComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TaskProgressInfoComponentBinding)bind(component, view, xyz.norrenix.intbee.R.layout.task_progress_info_component);
  }
}
