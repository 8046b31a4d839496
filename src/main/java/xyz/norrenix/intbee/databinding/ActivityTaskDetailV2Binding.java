/*
 * Declares the binding for the activity_task_detail_v2 layout. The constructor stores eight
 * children as final fields: six included-layout bindings, the ShadowLayout bottom button and the
 * ConsecutiveScrollerLayout root scroller. The class declares bindable variables with abstract
 * setters and concrete getters, and the getters read the m-prefixed fields at the end of the
 * class, not the unprefixed fields declared after the views. Every inflate and bind overload
 * reaches ViewDataBinding.inflateInternal or bind with the activity_task_detail_v2 resource id,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lihang.ShadowLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityTaskDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final LayoutTaskDetailActionBarBinding actionBar;

  @NonNull
  public final ComponentTaskDetailApplyInfoBinding applyInfo;

  @NonNull
  public final ShadowLayout bottomBtn;

  @NonNull
  public final ComponentTaskDetailTabsBinding tabs;

  @NonNull
  public final PopwindowCardTaskDetailCouponInfoBinding exemptView;

  @NonNull
  public final LayoutPageNetworkErrorBinding loadingPage;

  @NonNull
  public final ConsecutiveScrollerLayout rootScroller;

  @NonNull
  public final ComponentTaskDetailTaskInfoBinding taskInfo;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected int tabIndex;

  @Bindable
  protected boolean showBottomBtn;

  @Bindable
  protected String title;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected boolean showMultiTab;

  @Bindable
  protected boolean hasExempt;

  @Bindable
  protected boolean showOneTab;

  @Bindable
  protected boolean actionBarVisible;

  @Bindable
  protected boolean loading;

  @Bindable
  protected boolean bottomEnabled;

  /**
   * _localFieldCount passes to ViewDataBinding unchanged, and the remaining arguments become the
   * public final fields in the same order.
   */
  protected ActivityTaskDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTaskDetailActionBarBinding actionBar,
      ComponentTaskDetailApplyInfoBinding applyInfo, ShadowLayout bottomBtn,
      ComponentTaskDetailTabsBinding tabs, PopwindowCardTaskDetailCouponInfoBinding exemptView,
      LayoutPageNetworkErrorBinding loadingPage, ConsecutiveScrollerLayout rootScroller,
      ComponentTaskDetailTaskInfoBinding taskInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.applyInfo = applyInfo;
    this.bottomBtn = bottomBtn;
    this.tabs = tabs;
    this.exemptView = exemptView;
    this.loadingPage = loadingPage;
    this.rootScroller = rootScroller;
    this.taskInfo = taskInfo;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  /**
   * getBackListener, getTabIndex, getTitle, getClickListener and isLoading each return the
   * m-prefixed field of the same name.
   */
  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  public abstract void setTabIndex(int tabIndex);

  public int getTabIndex() {
    return mTabIndex;
  }

  public abstract void setShowBottomBtn(boolean showBottomBtn);

  public boolean isShowBottomBtn() {
    return mHasExempt;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setShowMultiTab(boolean showMultiTab);

  public boolean isShowMultiTab() {
    return mShowOneTab;
  }

  public abstract void setHasExempt(boolean hasExempt);

  public boolean isHasExempt() {
    return mBottomEnabled;
  }

  public abstract void setShowOneTab(boolean showOneTab);

  public boolean isShowOneTab() {
    return mActionBarVisible;
  }

  public abstract void setActionBarVisible(boolean actionBarVisible);

  public boolean isActionBarVisible() {
    return mShowBottomBtn;
  }

  public abstract void setLoading(boolean loading);

  public boolean isLoading() {
    return mLoading;
  }

  public abstract void setBottomEnabled(boolean bottomEnabled);

  public boolean isBottomEnabled() {
    return mShowMultiTab;
  }

  @NonNull
  public static ActivityTaskDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters and, when attachToParent is true, receives the inflated
    // root.
    return ViewDataBinding.<ActivityTaskDetailV2Binding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_detail_v2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityTaskDetailV2Binding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_detail_v2, null, false, component);
  }

  public static ActivityTaskDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_task_detail_v2 layout, since the
    // result is cast to this type.
    return (ActivityTaskDetailV2Binding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_task_detail_v2);
  }

  /**
   * The m-prefixed bindable fields from here to the end of the class are the ones the getters
   * above return.
   */
  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected int mTabIndex;

  @Bindable
  protected boolean mHasExempt;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected boolean mShowOneTab;

  @Bindable
  protected boolean mBottomEnabled;

  @Bindable
  protected boolean mActionBarVisible;

  @Bindable
  protected boolean mShowBottomBtn;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mShowMultiTab;
}
