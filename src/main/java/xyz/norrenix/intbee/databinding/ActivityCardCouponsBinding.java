/*
 * Declares the binding for the card coupons layout. It exposes the tab strip and the view pager as
 * public final fields and holds one bindable back listener. A subclass implements the setter.
 * Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_card_coupons, and uses DataBindingUtil's default component when none is
 * passed.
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
import androidx.viewpager.widget.ViewPager;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ActivityCardCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerSlidingTabStrip tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only a subclass setter can assign this; getBackListener reads it back directly, so the value
   * is null until that setter runs.
   */
  @Bindable
  protected OnBackListener mBackListener;

  protected ActivityCardCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerSlidingTabStrip tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind, not just store the
   * value.
   */
  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  @NonNull
  public static ActivityCardCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here; inflateInternal inflates activity_card_coupons
    // and returns the binding typed to this class, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCardCouponsBinding>inflateInternal(inflater, R.layout.activity_card_coupons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardCouponsBinding>inflateInternal(inflater, R.layout.activity_card_coupons, null, false, component);
  }

  public static ActivityCardCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_card_coupons, because bind looks up
    // the binding class by that layout id.
    return (ActivityCardCouponsBinding)bind(component, view, R.layout.activity_card_coupons);
  }
}
