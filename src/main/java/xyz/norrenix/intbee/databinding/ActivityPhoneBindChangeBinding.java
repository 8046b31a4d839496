/*
 * Declares the typed binding for the activity_phone_bind_change layout. It exposes leftItem,
 * phoneLayout, submitBtn and the verify-code widget as final fields, and holds a bindable back
 * listener and click listener. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is passed. A subclass implements the abstract setters and routes the back
 * listener to leftItem and the click listener to submitBtn.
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

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.ItemPhoneLayout;
import xyz.norrenix.intbee.widget.ItemVerifyCodeLayout;

public abstract class ActivityPhoneBindChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftItem;

  @NonNull
  public final ItemPhoneLayout phoneLayout;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final ItemVerifyCodeLayout verifiedCodeV;

  /**
   * Stored here and read by the subclass's executeBindings; the getter returns the last value set,
   * which may be null.
   */
  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Stores the four views the subclass has already located in the inflated hierarchy.
   */
  protected ActivityPhoneBindChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftItem, ItemPhoneLayout phoneLayout, TextView submitBtn,
      ItemVerifyCodeLayout verifiedCodeV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftItem = leftItem;
    this.phoneLayout = phoneLayout;
    this.submitBtn = submitBtn;
    this.verifiedCodeV = verifiedCodeV;
  }

  @NonNull
  public static ActivityPhoneBindChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneBindChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBindChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding the runtime builds; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ActivityPhoneBindChangeBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_phone_bind_change, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBindChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view stays detached.
    return ViewDataBinding.<ActivityPhoneBindChangeBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_phone_bind_change, null, false, component);
  }

  public static ActivityPhoneBindChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBindChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast assumes the view came from
    // this layout.
    return (ActivityPhoneBindChangeBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_phone_bind_change);
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
