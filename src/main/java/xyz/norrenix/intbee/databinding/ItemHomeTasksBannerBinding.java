/*
 * Abstract binding holder for the item_home_tasks_banner layout, carrying one bindable image URL
 * string. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that single layout id. The overloads that take no component supply
 * DataBindingUtil's default component. Writing the URL is left to a concrete subclass, which must
 * store it in mImageUrl for getImageUrl to return it.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeTasksBannerBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  protected ItemHomeTasksBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared without a body so the layout's binding class decides how a new URL reaches the views;
   * null is accepted.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemHomeTasksBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTasksBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view not yet added to any parent.
    return ViewDataBinding.<ItemHomeTasksBannerBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_home_tasks_banner, null, false, component);
  }

  @NonNull
  public static ItemHomeTasksBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTasksBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTasksBannerBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_home_tasks_banner, root, attachToRoot, component);
  }

  public static ItemHomeTasksBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTasksBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeTasksBannerBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_home_tasks_banner);
  }
}
