/*
 * Declares the typed handle for the dialog_apply_task_coupons layout, exposing four of its views
 * as final fields and no bindable values. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Each overload without a binding component passes DataBindingUtil.getDefaultComponent()
 * on to the overload that takes one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogApplyTaskCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are assigned once here and never replaced, so a caller holding this object always
   * reaches the same view instances.
   */
  protected DialogApplyTaskCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, TextView confirmBtn, TextView hintTv,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.confirmBtn = confirmBtn;
    this.hintTv = hintTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogApplyTaskCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogApplyTaskCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because the parent is null and attachToRoot is false, the returned root is not yet part of
    // any view hierarchy.
    return (DialogApplyTaskCouponsBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_apply_task_coupons, null, false,
        bindingComponent);
  }

  @NonNull
  public static DialogApplyTaskCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogApplyTaskCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogApplyTaskCouponsBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_apply_task_coupons, root,
        attachToRoot, bindingComponent);
  }

  /**
   * The view given is expected to come from dialog_apply_task_coupons, since the layout id passed
   * below selects which binding is produced.
   */
  public static DialogApplyTaskCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyTaskCouponsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogApplyTaskCouponsBinding)ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.dialog_apply_task_coupons);
  }
}
