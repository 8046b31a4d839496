/*
 * Declares the typed binding for the activities list screen. It exposes the swipe-refresh layout,
 * the consecutive scroller and its recycler view, holds the title-style flag and the back listener
 * as bindable variables, and offers static factories that inflate or bind the layout. The
 * non-deprecated factories supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout resource id to ViewDataBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

public abstract class ActivitySpreadActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveRecyclerView recyclerView;

  @NonNull
  public final ConsecutiveScrollerLayout rootCsl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * As a primitive this flag is false until setTitleNormal is called. The implementing class
   * forwards it to the included title as its normal-style switch.
   */
  @Bindable
  protected boolean titleNormal;

  @Bindable
  protected OnBackListener backListener;

  /**
   * The views arrive already located by the subclass constructor, and _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ActivitySpreadActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveRecyclerView recyclerView, ConsecutiveScrollerLayout rootCsl,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootCsl = rootCsl;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations mark the value dirty and request a rebind instead of touching views at once.
   */
  public abstract void setTitleNormal(boolean titleNormal);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public boolean getTitleNormal() {
    return titleNormal;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  @NonNull
  public static ActivitySpreadActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivitySpreadActivitiesBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_spread_activities, null, false, component);
  }

  @NonNull
  public static ActivitySpreadActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivitySpreadActivitiesBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_spread_activities, root, attachToRoot, component);
  }

  public static ActivitySpreadActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpreadActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout, and the result is cast to this type.
    return (ActivitySpreadActivitiesBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.activity_spread_activities);
  }
}
