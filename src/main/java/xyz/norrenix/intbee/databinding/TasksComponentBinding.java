/*
 * Abstract binding type for layout_task_tab_tasks that exposes its tasksRv list and declares no
 * bindable variables. The static inflate overloads create the layout, and the bind overloads wrap
 * an existing view of it. The non-deprecated overloads add the default binding component and
 * forward to the deprecated ones, which call the data binding library with this layout id.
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
 * The task tab task list component.
 */
public abstract class TasksComponentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tasksRv;

  /**
   * tasksRv comes from slot 1 of the subclass's mapped bindings array.
   */
  protected TasksComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView tasksRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksRv = tasksRv;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false only layout parameters
   * are taken from it.
   */
  @NonNull
  public static TasksComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasksComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasksComponentBinding>inflateInternal(inflater, R.layout.layout_task_tab_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static TasksComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasksComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TasksComponentBinding>inflateInternal(inflater, R.layout.layout_task_tab_tasks, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout using the default component.
   */
  public static TasksComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TasksComponentBinding)bind(component, view, R.layout.layout_task_tab_tasks);
  }
}
