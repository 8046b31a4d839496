/*
 * Holds typed, final references to the views of the layout_lingji_detail_bill_stat layout, plus a
 * bindable income-detail view model and a bindable click listener. A subclass supplies the views
 * through the constructor and implements both setters. The static factories go through
 * ViewDataBinding to inflate that layout or bind a view that came from it. They use
 * DataBindingUtil's default component unless one is given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiIncomeDetailViewModel;

public abstract class LayoutLingjiDetailBillStatBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView incomeHint;

  @NonNull
  public final TextView incomeRuleTv;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final View lineV;

  @NonNull
  public final View lineV2;

  @NonNull
  public final TextView settleLabel;

  @NonNull
  public final TextView settleTv;

  @NonNull
  public final TextView unSettleLabel;

  @NonNull
  public final TextView unSettleTv;

  @Bindable
  protected LingJiIncomeDetailViewModel mIncomeDetailViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores each view argument as given. The superclass gets the component, the root view and the
   * count of local fields that can be observed for changes.
   */
  protected LayoutLingjiDetailBillStatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guide, TextView incomeHint, TextView incomeRuleTv,
      TextView incomeTitle, View lineV, View lineV2, TextView settleLabel, TextView settleTv,
      TextView unSettleLabel, TextView unSettleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.incomeHint = incomeHint;
    this.incomeRuleTv = incomeRuleTv;
    this.incomeTitle = incomeTitle;
    this.lineV = lineV;
    this.lineV2 = lineV2;
    this.settleLabel = settleLabel;
    this.settleTv = settleTv;
    this.unSettleLabel = unSettleLabel;
    this.unSettleTv = unSettleTv;
  }

  /**
   * Abstract, so the implementation decides which dirty bits a new value sets and when it requests
   * the rebind.
   */
  public abstract void setIncomeDetailViewModel(
      @Nullable LingJiIncomeDetailViewModel incomeDetailViewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Both getters return the last value set through the setters, or null before any value is set.
   */
  @Nullable
  public LingJiIncomeDetailViewModel getIncomeDetailViewModel() {
    return mIncomeDetailViewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutLingjiDetailBillStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static LayoutLingjiDetailBillStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view that was inflated from layout_lingji_detail_bill_stat.
   */
  public static LayoutLingjiDetailBillStatBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads accept an explicit, possibly null component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static LayoutLingjiDetailBillStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLingjiDetailBillStatBinding>inflateInternal(inflater, R.layout.layout_lingji_detail_bill_stat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLingjiDetailBillStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLingjiDetailBillStatBinding>inflateInternal(inflater, R.layout.layout_lingji_detail_bill_stat, null, false, component);
  }

  @Deprecated
  public static LayoutLingjiDetailBillStatBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that bind returns the binding made for this layout.
    return (LayoutLingjiDetailBillStatBinding)bind(component, view, R.layout.layout_lingji_detail_bill_stat);
  }
}
