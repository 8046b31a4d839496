/*
 * An abstract binding for the component_merchant_products layout. It exposes a CustomBanner, a
 * coupon SuperTextView, description and product name TextViews, and a product RecyclerView. It
 * also declares three bindable CharSequence values whose setters a subclass implements. The static
 * inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind with this
 * layout, filling in the default DataBindingComponent when none is given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomBanner;

public abstract class ComponentMerchantProductsBinding extends ViewDataBinding {
  @NonNull
  public final CustomBanner bannerView;

  @NonNull
  public final SuperTextView couponInfoView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final RecyclerView productRecycler;

  /**
   * CharSequence lets callers bind styled text such as a Spanned, as well as a plain String.
   */
  @Bindable
  protected CharSequence mDescription;

  @Bindable
  protected CharSequence mCouponInfo;

  @Bindable
  protected CharSequence mProductName;

  /**
   * The subclass passes each view already cast from its bindings array. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ComponentMerchantProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBanner bannerView, SuperTextView couponInfoView, TextView descView,
      TextView productNameView, RecyclerView productRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.couponInfoView = couponInfoView;
    this.descView = descView;
    this.productNameView = productNameView;
    this.productRecycler = productRecycler;
  }

  public abstract void setDescription(@Nullable CharSequence Description);

  public abstract void setCouponInfo(@Nullable CharSequence CouponInfo);

  public abstract void setProductName(@Nullable CharSequence ProductName);

  @Nullable
  public CharSequence getDescription() {
    return description;
  }

  @Nullable
  public CharSequence getCouponInfo() {
    return couponInfo;
  }

  @Nullable
  public CharSequence getProductName() {
    return productName;
  }

  @NonNull
  public static ComponentMerchantProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the app-wide default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentMerchantProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMerchantProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates component_merchant_products and returns the binding tied to its
    // root view.
    return ViewDataBinding.<ComponentMerchantProductsBinding>inflateInternal(inflater, R.layout.component_merchant_products, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentMerchantProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no container layout params.
    return ViewDataBinding.<ComponentMerchantProductsBinding>inflateInternal(inflater, R.layout.component_merchant_products, null, false, component);
  }

  public static ComponentMerchantProductsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMerchantProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from component_merchant_products.
    return (ComponentMerchantProductsBinding)bind(component, view, R.layout.component_merchant_products);
  }

  @Bindable
  protected CharSequence description;

  @Bindable
  protected CharSequence couponInfo;

  @Bindable
  protected CharSequence productName;
}
