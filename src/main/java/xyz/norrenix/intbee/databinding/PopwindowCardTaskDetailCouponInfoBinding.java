/*
 * Declares the abstract binding for the coupon info popup layout. It holds the three views the
 * layout exposes and one bindable click listener whose setter a subclass supplies. The inflate
 * overloads go through inflateInternal with the popwindow_card_task_detail_coupon_info layout, and
 * the bind overloads wrap an already inflated view of that layout. Variants without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopwindowCardTaskDetailCouponInfoBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read by getClickListener. It stays null until a listener is
   * set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout couponInfoFl;

  @NonNull
  public final TextView descTv;

  /**
   * The subclass passes the views already cast from its mapped view array, in this parameter
   * order.
   */
  protected PopwindowCardTaskDetailCouponInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, FrameLayout couponInfoFl, TextView descTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.couponInfoFl = couponInfoFl;
    this.descTv = descTv;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PopwindowCardTaskDetailCouponInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null root and attachToRoot false, so the inflated
    // root is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopwindowCardTaskDetailCouponInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. The binding still refers to
    // the inflated layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopwindowCardTaskDetailCouponInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PopwindowCardTaskDetailCouponInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.popwindow_card_task_detail_coupon_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopwindowCardTaskDetailCouponInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopwindowCardTaskDetailCouponInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.popwindow_card_task_detail_coupon_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new hierarchy.
   */
  public static PopwindowCardTaskDetailCouponInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowCardTaskDetailCouponInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopwindowCardTaskDetailCouponInfoBinding)bind(component, view, xyz.norrenix.intbee.R.layout.popwindow_card_task_detail_coupon_info);
  }
}
