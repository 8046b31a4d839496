/*
 * Declares the delivery address product detail screen binding, which exposes only a frame
 * container. Its static inflate and bind overloads build or attach such a binding for
 * R.layout.fragment_delivery_address_product_detail. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class FragmentDeliveryAddressProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Stores the container that a subclass has already located; the field count goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentDeliveryAddressProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentDeliveryAddressProductDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryAddressProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryAddressProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryAddressProductDetailBinding>inflateInternal(inflater, R.layout.fragment_delivery_address_product_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryAddressProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentDeliveryAddressProductDetailBinding>inflateInternal(inflater, R.layout.fragment_delivery_address_product_detail, null, false, component);
  }

  public static FragmentDeliveryAddressProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryAddressProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class is built for the view, and the result is cast to
    // this type.
    return (FragmentDeliveryAddressProductDetailBinding)bind(component, view, R.layout.fragment_delivery_address_product_detail);
  }
}
