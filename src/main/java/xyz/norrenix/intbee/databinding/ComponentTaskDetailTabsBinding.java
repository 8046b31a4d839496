/*
 * Declares the binding for a tab layout: four views fixed at construction, plus four bindable
 * fields that plain getters read and abstract setters in a subclass write. The static inflate and
 * bind methods create or attach an instance for R.layout.component_task_detail_tabs, with the
 * shorter overloads filling in the default binding component.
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

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.RoundWrapperView;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ComponentTaskDetailTabsBinding extends ViewDataBinding {
  @Bindable
  protected String mOnlyTitle;

  @Bindable
  protected boolean mIsOnly;

  @Bindable
  protected boolean mIsSticky;

  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final TextView onlyOneTab;

  @NonNull
  public final RoundWrapperView stickyView;

  @NonNull
  public final ViewPagerSlidingTabStrip tabStrip;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * The constructor parameters stickyFl and tabs are stored as stickyView and tabStrip; the view
   * fields are final and set only here.
   */
  protected ComponentTaskDetailTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView onlyOneTab, RoundWrapperView stickyFl,
      ViewPagerSlidingTabStrip tabs, ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlyOneTab = onlyOneTab;
    this.stickyView = stickyFl;
    this.tabStrip = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setOnlyTitle(@Nullable String onlyTitle);

  public abstract void setIsOnly(boolean isOnly);

  public abstract void setIsSticky(boolean isSticky);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Each getter returns its field directly, so it reads null or false until a setter has written a
   * value.
   */
  @Nullable
  public String getOnlyTitle() {
    return mOnlyTitle;
  }

  public boolean getIsOnly() {
    return mIsOnly;
  }

  public boolean getIsSticky() {
    return mIsSticky;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ComponentTaskDetailTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentTaskDetailTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTaskDetailTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding for it.
    return ViewDataBinding.<ComponentTaskDetailTabsBinding>inflateInternal(inflater, R.layout.component_task_detail_tabs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentTaskDetailTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ComponentTaskDetailTabsBinding>inflateInternal(inflater, R.layout.component_task_detail_tabs, null, false, component);
  }

  public static ComponentTaskDetailTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTaskDetailTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast assumes the view came
    // from that layout.
    return (ComponentTaskDetailTabsBinding)bind(component, view, R.layout.component_task_detail_tabs);
  }
}
