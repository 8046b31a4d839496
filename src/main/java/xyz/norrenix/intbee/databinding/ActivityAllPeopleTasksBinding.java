/*
 * Declares the view handles and the back listener variable for the all-people tasks layout, which
 * has a RecyclerView and a SwipeRefreshLayout. The constructor stores the two views a subclass
 * passes in. setBackListener is left to the subclass, and getBackListener returns what it last
 * stored. The static methods inflate or bind activity_all_people_tasks, supplying
 * DataBindingUtil's default component when none is given.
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

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityAllPeopleTasksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so that the subclass's setBackListener can store it; it stays null until that setter
   * runs.
   */
  @Bindable
  protected OnBackListener backListener;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views must arrive in the order recyclerView then swipeRefreshLayout; no bindable variable
   * is set here.
   */
  protected ActivityAllPeopleTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  @NonNull
  public static ActivityAllPeopleTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllPeopleTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllPeopleTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads and bind pass the same layout id, and these calls must stay in step.
    return ViewDataBinding.<ActivityAllPeopleTasksBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_all_people_tasks, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAllPeopleTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllPeopleTasksBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_all_people_tasks, null, false, component);
  }

  /**
   * bind works on a view already inflated from this layout and does not inflate a new one.
   */
  public static ActivityAllPeopleTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllPeopleTasksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllPeopleTasksBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.activity_all_people_tasks);
  }
}
