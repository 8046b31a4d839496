/*
 * Declares the typed binding for the update-reminder layout. It exposes the update button view,
 * holds the click and back listener variables that a subclass pushes into views, and offers static
 * factories that inflate or bind that layout. Each non-deprecated factory supplies
 * DataBindingUtil's default component and delegates to its deprecated counterpart, which passes
 * the layout resource id to ViewDataBinding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityRemindUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView updateBtn;

  /**
   * Read by getClickListener and written by the subclass setter, which also marks the binding
   * dirty.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  protected ActivityRemindUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView updateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateBtn = updateBtn;
  }

  /**
   * The button receives the listener on the next binding pass, not at the moment this is called.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  @NonNull
  public static ActivityRemindUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and returns a root that is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<ActivityRemindUpdateAppBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_remind_update_app, null, false, component);
  }

  @NonNull
  public static ActivityRemindUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityRemindUpdateAppBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_remind_update_app, root, attachToRoot, component);
  }

  public static ActivityRemindUpdateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindUpdateAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that was already inflated from this layout; the cast assumes the binding
    // found for it is of this type.
    return (ActivityRemindUpdateAppBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.activity_remind_update_app);
  }
}
