/*
 * Exposes the tab strip and view pager of the activity_invoice_manage layout and holds one
 * bindable back listener. The inflate and bind overloads all pass that layout resource to
 * ViewDataBinding.inflateInternal or bind, with the default binding component filled in when the
 * caller gives none. setBackListener is left abstract for a concrete subclass that stores and
 * applies the listener; getBackListener reads the stored field.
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

public abstract class ActivityInvoiceManageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerSlidingTabStrip tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setBackListener is called.
   */
  @Bindable
  protected OnBackListener mBackListener;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields watched.
   */
  protected ActivityInvoiceManageBinding(Object _bindingComponent, View _root,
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
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once.
    return ViewDataBinding.<ActivityInvoiceManageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_invoice_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceManageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_invoice_manage, null, false, component);
  }

  /**
   * Binds an existing hierarchy from this layout instead of inflating another.
   */
  public static ActivityInvoiceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceManageBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_invoice_manage);
  }
}
