/*
 * Declares the binding for the update-product layout. It exposes three views as final fields and
 * holds three bindable inputs (whether a product is selected, how many, and a click listener) with
 * getters and abstract setters that the concrete binding implements. Every static inflate and bind
 * overload funnels into inflateInternal or bind with the component_content_update_product layout
 * id. When the caller gives no component, DataBindingUtil's default component is used.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.widget.CustomBanner;

public abstract class ComponentContentUpdateProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout noSelectedContainer;

  @NonNull
  public final FrameLayout selectedContainer;

  @NonNull
  public final CustomBanner selectedProducts;

  @Bindable
  protected boolean mIsSelectedProduct;

  @Bindable
  protected int mSelectedCount;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ComponentContentUpdateProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout noSelectedContainer, FrameLayout selectedContainer,
      CustomBanner selectedProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noSelectedContainer = noSelectedContainer;
    this.selectedContainer = selectedContainer;
    this.selectedProducts = selectedProducts;
  }

  public abstract void setIsSelectedProduct(boolean IsSelectedProduct);

  public abstract void setSelectedCount(int SelectedCount);

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  public boolean getIsSelectedProduct() {
    return mIsSelectedProduct;
  }

  public int getSelectedCount() {
    return mSelectedCount;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ComponentContentUpdateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This shorthand supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentContentUpdateProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContentUpdateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentContentUpdateProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_content_update_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentContentUpdateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentContentUpdateProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_content_update_product, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ComponentContentUpdateProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentContentUpdateProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of component_content_update_product.
    return (ComponentContentUpdateProductBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_content_update_product);
  }
}
