/*
 * Declares the binding for the dialog_share_command layout: nine view references, eight bindable
 * values (four strings, a click listener and three booleans) with accessors, and static factories.
 * The factories route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * dialog_share_command layout id, so the runtime builds the concrete subclass. Writes go through
 * abstract setters, which the subclass turns into dirty bits and a scheduled rebind. The getters
 * only return the last stored value, and the boolean ones use the is prefix, as in isHasCpm.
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

public abstract class DialogShareCommandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as plain View. The concrete binding only toggles its visibility, driven by hasCpp.
   */
  @NonNull
  public final View measuringTagTv;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final View promotionTagTv;

  @NonNull
  public final View rewardTagTv;

  @NonNull
  public final ImageView taskIconIv;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userIconIv;

  /**
   * The concrete binding passes userIcon to ImageBindingAdapters.setCircleImageUrl and taskIcon to
   * setCornerImageUrl.
   */
  @Bindable
  protected String userIcon;

  @Bindable
  protected String taskIcon;

  @Bindable
  protected String taskName;

  /**
   * Not shown as is. The concrete binding appends a fixed suffix to it and writes the result into
   * titleTv.
   */
  @Bindable
  protected String userName;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Primitive, so it reads false until set. hasCpm, hasCpp and hasCps drive the visibility of
   * promotionTagTv, measuringTagTv and rewardTagTv respectively.
   */
  @Bindable
  protected boolean hasCpm;

  @Bindable
  protected boolean hasCpp;

  @Bindable
  protected boolean hasCps;

  /**
   * Each view is assigned by position, so the subclass must pass them from its mapped array in
   * exactly this order.
   */
  protected DialogShareCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, View measuringTagTv, TextView openBtn, View promotionTagTv,
      View rewardTagTv, ImageView taskIconIv, TextView taskNameTv, TextView titleTv,
      ImageView userIconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.measuringTagTv = measuringTagTv;
    this.openBtn = openBtn;
    this.promotionTagTv = promotionTagTv;
    this.rewardTagTv = rewardTagTv;
    this.taskIconIv = taskIconIv;
    this.taskNameTv = taskNameTv;
    this.titleTv = titleTv;
    this.userIconIv = userIconIv;
  }

  public abstract void setUserIcon(@Nullable String userIcon);

  @Nullable
  public String getUserIcon() {
    return userIcon;
  }

  public abstract void setTaskIcon(@Nullable String taskIcon);

  @Nullable
  public String getTaskIcon() {
    return taskIcon;
  }

  public abstract void setTaskName(@Nullable String taskName);

  @Nullable
  public String getTaskName() {
    return taskName;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return userName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Implementations store the flag, mark it dirty and request a rebind. Visibility changes on the
   * next binding pass, not within this call.
   */
  public abstract void setHasCpm(boolean hasCpm);

  public boolean isHasCpm() {
    return hasCpm;
  }

  public abstract void setHasCpp(boolean hasCpp);

  public boolean isHasCpp() {
    return hasCpp;
  }

  public abstract void setHasCps(boolean hasCps);

  public boolean isHasCps() {
    return hasCps;
  }

  @NonNull
  public static DialogShareCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component. The three-argument form delegates here with
    // DataBindingUtil's default component.
    return (DialogShareCommandBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_share_command, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogShareCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return (DialogShareCommandBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_share_command, null,
        false, component);
  }

  public static DialogShareCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareCommandBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_share_command layout. The cast relies on the runtime returning
    // this binding type for that id.
    return (DialogShareCommandBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.dialog_share_command);
  }
}
