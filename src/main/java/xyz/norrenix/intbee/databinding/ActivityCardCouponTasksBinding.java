/*
 * Declares the typed binding for the card-coupon task list layout. It exposes the RecyclerView and
 * the SwipeRefreshLayout as final fields, plus one bindable back listener whose setter a subclass
 * implements. Static inflate and bind helpers build or attach the binding for
 * R.layout.activity_card_coupon_tasks, and the overloads without a component use DataBindingUtil's
 * default one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityCardCouponTasksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected OnBackListener mBackListener;

  /**
   * Views arrive from the subclass already resolved; the base only stores them.
   */
  protected ActivityCardCouponTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  @NonNull
  public static ActivityCardCouponTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardCouponTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardCouponTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return (ActivityCardCouponTasksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_coupon_tasks, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCardCouponTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCardCouponTasksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_coupon_tasks, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityCardCouponTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardCouponTasksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCardCouponTasksBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_card_coupon_tasks);
  }
}
