/*
 * Declares the typed handle for the item_product_detail_pass_user layout. It exposes no views,
 * only two bindable strings, a user icon URL and a title, whose setters the subclass implements.
 * Callers create it with inflate or bind, then set userIcon and titleTxt; the getters return the
 * last value set, or null before any call.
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

public abstract class ItemProductDetailPassUserBinding extends ViewDataBinding {
  @Bindable
  protected String mUserIcon;

  /**
   * The subclass adds a fixed suffix to this before it reaches the text view.
   */
  @Bindable
  protected String mTitleTxt;

  /**
   * Takes no view arguments because the layout's bound views stay private to the subclass.
   */
  protected ItemProductDetailPassUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserIcon(@Nullable String userIcon);

  @Nullable
  public String getUserIcon() {
    return mUserIcon;
  }

  public abstract void setTitleTxt(@Nullable String titleTxt);

  @Nullable
  public String getTitleTxt() {
    return mTitleTxt;
  }

  /**
   * Delegates with the default component; the result is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemProductDetailPassUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailPassUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload in this class passes the same layout id. Changing one alone
    // makes them disagree.
    return ViewDataBinding.<ItemProductDetailPassUserBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_product_detail_pass_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemProductDetailPassUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailPassUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailPassUserBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_product_detail_pass_user, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from item_product_detail_pass_user.
   */
  public static ItemProductDetailPassUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailPassUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns this type for that layout.
    return (ItemProductDetailPassUserBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_product_detail_pass_user);
  }
}
