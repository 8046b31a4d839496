/*
 * Abstract data binding for the activity_lingji_income_detail layout: it exposes the three
 * included sub-layout bindings as final fields, stores three bindable variables whose setters a
 * subclass implements, and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * bind(component, view, layoutId). That layout id is therefore the only link between this class
 * and its XML.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiIncomeDetailViewModel;

public abstract class ActivityLingjiIncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLingjiDetailBillStatBinding billStatLayout;

  @NonNull
  public final LayoutLingjiIncomeDetailListBinding incomeDetailListLayout;

  @NonNull
  public final LayoutLingjiDetailTodayIncomeBinding todayStatLayout;

  /**
   * The getters below return these fields as the subclass setters last stored them, and they are
   * null before any set.
   */
  @Bindable
  protected LingJiIncomeDetailViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OnBackListener mBackListener;

  /**
   * The included bindings are passed in rather than looked up, so a subclass must supply them in
   * this order: bill stat, detail list, today income.
   */
  protected ActivityLingjiIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLingjiDetailBillStatBinding billStatLayout,
      LayoutLingjiIncomeDetailListBinding incomeDetailListLayout,
      LayoutLingjiDetailTodayIncomeBinding todayStatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billStatLayout = billStatLayout;
    this.incomeDetailListLayout = incomeDetailListLayout;
    this.todayStatLayout = todayStatLayout;
  }

  public abstract void setViewModel(
      @Nullable LingJiIncomeDetailViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public LingJiIncomeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  @NonNull
  public static ActivityLingjiIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the returned root view is not added to root, so the caller must add
   * it; root only supplies layout params.
   */
  @NonNull
  public static ActivityLingjiIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLingjiIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLingjiIncomeDetailBinding>inflateInternal(inflater, R.layout.activity_lingji_income_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLingjiIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view has no parent and takes no
    // layout params from one.
    return ViewDataBinding.<ActivityLingjiIncomeDetailBinding>inflateInternal(inflater, R.layout.activity_lingji_income_detail, null, false, component);
  }

  public static ActivityLingjiIncomeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLingjiIncomeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_lingji_income_detail.
    return (ActivityLingjiIncomeDetailBinding)bind(component, view, R.layout.activity_lingji_income_detail);
  }
}
