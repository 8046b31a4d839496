/*
 * Declares the typed view handles and bindable variables for the layout_lingji_detail_today_income
 * layout, and leaves the rebinding logic to a concrete subclass. Every static inflate and bind
 * goes through ViewDataBinding with that one layout resource. The shorter overloads fill in
 * DataBindingUtil's default component. Callers inflate or bind first, then give the binding a view
 * model and a click listener through the abstract setters. The getters only read back the
 * protected fields those setters write.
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

import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiIncomeDetailViewModel;

public abstract class LayoutLingjiDetailTodayIncomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView expectIncomeLabel;

  @NonNull
  public final TextView expectIncomeTv;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final View lineV;

  @NonNull
  public final View lineV2;

  @NonNull
  public final View lineV3;

  @NonNull
  public final View lineV4;

  @NonNull
  public final TextView orderCountLabel;

  @NonNull
  public final TextView orderCountTv;

  @NonNull
  public final TextView paymentCountLabel;

  @NonNull
  public final TextView paymentCountTv;

  @NonNull
  public final TextView scaleLabel;

  @NonNull
  public final TextView scaleTv;

  @NonNull
  public final TextView settleLabel;

  @NonNull
  public final TextView settleTv;

  /**
   * Written by the subclass's setClickListener and returned unchanged by getClickListener, so it
   * reads null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Written by the subclass's setViewModel. At bind time the subclass reads it to reach the
   * today-income LiveData, and a null value leaves every statistic view showing zero.
   */
  @Bindable
  protected LingJiIncomeDetailViewModel mViewModel;

  /**
   * Views arrive in the fixed order the subclass pulls them out of its bindings array. Many
   * arguments share a type, so swapping two of them would still compile but wire the wrong view to
   * a field.
   */
  protected LayoutLingjiDetailTodayIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expectIncomeLabel, TextView expectIncomeTv, Guideline guide1,
      Guideline guide2, Guideline guide3, TextView incomeTitle, View lineV, View lineV2, View lineV3,
      View lineV4, TextView orderCountLabel, TextView orderCountTv, TextView paymentCountLabel,
      TextView paymentCountTv, TextView scaleLabel, TextView scaleTv, TextView settleLabel,
      TextView settleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expectIncomeLabel = expectIncomeLabel;
    this.expectIncomeTv = expectIncomeTv;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.incomeTitle = incomeTitle;
    this.lineV = lineV;
    this.lineV2 = lineV2;
    this.lineV3 = lineV3;
    this.lineV4 = lineV4;
    this.orderCountLabel = orderCountLabel;
    this.orderCountTv = orderCountTv;
    this.paymentCountLabel = paymentCountLabel;
    this.paymentCountTv = paymentCountTv;
    this.scaleLabel = scaleLabel;
    this.scaleTv = scaleTv;
    this.settleLabel = settleLabel;
    this.settleTv = settleTv;
  }

  /**
   * Abstract, so each implementation decides whether storing a new listener also triggers a
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable LingJiIncomeDetailViewModel viewModel);

  @Nullable
  public LingJiIncomeDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so no parent layout params apply and the root is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutLingjiDetailTodayIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLingjiDetailTodayIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutLingjiDetailTodayIncomeBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_lingji_detail_today_income, null, false, component);
  }

  /**
   * root supplies the layout params. When attachToRoot is true, the inflated tree is also added to
   * root.
   */
  @NonNull
  public static LayoutLingjiDetailTodayIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLingjiDetailTodayIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLingjiDetailTodayIncomeBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_lingji_detail_today_income, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument form assumes the view
   * came from layout_lingji_detail_today_income.
   */
  public static LayoutLingjiDetailTodayIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLingjiDetailTodayIncomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLingjiDetailTodayIncomeBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_lingji_detail_today_income);
  }
}
