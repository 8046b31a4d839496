/*
 * Holds direct references to the six views of the coupon task header: text views for the coupon
 * name, valid time, scope and usage, plus two image views. There are no bindable variables, so
 * callers fill these views through the public fields after getting the binding from inflate or
 * bind. The constructor only stores what the subclass found, so each field's type must match the
 * view under its id.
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
import xyz.norrenix.intbee.R;

public abstract class LayoutCouponTasksHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponNameView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView scopeDescView;

  @NonNull
  public final TextView useDescView;

  @NonNull
  public final ImageView usedIconIv;

  @NonNull
  public final TextView validTimeView;

  /**
   * The subclass passes the views in this parameter order, and four of them share the TextView
   * type, so reordering these parameters alone would silently put views in the wrong fields.
   */
  protected LayoutCouponTasksHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponNameView,
      ImageView iconView,
      TextView scopeDescView,
      TextView useDescView,
      ImageView usedIconIv,
      TextView validTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponNameView = couponNameView;
    this.iconView = iconView;
    this.scopeDescView = scopeDescView;
    this.useDescView = useDescView;
    this.usedIconIv = usedIconIv;
    this.validTimeView = validTimeView;
  }

  @NonNull
  public static LayoutCouponTasksHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponTasksHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the resource and returns its binding; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<LayoutCouponTasksHeaderBinding>inflateInternal(inflater, R.layout.layout_coupon_tasks_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponTasksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponTasksHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<LayoutCouponTasksHeaderBinding>inflateInternal(inflater, R.layout.layout_coupon_tasks_header, null, false, component);
  }

  public static LayoutCouponTasksHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponTasksHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_coupon_tasks_header.
    return (LayoutCouponTasksHeaderBinding) bind(component, view, R.layout.layout_coupon_tasks_header);
  }
}
