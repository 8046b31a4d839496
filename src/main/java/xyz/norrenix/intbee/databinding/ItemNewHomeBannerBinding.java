/*
 * Abstract binding for the home banner item, holding the bindable image URL that the generated
 * subclass applies. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or bind with the item_new_home_banner layout, and each uses DataBindingUtil's default component
 * when none is given.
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

public abstract class ItemNewHomeBannerBinding extends ViewDataBinding {
  /**
   * This is written by the subclass's setImageUrl and read back through getImageUrl.
   */
  @Bindable
  protected String mImageUrl;

  protected ItemNewHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemNewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ItemNewHomeBannerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated banner is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ItemNewHomeBannerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeBannerBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_new_home_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeBannerBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_new_home_banner, null, false, component);
  }

  public static ItemNewHomeBannerBinding bind(@NonNull View view) {
    return ItemNewHomeBannerBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_new_home_banner instead of inflating a new
    // one.
    return (ItemNewHomeBannerBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_new_home_banner);
  }
}
