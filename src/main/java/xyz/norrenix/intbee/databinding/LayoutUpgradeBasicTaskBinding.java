/*
 * Declares the binding type for the layout_upgrade_basic_task layout. It holds final references to
 * nine views, a bindable click listener, and static factories that inflate or bind the layout.
 * Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated overload, which hands the layout id to ViewDataBinding to build the concrete binding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class LayoutUpgradeBasicTaskBinding extends ViewDataBinding {
  @NonNull
  public final Group completeGroup;

  @NonNull
  public final ImageView completeIv;

  @NonNull
  public final TextView completeTimeTv;

  @NonNull
  public final TextView condTipTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView taskDescTv;

  @NonNull
  public final TextView taskTitleTv;

  /**
   * Only written by the subclass's setClickListener. getClickListener returns the last value set,
   * or null if none was ever set.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected LayoutUpgradeBasicTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group completeGroup, ImageView completeIv, TextView completeTimeTv, TextView condTipTv,
      ImageView iconIv, TextView levelTv, View lineV, TextView taskDescTv, TextView taskTitleTv) {
    // The subclass resolves the view references from the inflated layout before passing them in,
    // so each field is assigned once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.completeGroup = completeGroup;
    this.completeIv = completeIv;
    this.completeTimeTv = completeTimeTv;
    this.condTipTv = condTipTv;
    this.iconIv = iconIv;
    this.levelTv = levelTv;
    this.lineV = lineV;
    this.taskDescTv = taskDescTv;
    this.taskTitleTv = taskTitleTv;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static LayoutUpgradeBasicTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradeBasicTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any group.
    return ViewDataBinding.<LayoutUpgradeBasicTaskBinding>inflateInternal(inflater, R.layout.layout_upgrade_basic_task, null, false, component);
  }

  @NonNull
  public static LayoutUpgradeBasicTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradeBasicTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpgradeBasicTaskBinding>inflateInternal(inflater, R.layout.layout_upgrade_basic_task, root, attachToRoot, component);
  }

  public static LayoutUpgradeBasicTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradeBasicTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id tells ViewDataBinding which binding to
    // create for it, and the result is cast to this type.
    return (LayoutUpgradeBasicTaskBinding)bind(component, view, R.layout.layout_upgrade_basic_task);
  }
}
