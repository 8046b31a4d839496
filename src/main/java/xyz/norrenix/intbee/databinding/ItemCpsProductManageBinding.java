/*
 * Declares the binding for a CPS product-management item: nine view references fixed in the
 * constructor and bindable properties whose setters the concrete subclass implements. The
 * properties form two groups, each with its own setters and getters. One group has plain names
 * such as productName and priceText, and the other has m-prefixed names such as mProductNameTxt
 * and mIsEditState. Callers create an instance with inflate or bind and then set the properties.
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

import com.coorchice.library.SuperTextView;

public abstract class ItemCpsProductManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyLinkButton;

  @NonNull
  public final TextView couponEndTimeView;

  @NonNull
  public final SuperTextView couponTagView;

  @NonNull
  public final SuperTextView couponView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView rewardView;

  @NonNull
  public final ImageView shareButton;

  /**
   * Held as a ready-made String, so any date formatting happens before the setter is called.
   */
  @Bindable
  protected String couponEndTime;

  @Bindable
  protected String productName;

  @Bindable
  protected String coverUrl;

  /**
   * Primitive booleans, so they read false until set.
   */
  @Bindable
  protected boolean couponEnabled;

  @Bindable
  protected boolean rewardEnabled;

  /**
   * CharSequence, so spanned text can be bound, unlike the String-typed couponEndTime and
   * rewardText.
   */
  @Bindable
  protected CharSequence priceText;

  @Bindable
  protected CharSequence couponText;

  @Bindable
  protected String rewardText;

  /**
   * Each of the nine view arguments is stored in its matching final field, and _localFieldCount
   * goes straight to the parent.
   */
  protected ItemCpsProductManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copyLinkButton, TextView couponEndTimeView, SuperTextView couponTagView,
      SuperTextView couponView, ImageView coverView, TextView priceView, TextView productNameView,
      TextView rewardView, ImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyLinkButton = copyLinkButton;
    this.couponEndTimeView = couponEndTimeView;
    this.couponTagView = couponTagView;
    this.couponView = couponView;
    this.coverView = coverView;
    this.priceView = priceView;
    this.productNameView = productNameView;
    this.rewardView = rewardView;
    this.shareButton = shareButton;
  }

  /**
   * Abstract, so the subclass controls whether setting a value schedules a rebind.
   */
  public abstract void setCouponEndTime(@Nullable String couponEndTime);

  public abstract void setProductName(@Nullable String productName);

  public abstract void setCoverUrl(@Nullable String coverUrl);

  public abstract void setCouponEnabled(boolean couponEnabled);

  public abstract void setRewardEnabled(boolean rewardEnabled);

  public abstract void setPriceText(@Nullable CharSequence priceText);

  public abstract void setCouponText(@Nullable CharSequence couponText);

  public abstract void setRewardText(@Nullable String rewardText);

  @Nullable
  public String getCouponEndTime() {
    return couponEndTime;
  }

  @Nullable
  public String getProductName() {
    return productName;
  }

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  /**
   * Boolean getters use the is-prefix in this group but the get-prefix in the m-prefixed group, as
   * in getIsSelected.
   */
  public boolean isCouponEnabled() {
    return couponEnabled;
  }

  public boolean isRewardEnabled() {
    return rewardEnabled;
  }

  @Nullable
  public CharSequence getPriceText() {
    return priceText;
  }

  @Nullable
  public CharSequence getCouponText() {
    return couponText;
  }

  @Nullable
  public String getRewardText() {
    return rewardText;
  }

  /**
   * Inflates item_cps_product_manage with the default component and no parent.
   */
  @NonNull
  public static ItemCpsProductManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemCpsProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads for a custom binding component; both reach inflateInternal with the same
   * layout id.
   */
  @Deprecated
  @NonNull
  public static ItemCpsProductManageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_cps_product_manage, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCpsProductManageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_cps_product_manage, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an existing view, and the cast assumes it was inflated from item_cps_product_manage.
   */
  public static ItemCpsProductManageBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpsProductManageBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCpsProductManageBinding)bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.item_cps_product_manage);
  }

  /**
   * The m-prefixed group starts here, held in fields separate from the plain-named group above,
   * for example mPriceTxt alongside priceText.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * A CharSequence, while productName above is a String.
   */
  @Bindable
  protected java.lang.CharSequence mProductNameTxt;

  @Bindable
  protected String mCouponEndTimeTxt;

  @Bindable
  protected boolean mIsEditState;

  @Bindable
  protected java.lang.CharSequence mPriceTxt;

  @Bindable
  protected String mCoverUrl;

  @Bindable
  protected String mRewardTxt;

  /**
   * A String, while couponText above is a CharSequence.
   */
  @Bindable
  protected String mCouponTxt;

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setProductNameTxt(@Nullable java.lang.CharSequence productNameTxt);

  /**
   * Getters in this group return the m-prefixed field as stored, which is null until something
   * assigns it.
   */
  @Nullable
  public java.lang.CharSequence getProductNameTxt() {
    return mProductNameTxt;
  }

  public abstract void setCouponEndTimeTxt(@Nullable String couponEndTimeTxt);

  @Nullable
  public String getCouponEndTimeTxt() {
    return mCouponEndTimeTxt;
  }

  public abstract void setIsEditState(boolean isEditState);

  public boolean getIsEditState() {
    return mIsEditState;
  }

  public abstract void setPriceTxt(@Nullable java.lang.CharSequence priceTxt);

  @Nullable
  public java.lang.CharSequence getPriceTxt() {
    return mPriceTxt;
  }

  public abstract void setRewardTxt(@Nullable String rewardTxt);

  @Nullable
  public String getRewardTxt() {
    return mRewardTxt;
  }

  public abstract void setCouponTxt(@Nullable String couponTxt);

  @Nullable
  public String getCouponTxt() {
    return mCouponTxt;
  }
}
