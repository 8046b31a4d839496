/*
 * Exposes the single RecyclerView of layout_basic_privilege as a public final field, which the
 * constructor assigns once from the view a subclass locates. The layout has no bindable variables,
 * so beyond that field the class offers only static inflate and bind entry points. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import xyz.norrenix.intbee.R;

public abstract class LayoutBasicPrivilegeBinding extends ViewDataBinding {
  /**
   * Nothing in the binding fills this list, so any content must come from code that reads the
   * field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutBasicPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and final, so it always refers to the view found when the binding was made.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutBasicPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBasicPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the resource and returns its binding; attachToRoot decides whether the view joins
    // root.
    return ViewDataBinding.<LayoutBasicPrivilegeBinding>inflateInternal(inflater, R.layout.layout_basic_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBasicPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBasicPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is returned detached.
    return ViewDataBinding.<LayoutBasicPrivilegeBinding>inflateInternal(inflater, R.layout.layout_basic_privilege, null, false, component);
  }

  public static LayoutBasicPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBasicPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_basic_privilege.
    return (LayoutBasicPrivilegeBinding) bind(component, view, R.layout.layout_basic_privilege);
  }
}
