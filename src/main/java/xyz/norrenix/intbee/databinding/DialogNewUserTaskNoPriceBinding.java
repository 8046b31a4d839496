/*
 * Declares the typed binding for the new-user-task no-price dialog, exposing closeIv and drawBtn
 * plus one bindable click listener. Instances come from inflate or bind, which all reach
 * ViewDataBinding with dialog_new_user_task_no_price and return the subclass that implements
 * setClickListener. Reading the listener back returns whatever the subclass last stored.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class DialogNewUserTaskNoPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final SuperTextView drawBtn;

  /**
   * In the subclass one listener serves both closeIv and drawBtn, so the handler receives either
   * view.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected DialogNewUserTaskNoPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, SuperTextView drawBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.drawBtn = drawBtn;
  }

  /**
   * Implementations apply the change at the next rebind, not immediately.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static DialogNewUserTaskNoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate and bind uses the same layout id, and they must not drift apart.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is null and attachToRoot is false, so the returned root is not attached to any parent.
   */
  @NonNull
  public static DialogNewUserTaskNoPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserTaskNoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserTaskNoPriceBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_new_user_task_no_price, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogNewUserTaskNoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserTaskNoPriceBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_new_user_task_no_price, root, attachToRoot, component);
  }

  /**
   * The view should be the root of dialog_new_user_task_no_price, since that layout id decides
   * which binding is built.
   */
  public static DialogNewUserTaskNoPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserTaskNoPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNewUserTaskNoPriceBinding)bind(component, view, xyz.norrenix.intbee.R.layout.dialog_new_user_task_no_price);
  }
}
