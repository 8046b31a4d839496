/*
 * Declares typed references to the views of the activity_order_bill_detail layout, plus the three
 * bindable variables a concrete subclass renders: a back listener, a click listener and an
 * OrderBillDetailViewModel. The constructor only stores views the subclass has already located.
 * Setters are abstract so the subclass can mark its own dirty bits, while the getters simply
 * return the stored fields. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default binding component
 * unless a component is passed.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.cardtask.asset.OrderBillDetailViewModel;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ActivityOrderBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeCountTv;

  @NonNull
  public final TextView activeLabel;

  @NonNull
  public final TextView filterStatus;

  @NonNull
  public final FrameLayout filterStatusFl;

  @NonNull
  public final FrameLayout filterTimeFl;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView notActiveCountTv;

  @NonNull
  public final TextView notActiveLabel;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPagerSlidingTabStrip tabs;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * These fields are written by the subclass setters; the getters below return the last value set
   * and trigger no rebind.
   */
  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OrderBillDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed straight to the
   * base class; each view parameter is stored unchanged.
   */
  protected ActivityOrderBillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeCountTv, TextView activeLabel, TextView filterStatus,
      FrameLayout filterStatusFl, FrameLayout filterTimeFl, Guideline guideLine,
      TextView notActiveCountTv, TextView notActiveLabel, TextView orderAmountTv, TextView ruleTv,
      SwipeRefreshLayout swipeRefreshLayout, ViewPagerSlidingTabStrip tabs,
      ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCountTv = activeCountTv;
    this.activeLabel = activeLabel;
    this.filterStatus = filterStatus;
    this.filterStatusFl = filterStatusFl;
    this.filterTimeFl = filterTimeFl;
    this.guideLine = guideLine;
    this.notActiveCountTv = notActiveCountTv;
    this.notActiveLabel = notActiveLabel;
    this.orderAmountTv = orderAmountTv;
    this.ruleTv = ruleTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable OrderBillDetailViewModel viewModel);

  @Nullable
  public OrderBillDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOrderBillDetailBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_order_bill_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderBillDetailBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_order_bill_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id is passed so the base class can
   * create the matching binding.
   */
  public static ActivityOrderBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderBillDetailBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_order_bill_detail);
  }
}
