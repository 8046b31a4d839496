/*
 * Declares the abstract binding for the select-product dialog item: seven views from
 * item_dialog_select_product and nine bindable values, with the setters left to a subclass. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind for that one layout, and uses
 * DataBindingUtil's default component when the caller gives none. The getters return the last
 * stored value and never read the views.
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

import xyz.norrenix.intbee.base.databinding.OnBackListener;

/**
 * View fields are final and are assigned once by the constructor from views the subclass has
 * already mapped and cast.
 */
public abstract class ItemDialogSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView couponInfo;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final SuperTextView spreadTag;

  @NonNull
  public final SuperTextView topicTag;

  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected CharSequence mCouponTxt;

  @Bindable
  protected String mCoverUrl;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected boolean mSpread;

  @Bindable
  protected boolean mTopic;

  @Bindable
  protected String mPriceTxt;

  @Bindable
  protected String mProductName;

  /**
   * _localFieldCount tells the parent how many observable fields to track. The view arguments
   * arrive already cast, in the subclass's slot order.
   */
  protected ItemDialogSelectProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBox, TextView couponInfo, ImageView cover,
      TextView price, TextView productNameView, SuperTextView spreadTag,
      SuperTextView topicTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.couponInfo = couponInfo;
    this.cover = cover;
    this.price = price;
    this.productNameView = productNameView;
    this.spreadTag = spreadTag;
    this.topicTag = topicTag;
  }

  /**
   * The explicit-component form. The non-deprecated overload further down calls it with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static ItemDialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSelectProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_dialog_select_product, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemDialogSelectProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_dialog_select_product, null, false, component);
  }

  public static ItemDialogSelectProductBinding bindView(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelectProductBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returned this layout's binding type.
    return (ItemDialogSelectProductBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_dialog_select_product);
  }

  @NonNull
  public static ItemDialogSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public OnBackListener getBackListener() {
    // Before any setter runs, the object getters return null and the boolean ones return false.
    return mBackListener;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public CharSequence getCouponTxt() {
    return mCouponTxt;
  }

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  public boolean isSelected() {
    return mSelected;
  }

  public boolean isSpread() {
    return mSpread;
  }

  public boolean isTopic() {
    return mTopic;
  }

  @Nullable
  public String getPriceTxt() {
    return mPriceTxt;
  }

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  /**
   * Each setter is implemented by the subclass, which decides whether the value reaches a view.
   */
  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setCouponTxt(@Nullable CharSequence couponTxt);

  public abstract void setCoverUrl(@Nullable String coverUrl);

  public abstract void setSelected(boolean selected);

  public abstract void setSpread(boolean spread);

  public abstract void setTopic(boolean topic);

  public abstract void setPriceTxt(@Nullable String priceTxt);

  public abstract void setProductName(@Nullable String productName);
}
