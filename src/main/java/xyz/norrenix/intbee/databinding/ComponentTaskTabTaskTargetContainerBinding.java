/*
 * Typed handle for the component_task_tab_task_target_container layout. It holds no view fields,
 * only a bindable click listener, plus static factories that inflate the layout or attach to an
 * existing view through ViewDataBinding. The subclass decides what setClickListener does, and
 * getClickListener returns the protected field as last written.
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

@SuppressWarnings("unused")
public abstract class ComponentTaskTabTaskTargetContainerBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter and read back by getClickListener.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected ComponentTaskTabTaskTargetContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Fills in the default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static ComponentTaskTabTaskTargetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentTaskTabTaskTargetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTaskTabTaskTargetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload and bind must share this layout id.
    return ViewDataBinding.<ComponentTaskTabTaskTargetContainerBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_tab_task_target_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentTaskTabTaskTargetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ComponentTaskTabTaskTargetContainerBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_tab_task_target_container, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ComponentTaskTabTaskTargetContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTaskTabTaskTargetContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must be the same one the inflate overloads use.
    return (ComponentTaskTabTaskTargetContainerBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_task_tab_task_target_container);
  }
}
