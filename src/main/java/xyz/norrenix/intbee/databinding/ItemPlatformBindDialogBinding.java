/*
 * Declares the typed handle for the item_platform_bind_dialog layout: three public view
 * references, four bindable values, and static factories that inflate a new view tree or wrap an
 * existing one. Callers get an instance from inflate or bind, then push values through the
 * abstract setters, whose implementations record each change and redraw the views later. The
 * getters here only return the last value stored. Every public factory funnels into the deprecated
 * overload that takes an explicit component.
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

public abstract class ItemPlatformBindDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView platformNameTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Bindable fields are written only by the setters; reading one before its setter runs yields
   * null, or 0 for mStatusColor.
   */
  @Bindable
  protected String mIconUrl;

  @Bindable
  protected String mPlatformName;

  @Bindable
  protected String mStatusText;

  /**
   * Handed straight to TextView.setTextColor, so it must be a resolved ARGB color value, not a
   * color resource id.
   */
  @Bindable
  protected int mStatusColor;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding watches, passed on unchanged.
   */
  protected ItemPlatformBindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView platformNameTv, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.platformNameTv = platformNameTv;
    this.statusTv = statusTv;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  public abstract void setPlatformName(@Nullable String platformName);

  @Nullable
  public String getPlatformName() {
    return mPlatformName;
  }

  public abstract void setStatusText(@Nullable String statusText);

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  public abstract void setStatusColor(int statusColor);

  public int getStatusColor() {
    return mStatusColor;
  }

  /**
   * Resolves binding adapters through whatever DataBindingUtil currently holds as the default
   * component.
   */
  @NonNull
  public static ItemPlatformBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlatformBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload in this class passes the same layout id. Changing one alone
    // makes them disagree.
    return ViewDataBinding.<ItemPlatformBindDialogBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_platform_bind_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a container
   * and the view is not attached.
   */
  @NonNull
  public static ItemPlatformBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlatformBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlatformBindDialogBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_platform_bind_dialog, null, false, component);
  }

  /**
   * The view must have been inflated from item_platform_bind_dialog, or the base bind cannot yield
   * this type.
   */
  public static ItemPlatformBindDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformBindDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this type for that layout.
    return (ItemPlatformBindDialogBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_platform_bind_dialog);
  }
}
