/*
 * Declares the views and bindable state for a product-selection section: two containers for the
 * empty and filled states and a CustomBanner of chosen products. The inflate and bind overloads
 * pass the select-product layout resource to ViewDataBinding. Each setter is abstract so the
 * implementation can mark a dirty bit and request a rebind, and each getter returns its protected
 * field.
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

@SuppressWarnings("unchecked")
public abstract class ComponentContentPublishSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout noSelectedContainer;

  @NonNull
  public final FrameLayout selectedContainer;

  /**
   * No bindable value drives this banner; it is exposed only as a view reference.
   */
  @NonNull
  public final CustomBanner selectedProducts;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Picks which container is marked visible. The default is false, so until it is set the
   * empty-state container gets the true flag.
   */
  @Bindable
  protected boolean selectedProduct;

  /**
   * Used only in the count label. There is no range check, so zero or a negative value is shown as
   * given.
   */
  @Bindable
  protected int selectedCount;

  protected ComponentContentPublishSelectProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout noSelectedContainer, FrameLayout selectedContainer,
      CustomBanner selectedProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noSelectedContainer = noSelectedContainer;
    this.selectedContainer = selectedContainer;
    this.selectedProducts = selectedProducts;
  }

  @NonNull
  public static ComponentContentPublishSelectProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContentPublishSelectProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ((ComponentContentPublishSelectProductBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_content_publish_select_product, null, false, bindingComponent));
  }

  @NonNull
  public static ComponentContentPublishSelectProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true requires a non-null root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContentPublishSelectProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ((ComponentContentPublishSelectProductBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_content_publish_select_product, root, attachToRoot, bindingComponent));
  }

  public static ComponentContentPublishSelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentContentPublishSelectProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from the select-product layout.
    return (ComponentContentPublishSelectProductBinding)ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.component_content_publish_select_product);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public boolean getSelectedProduct() {
    return selectedProduct;
  }

  public abstract void setSelectedProduct(boolean selectedProduct);

  public int getSelectedCount() {
    return selectedCount;
  }

  public abstract void setSelectedCount(int selectedCount);
}
