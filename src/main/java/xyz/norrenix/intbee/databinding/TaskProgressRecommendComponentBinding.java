/*
 * Exposes the task_progress_recommend_component layout through inflate and bind factories. The
 * only view it references is a ConsecutiveRecyclerView. It declares no bindable variables, so
 * callers use it just to reach recyclerView and configure that list themselves.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

public abstract class TaskProgressRecommendComponentBinding extends ViewDataBinding {
  /**
   * The list view, taken from the inflated layout by its resource id.
   */
  @NonNull
  public final ConsecutiveRecyclerView recyclerView;

  /**
   * Receives the recycler view that the subclass has already located in the layout.
   */
  protected TaskProgressRecommendComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsecutiveRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default binding component and inflates with no parent, so layout params from a
   * container are not applied to the root.
   */
  @NonNull
  public static TaskProgressRecommendComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskProgressRecommendComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TaskProgressRecommendComponentBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.task_progress_recommend_component, null,
        false, bindingComponent);
  }

  /**
   * With attachToParent false, parent only supplies layout params and the caller attaches the root
   * later.
   */
  @NonNull
  public static TaskProgressRecommendComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskProgressRecommendComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (TaskProgressRecommendComponentBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.task_progress_recommend_component, parent,
        attachToParent, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout; no new views are created.
   */
  public static TaskProgressRecommendComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View), but with an explicit binding component instead of the default one.
   */
  @Deprecated
  public static TaskProgressRecommendComponentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TaskProgressRecommendComponentBinding) ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.task_progress_recommend_component);
  }
}
