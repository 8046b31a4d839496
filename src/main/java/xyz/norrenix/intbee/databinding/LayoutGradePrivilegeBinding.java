/*
 * Gives typed access to the layout_grade_privilege layout, whose only exposed view is a
 * RecyclerView, through a final field and static inflate and bind factories. Every non-deprecated
 * factory fills in DataBindingUtil.getDefaultComponent() and delegates. All paths therefore reach
 * inflateInternal or bind with the layout_grade_privilege resource id.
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

public abstract class LayoutGradePrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses supply the located RecyclerView; the field is final, so it stays fixed for the
   * binding's lifetime.
   */
  protected LayoutGradePrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutGradePrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGradePrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a given root only supplies layout params to LayoutInflater and
    // the view is not added to it.
    return ViewDataBinding.<LayoutGradePrivilegeBinding>inflateInternal(inflater, R.layout.layout_grade_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGradePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGradePrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGradePrivilegeBinding>inflateInternal(inflater, R.layout.layout_grade_privilege, null, false, component);
  }

  public static LayoutGradePrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGradePrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by layout_grade_privilege, the same resource the
    // inflate factories use.
    return (LayoutGradePrivilegeBinding) bind(component, view, R.layout.layout_grade_privilege);
  }
}
