/*
 * Binds the offer-price layout, layout_task_apply_offer_price. It holds final references to nine
 * child views: a SwitchCompat, two CustomEditText inputs with their SuperTextView backgrounds, and
 * label TextViews. It declares four bindable variables: price text, document text, a flag that
 * shows the inputs, and a click listener. Every setter is abstract and is implemented by the
 * concrete subclass, which tracks dirty bits, while every getter returns the stored field. The
 * static inflate and bind methods create an instance from the layout, using the default binding
 * component unless one is passed.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.widget.CustomEditText;

public abstract class LayoutTaskApplyOfferPriceBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView docInputBg;

  @NonNull
  public final CustomEditText docInputV;

  @NonNull
  public final TextView docTitleV;

  /**
   * No binding expression reads or writes this switch. Its checked state is handled only by code
   * holding this reference.
   */
  @NonNull
  public final SwitchCompat offerSw;

  @NonNull
  public final TextView offerTitleV;

  @NonNull
  public final SuperTextView priceInputBg;

  @NonNull
  public final CustomEditText priceInputV;

  @NonNull
  public final TextView priceTitleV;

  @NonNull
  public final TextView yuanLabelV;

  /**
   * Two-way value: the subclass writes it into priceInputV, and edits in that field flow back
   * through setPriceTxtInput.
   */
  @Bindable
  protected String priceTxtInput;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String docInput;

  /**
   * Drives the visibility of an unexposed Group in the layout, not of any field listed here. It
   * starts false.
   */
  @Bindable
  protected boolean isShowInputs;

  /**
   * Views arrive in a fixed order that the subclass fills from its mapBindings slots.
   */
  protected LayoutTaskApplyOfferPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView docInputBg, CustomEditText docInputV,
      TextView docTitleV, SwitchCompat offerSw, TextView offerTitleV,
      SuperTextView priceInputBg, CustomEditText priceInputV, TextView priceTitleV,
      TextView yuanLabelV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docInputBg = docInputBg;
    this.docInputV = docInputV;
    this.docTitleV = docTitleV;
    this.offerSw = offerSw;
    this.offerTitleV = offerTitleV;
    this.priceInputBg = priceInputBg;
    this.priceInputV = priceInputV;
    this.priceTitleV = priceTitleV;
    this.yuanLabelV = yuanLabelV;
  }

  /**
   * Also called from the subclass's inverse listener whenever priceInputV reports a text change.
   */
  public abstract void setPriceTxtInput(@Nullable String priceTxtInput);

  @Nullable
  public String getPriceTxtInput() {
    return priceTxtInput;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Also called from the subclass's inverse listener whenever docInputV reports a text change.
   */
  public abstract void setDocInput(@Nullable String docInput);

  @Nullable
  public String getDocInput() {
    return docInput;
  }

  /**
   * Takes a primitive boolean. Through setVariable, the value is unboxed from a Boolean.
   */
  public abstract void setIsShowInputs(boolean isShowInputs);

  public boolean getIsShowInputs() {
    return isShowInputs;
  }

  @NonNull
  public static LayoutTaskApplyOfferPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, root only
   * supplies layout params.
   */
  @NonNull
  public static LayoutTaskApplyOfferPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskApplyOfferPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskApplyOfferPriceBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_task_apply_offer_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTaskApplyOfferPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskApplyOfferPriceBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_task_apply_offer_price, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It delegates with DataBindingUtil's default
   * component.
   */
  public static LayoutTaskApplyOfferPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskApplyOfferPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTaskApplyOfferPriceBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_task_apply_offer_price);
  }
}
