/*
 * Holds typed references to the views of the layout_task_apply_platform layout and one bindable
 * click listener, and gives the static ways to inflate or bind that layout. Each short inflate or
 * bind overload passes the default binding component to the overload that takes one, which hands
 * the layout id to ViewDataBinding. The concrete subclass implements setClickListener and does the
 * view updates.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutTaskApplyPlatformBinding extends ViewDataBinding {
  @NonNull
  public final TextView fansHintTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sysSelectLabel;

  @NonNull
  public final ImageView sysSelectLine;

  @NonNull
  public final ItemApplyTaskPlatformSelectBinding sysSelectLl;

  @Bindable
  protected View.OnClickListener clickListener;

  protected LayoutTaskApplyPlatformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fansHintTv, RecyclerView recyclerView,
      TextView sysSelectLabel, ImageView sysSelectLine,
      ItemApplyTaskPlatformSelectBinding sysSelectLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansHintTv = fansHintTv;
    this.recyclerView = recyclerView;
    this.sysSelectLabel = sysSelectLabel;
    this.sysSelectLine = sysSelectLine;
    this.sysSelectLl = sysSelectLl;
  }

  /**
   * The concrete binding stores the listener, marks it dirty and requests a rebind; the getter
   * below only reads the field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static LayoutTaskApplyPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is the one set app-wide through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskApplyPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskApplyPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params to the
    // inflated view.
    return ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_task_apply_platform, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTaskApplyPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskApplyPlatformBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_task_apply_platform, null, false, component);
  }

  public static LayoutTaskApplyPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskApplyPlatformBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class picks the concrete binding from the layout id, so the view is expected to be
    // the root of an inflated layout_task_apply_platform.
    return (LayoutTaskApplyPlatformBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.layout_task_apply_platform);
  }
}
