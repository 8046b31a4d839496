/*
 * Declares the view fields and the bindable properties of the product-detail layout, plus the
 * static entry points that inflate or bind it. The constructor only stores the view references it
 * receives. The setters are abstract: the Impl subclass writes the protected fields, marks them
 * dirty and requests a rebind, and the getters here just read those fields back. inflate and bind
 * resolve R.layout.activity_integral_product_detail through ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class ActivityIntegralProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView black2Iv;

  @NonNull
  public final ImageView blackIv;

  @NonNull
  public final ImageView curLevelIv;

  @NonNull
  public final TextView curLevelLabelTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView integralLabel;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final TextView levelAskTv;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final FrameLayout titleView;

  @NonNull
  public final FrameLayout titleViewAlt;

  /**
   * Each bindable field holds the last value given to its setter. All of them start null except
   * curLevelIcon, which as an int starts at 0.
   */
  @Bindable
  protected String productName;

  @Bindable
  protected String integral;

  @Bindable
  protected String iconUrl;

  @Bindable
  protected String levelAskText;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Stored as a plain int resource id, so it has no null state, and getCurLevelIcon returns 0
   * before any set.
   */
  @Bindable
  protected int curLevelIcon;

  @Bindable
  protected CharSequence descText;

  /**
   * The view parameters must arrive in exactly this order. The parameter titleView2 is stored in
   * the field titleViewAlt, so that field's name differs from its layout id.
   */
  protected ActivityIntegralProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView black2Iv, ImageView blackIv, ImageView curLevelIv,
      TextView curLevelLabelTv, TextView descTv, TextView exchangeBtn, ImageView iconIv,
      TextView integralLabel, TextView integralTv, TextView levelAskTv, NestedScrollView nestedSv,
      TextView productNameTv, FrameLayout titleView, FrameLayout titleView2) {
    // _localFieldCount goes to ViewDataBinding, which sizes its per-field observer storage from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.black2Iv = black2Iv;
    this.blackIv = blackIv;
    this.curLevelIv = curLevelIv;
    this.curLevelLabelTv = curLevelLabelTv;
    this.descTv = descTv;
    this.exchangeBtn = exchangeBtn;
    this.iconIv = iconIv;
    this.integralLabel = integralLabel;
    this.integralTv = integralTv;
    this.levelAskTv = levelAskTv;
    this.nestedSv = nestedSv;
    this.productNameTv = productNameTv;
    this.titleView = titleView;
    this.titleViewAlt = titleView2;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return productName;
  }

  public abstract void setIntegral(@Nullable String integral);

  @Nullable
  public String getIntegral() {
    return integral;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return iconUrl;
  }

  public abstract void setLevelAskText(@Nullable String levelAskText);

  @Nullable
  public String getLevelAskText() {
    return levelAskText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setCurLevelIcon(int curLevelIcon);

  public int getCurLevelIcon() {
    return curLevelIcon;
  }

  public abstract void setDescText(@Nullable CharSequence descText);

  @Nullable
  public CharSequence getDescText() {
    return descText;
  }

  @NonNull
  public static ActivityIntegralProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the layout is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent supplies layout params during inflation, and
    // the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityIntegralProductDetailBinding>inflateInternal(inflater, R.layout.activity_integral_product_detail, null, false, component);
  }

  @NonNull
  public static ActivityIntegralProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root during inflation.
    return ViewDataBinding.<ActivityIntegralProductDetailBinding>inflateInternal(inflater, R.layout.activity_integral_product_detail, root, attachToRoot, component);
  }

  public static ActivityIntegralProductDetailBinding bind(@NonNull View view) {
    // Goes through the deprecated overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of
    // activity_integral_product_detail.
    return (ActivityIntegralProductDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_integral_product_detail);
  }
}
