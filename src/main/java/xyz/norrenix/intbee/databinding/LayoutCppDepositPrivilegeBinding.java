/*
 * Declares the three bindable values of the deposit privilege row: an icon resource id, a title
 * and a description, kept in protected fields that a subclass writes through abstract setters. The
 * getters return the stored values directly. Static inflate and bind methods create or wrap an
 * instance for layout_cpp_deposit_privilege, and the shorter overloads use DataBindingUtil's
 * default component.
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

public abstract class LayoutCppDepositPrivilegeBinding extends ViewDataBinding {
  /**
   * A drawable resource id held as a plain int, so it reads 0 until set; the subclass passes it to
   * setImageResource.
   */
  @Bindable
  protected int mIconRes;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  protected LayoutCppDepositPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because the subclass must also set a dirty bit and request a rebind when the value
   * changes.
   */
  public abstract void setIconRes(int iconRes);

  public int getIconRes() {
    return mIconRes;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static LayoutCppDepositPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCppDepositPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the resource and returns its binding; attachToRoot decides whether the view joins
    // root.
    return ViewDataBinding.<LayoutCppDepositPrivilegeBinding>inflateInternal(inflater, R.layout.layout_cpp_deposit_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCppDepositPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCppDepositPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<LayoutCppDepositPrivilegeBinding>inflateInternal(inflater, R.layout.layout_cpp_deposit_privilege, null, false, component);
  }

  public static LayoutCppDepositPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCppDepositPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_cpp_deposit_privilege.
    return (LayoutCppDepositPrivilegeBinding) bind(component, view, R.layout.layout_cpp_deposit_privilege);
  }
}
