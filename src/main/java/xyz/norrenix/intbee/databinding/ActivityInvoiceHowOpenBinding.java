/*
 * Exposes the tab strip and view pager of the activity_invoice_how_open layout and holds one
 * bindable back listener. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout, using the default binding component
 * when none is given. setBackListener is abstract, so a concrete subclass stores the listener and
 * applies it; getBackListener only reads the field it writes.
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

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ActivityInvoiceHowOpenBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerSlidingTabStrip tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setBackListener stores a value.
   */
  @Bindable
  protected OnBackListener mBackListener;

  /**
   * The subclass supplies the two views it located; _localFieldCount counts the observable fields
   * it watches.
   */
  protected ActivityInvoiceHowOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPagerSlidingTabStrip tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  @NonNull
  public static ActivityInvoiceHowOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceHowOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHowOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root immediately.
    return ViewDataBinding.<ActivityInvoiceHowOpenBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_invoice_how_open, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHowOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceHowOpenBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_invoice_how_open, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityInvoiceHowOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceHowOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceHowOpenBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_invoice_how_open);
  }
}
