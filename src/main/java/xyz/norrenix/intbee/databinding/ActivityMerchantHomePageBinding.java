/*
 * Declares typed handles to the views and included component bindings of the
 * activity_merchant_home_page layout, plus two bindable listener slots. It also gives static entry
 * points that inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in the inherited bind with the same id, so the data binding library resolves the concrete
 * class from the layout. Setters are abstract: a subclass stores each listener and decides whether
 * to schedule a rebind, while the getters here only read the fields.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityMerchantHomePageBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerItem;

  @NonNull
  public final ImageView leftItem;

  /**
   * Child binding for an included layout rather than a View; it is non-null once constructed.
   */
  @NonNull
  public final ComponentMerchantTopicContentsBinding merchantContentsComponent;

  @NonNull
  public final ComponentMerchantInfoBinding merchantInfoComponent;

  @NonNull
  public final ComponentMerchantProductsBinding merchantProductsComponent;

  @NonNull
  public final FrameLayout titleContainer;

  /**
   * Read by getClickListener; the abstract setter leaves it to the subclass whether a new value
   * reaches any view.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  /**
   * _localFieldCount tells the base class how many child objects it observes; the view arguments
   * are stored unchanged, so the subclass must resolve them first.
   */
  protected ActivityMerchantHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerItem, ImageView leftItem,
      ComponentMerchantTopicContentsBinding merchantContentsComponent,
      ComponentMerchantInfoBinding merchantInfoComponent,
      ComponentMerchantProductsBinding merchantProductsComponent, FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerItem = centerItem;
    this.leftItem = leftItem;
    this.merchantContentsComponent = merchantContentsComponent;
    this.merchantInfoComponent = merchantInfoComponent;
    this.merchantProductsComponent = merchantProductsComponent;
    this.titleContainer = titleContainer;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  /**
   * Delegates with the library's default component to the two-argument overload, which inflates
   * with a null parent and no attach.
   */
  @NonNull
  public static ActivityMerchantHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityMerchantHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityMerchantHomePageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_merchant_home_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityMerchantHomePageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_merchant_home_page, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_merchant_home_page tree; the result is
   * cast to this type.
   */
  public static ActivityMerchantHomePageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMerchantHomePageBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_merchant_home_page);
  }
}
