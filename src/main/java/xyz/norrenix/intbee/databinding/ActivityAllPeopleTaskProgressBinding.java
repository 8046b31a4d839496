/*
 * Declares the handles for the all-people task progress layout: a SwipeRefreshLayout, two included
 * component bindings, and back and click listener variables whose setters a subclass implements.
 * The getters return the last value a subclass setter stored, which is null until then. The static
 * inflate and bind methods create or attach a binding for activity_all_people_task_progress,
 * filling in DataBindingUtil's default component when none is given.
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

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityAllPeopleTaskProgressBinding extends ViewDataBinding {
  @Bindable
  protected OnBackListener backListener;

  /**
   * These component fields hold nested bindings rather than views, so their views are reached
   * through those bindings' own fields.
   */
  @NonNull
  public final ComponentAllPeopleTaskRankingBinding rankingComponent;

  @NonNull
  public final ComponentAllPeopleTaskInfoBinding taskInfoComponent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The constructor takes the ranking binding first and the info binding last, an order that
   * differs from the fields. Subclasses must pass their arguments in exactly this order.
   */
  protected ActivityAllPeopleTaskProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentAllPeopleTaskRankingBinding rankingComponent,
      SwipeRefreshLayout swipeRefreshLayout, ComponentAllPeopleTaskInfoBinding taskInfoComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingComponent = rankingComponent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taskInfoComponent = taskInfoComponent;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityAllPeopleTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllPeopleTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands over to the deprecated overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllPeopleTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is passed in both inflate overloads and in bind, and those ids must stay
    // equal.
    return ViewDataBinding.<ActivityAllPeopleTaskProgressBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_all_people_task_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAllPeopleTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllPeopleTaskProgressBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_all_people_task_progress, null, false, component);
  }

  /**
   * bind attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityAllPeopleTaskProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllPeopleTaskProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAllPeopleTaskProgressBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.activity_all_people_task_progress);
  }
}
