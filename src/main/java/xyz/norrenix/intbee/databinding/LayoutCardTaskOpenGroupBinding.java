/*
 * Binding base for layout_card_task_open_group, a layout with no bindable variables and no views
 * exposed as fields. It offers only static inflate and bind factories, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.R;

public abstract class LayoutCardTaskOpenGroupBinding extends ViewDataBinding {
  protected LayoutCardTaskOpenGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCardTaskOpenGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardTaskOpenGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the resource and returns its binding; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<LayoutCardTaskOpenGroupBinding>inflateInternal(inflater, R.layout.layout_card_task_open_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardTaskOpenGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardTaskOpenGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<LayoutCardTaskOpenGroupBinding>inflateInternal(inflater, R.layout.layout_card_task_open_group, null, false, component);
  }

  public static LayoutCardTaskOpenGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardTaskOpenGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_card_task_open_group.
    return (LayoutCardTaskOpenGroupBinding) bind(component, view, R.layout.layout_card_task_open_group);
  }
}
