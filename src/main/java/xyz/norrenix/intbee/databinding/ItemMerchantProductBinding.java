/*
 * Declares the two variables of a merchant product item, a cover URL and a selected flag, with
 * their getters and abstract setters. It also provides the static inflate and bind entry points
 * for the item_merchant_product layout. No view references are exposed here; the subclass keeps
 * its views in private fields.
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

public abstract class ItemMerchantProductBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mCoverUrl;
  @Bindable
  protected boolean mSelected;

  /**
   * Only passes its arguments on to ViewDataBinding; no views are stored at this level.
   */
  protected ItemMerchantProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMerchantProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMerchantProductBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_merchant_product, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMerchantProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMerchantProductBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_merchant_product, root, attachToRoot, bindingComponent);
  }

  public static ItemMerchantProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMerchantProductBinding)bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.item_merchant_product);
  }

  /**
   * Returns null until a cover URL is set.
   */
  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  /**
   * Returns false until setSelected is called, since mSelected starts at the boolean default.
   */
  public boolean isSelected() {
    return mSelected;
  }

  /**
   * setSelected takes a primitive, so a caller cannot pass null to it directly. setVariable
   * unboxes a Boolean before calling it.
   */
  public abstract void setCoverUrl(@Nullable String CoverUrl);
  public abstract void setSelected(boolean IsSelected);
}
