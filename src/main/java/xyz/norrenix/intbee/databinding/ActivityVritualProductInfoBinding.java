/*
 * Declares the typed binding for the virtual product info layout. It has sixteen public view
 * fields set once by the protected constructor, two listener variables with getters and abstract
 * setters, and static inflate and bind methods for R.layout.activity_vritual_product_info. The
 * listener state is declared twice: clickListener and backListener near the top, and
 * mClickListener and mBackListener at the end. Both getters read the m-prefixed pair.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityVritualProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final TextView copyRedeemCodeBtn;

  /**
   * dashLineView and maskIv are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View dashLineView;

  @NonNull
  public final TextView invalidHintTv;

  @NonNull
  public final ImageView invalidLabelIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final View maskIv;

  @NonNull
  public final ImageView orderPicIv;

  @NonNull
  public final TextView orderProductNameTv;

  @NonNull
  public final ConstraintLayout qrCodeCardCl;

  @NonNull
  public final ImageView qrCodeIv;

  /**
   * redeemCodeTv is a SuperTextView from the coorchice library, not a platform TextView.
   */
  @NonNull
  public final SuperTextView redeemCodeTv;

  @NonNull
  public final TextView saveQrCodeBtn;

  @NonNull
  public final TextView shopInfoTv;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final TextView validTimeTv;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  /**
   * Returns mBackListener, declared at the end of the class. It stays null until something assigns
   * that field.
   */
  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  /**
   * Stores the sixteen views in argument order. The local field count is passed straight to
   * ViewDataBinding.
   */
  protected ActivityVritualProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLl, TextView copyRedeemCodeBtn, View dashLineView,
      TextView invalidHintTv, ImageView invalidLabelIv, ImageView logoIv, View maskIv,
      ImageView orderPicIv, TextView orderProductNameTv, ConstraintLayout qrCodeCardCl,
      ImageView qrCodeIv, SuperTextView redeemCodeTv, TextView saveQrCodeBtn, TextView shopInfoTv,
      TextView shopTv, TextView validTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLl = btnLl;
    this.copyRedeemCodeBtn = copyRedeemCodeBtn;
    this.dashLineView = dashLineView;
    this.invalidHintTv = invalidHintTv;
    this.invalidLabelIv = invalidLabelIv;
    this.logoIv = logoIv;
    this.maskIv = maskIv;
    this.orderPicIv = orderPicIv;
    this.orderProductNameTv = orderProductNameTv;
    this.qrCodeCardCl = qrCodeCardCl;
    this.qrCodeIv = qrCodeIv;
    this.redeemCodeTv = redeemCodeTv;
    this.saveQrCodeBtn = saveQrCodeBtn;
    this.shopInfoTv = shopInfoTv;
    this.shopTv = shopTv;
    this.validTimeTv = validTimeTv;
  }

  /**
   * Returns mClickListener, the field at the end of the class, not clickListener.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The setters are implemented by a subclass, which decides which field is written and when the
   * views are refreshed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  /**
   * Inflates without a parent and without attaching, using the default DataBindingComponent.
   */
  @NonNull
  public static ActivityVritualProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVritualProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityVritualProductInfoBinding>inflateInternal(inflater, R.layout.activity_vritual_product_info, null, false, component);
  }

  @NonNull
  public static ActivityVritualProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVritualProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVritualProductInfoBinding>inflateInternal(inflater, R.layout.activity_vritual_product_info, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_vritual_product_info, using the default component.
   */
  public static ActivityVritualProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVritualProductInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the layout id, and the result is cast to this
    // type.
    return (ActivityVritualProductInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_vritual_product_info);
  }

  /**
   * getClickListener and getBackListener return these two fields.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OnBackListener mBackListener;
}
