/*
 * Declares the five text views and three bindable values of the offer price layout, plus static
 * helpers that inflate or bind it. The subclass takes views from mapBindings, passes them to the
 * constructor and implements the setters for the listener, the document text and the price text.
 * The getters return whatever those setters last stored, and every inflate and bind overload ends
 * in a ViewDataBinding call with this layout's resource id.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TaskProgressOfferPriceComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView docuTitleView;

  @NonNull
  public final TextView docuView;

  @NonNull
  public final TextView offerTitleView;

  @NonNull
  public final TextView priceTitleView;

  @NonNull
  public final TextView priceView;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mDocText;

  /**
   * Holds the raw price string; the subclass appends the unit only when it writes the text to
   * priceView.
   */
  @Bindable
  protected String mPriceText;

  /**
   * Views arrive in the order the subclass passes them, which follows these fields and not the
   * slot numbers.
   */
  protected TaskProgressOfferPriceComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView docuTitleV, TextView docuV, TextView offerTitleV,
      TextView priceTitleV, TextView priceV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docuTitleView = docuTitleV;
    this.docuView = docuV;
    this.offerTitleView = offerTitleV;
    this.priceTitleView = priceTitleV;
    this.priceView = priceV;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDocText(@Nullable String docText);

  @Nullable
  public String getDocText() {
    return mDocText;
  }

  public abstract void setPriceText(@Nullable String priceText);

  @Nullable
  public String getPriceText() {
    return mPriceText;
  }

  @NonNull
  public static TaskProgressOfferPriceComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and ends in the overload that inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskProgressOfferPriceComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskProgressOfferPriceComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate and bind paths share this layout's resource id.
    return (TaskProgressOfferPriceComponentBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.task_progress_offer_price_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskProgressOfferPriceComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TaskProgressOfferPriceComponentBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.task_progress_offer_price_component, null, false, component);
  }

  public static TaskProgressOfferPriceComponentBinding bind(@NonNull View view) {
    // The view must be one inflated from this layout, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskProgressOfferPriceComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TaskProgressOfferPriceComponentBinding)bind(component, view, xyz.norrenix.intbee.R.layout.task_progress_offer_price_component);
  }
}
