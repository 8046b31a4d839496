/*
 * Abstract binding type for layout_find_tab_task_rank that exposes two views, the taskRankRv list
 * and the whiteSpace view, and declares no bindable variables. Callers obtain it through the
 * static inflate methods, which inflate this layout, or the bind methods, which wrap a view
 * already inflated from it. Each non-deprecated overload supplies the default binding component
 * and delegates to its deprecated sibling.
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

import xyz.norrenix.intbee.R;

/**
 * The find tab task rank component: its list and the blank space shown while the list is empty.
 */
public abstract class TaskRankBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskRankRv;

  @NonNull
  public final android.view.View whiteSpace;

  /**
   * The subclass supplies both views from slots 1 and 2 of its mapped bindings array.
   */
  protected TaskRankBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView taskRankRv, android.view.View whiteSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskRankRv = taskRankRv;
    this.whiteSpace = whiteSpace;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false root is used only for layout
   * parameters.
   */
  @NonNull
  public static TaskRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskRankBinding>inflateInternal(inflater, R.layout.layout_find_tab_task_rank, root, attachToRoot, component);
  }

  @NonNull
  public static TaskRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskRankBinding>inflateInternal(inflater, R.layout.layout_find_tab_task_rank, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout using the default component.
   */
  public static TaskRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskRankBinding)bind(component, view, R.layout.layout_find_tab_task_rank);
  }
}
