/*
 * Gives typed access to the four views of the item_chongfen_topic_product layout (cover, product,
 * product price and coupon price) and holds six display values for them. inflate and bind create
 * or wrap the root view, falling back to DataBindingUtil's default component when none is given.
 * Every value except the cover address is a CharSequence. Each value changes only through an
 * abstract setter, and the getters return only the last stored value.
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

public abstract class ItemChongfenTopicProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponPriceView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView productPriceView;

  @NonNull
  public final TextView productView;

  @Bindable
  protected String coverUrl;

  /**
   * CharSequence lets this and the other text values carry styled spans as well as plain strings.
   */
  @Bindable
  protected CharSequence couponPriceTxt;

  @Bindable
  protected CharSequence priceTxt;

  @Bindable
  protected CharSequence productTxt;

  /**
   * The four views are fixed at construction and never reassigned. A subclass must pass them in
   * this parameter order.
   */
  protected ItemChongfenTopicProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponPriceView, ImageView coverView,
      TextView productPriceView, TextView productView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponPriceView = couponPriceView;
    this.coverView = coverView;
    this.productPriceView = productPriceView;
    this.productView = productView;
  }

  public abstract void setProductTxt(@Nullable CharSequence productTxt);

  @Nullable
  public CharSequence getProductTxt() {
    return productTxt;
  }

  public abstract void setPriceTxt(@Nullable CharSequence priceTxt);

  @Nullable
  public CharSequence getPriceTxt() {
    return priceTxt;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return coverUrl;
  }

  public abstract void setCouponPriceTxt(@Nullable CharSequence couponPriceTxt);

  @Nullable
  public CharSequence getCouponPriceTxt() {
    return couponPriceTxt;
  }

  /**
   * Returns a root with no parent, so attaching it to a container is left to the caller.
   */
  @NonNull
  public static ItemChongfenTopicProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChongfenTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate and bind overload here passes this same layout id. Change them all together.
    return ViewDataBinding.<ItemChongfenTopicProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_chongfen_topic_product, null, false, component);
  }

  @NonNull
  public static ItemChongfenTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChongfenTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChongfenTopicProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_chongfen_topic_product, root, attachToRoot, component);
  }

  /**
   * The library's result is cast to this type, so the view must be the root of
   * item_chongfen_topic_product.
   */
  public static ItemChongfenTopicProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChongfenTopicProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChongfenTopicProductBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_chongfen_topic_product);
  }

  /**
   * productName and productPriceTxt are separate fields from productTxt and priceTxt. Each has its
   * own abstract setter and its own getter below.
   */
  @Bindable
  protected CharSequence productName;

  @Bindable
  protected CharSequence productPriceTxt;

  /**
   * Like every setter here, this is abstract. getProductName reads the field directly, so it
   * returns null until a subclass setter has stored a value.
   */
  public abstract void setProductName(@Nullable CharSequence productName);

  @Nullable
  public CharSequence getProductName() {
    return productName;
  }

  public abstract void setProductPriceTxt(@Nullable CharSequence productPriceTxt);

  @Nullable
  public CharSequence getProductPriceTxt() {
    return productPriceTxt;
  }
}
