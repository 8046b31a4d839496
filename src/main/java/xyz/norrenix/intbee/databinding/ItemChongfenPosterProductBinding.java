/*
 * Gives typed access to the cover, product name, price and coupon views of the
 * item_chongfen_poster_product layout, and stores the four values meant for them. inflate builds
 * the hierarchy and bind wraps one already inflated; either way, a missing component is replaced
 * by DataBindingUtil's default. Every change goes through an abstract setter that the subclass
 * implements. The getters only read back the stored field.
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

public abstract class ItemChongfenPosterProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponInfoView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView productNameView;

  @Bindable
  protected String coverUrl;

  /**
   * A CharSequence, so the coupon line can hold styled text, not only a plain String.
   */
  @Bindable
  protected CharSequence couponTxt;

  /**
   * Kept without a currency sign; the subclass adds ¥ in front when it writes the price view.
   */
  @Bindable
  protected String priceTxt;

  @Bindable
  protected String productName;

  /**
   * Each view is assigned once here. The subclass must supply them in this parameter order, coupon
   * view first and product name view last.
   */
  protected ItemChongfenPosterProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponInfoView, ImageView coverView, TextView priceView,
      TextView productNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponInfoView = couponInfoView;
    this.coverView = coverView;
    this.priceView = priceView;
    this.productNameView = productNameView;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return coverUrl;
  }

  public abstract void setCouponTxt(@Nullable CharSequence couponTxt);

  @Nullable
  public CharSequence getCouponTxt() {
    return couponTxt;
  }

  public abstract void setPriceTxt(@Nullable String priceTxt);

  @Nullable
  public String getPriceTxt() {
    return priceTxt;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return productName;
  }

  /**
   * Produces a detached root with no parent, which the caller has to place into its own container.
   */
  @NonNull
  public static ItemChongfenPosterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChongfenPosterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate and bind overload here passes this same layout id. Keep them in step.
    return ViewDataBinding.<ItemChongfenPosterProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_chongfen_poster_product, null, false, component);
  }

  @NonNull
  public static ItemChongfenPosterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChongfenPosterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChongfenPosterProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_chongfen_poster_product, root, attachToRoot, component);
  }

  /**
   * The view given must be the root of item_chongfen_poster_product, because the result from the
   * library is cast to this type.
   */
  public static ItemChongfenPosterProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChongfenPosterProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChongfenPosterProductBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_chongfen_poster_product);
  }
}
