/*
 * Declares the view references and six bindable properties of an integral history row, plus static
 * factories that inflate or bind the item_integral_history layout. The subclass supplies the
 * setters, which store each property and schedule the views' refresh; the getters here only read
 * back the stored fields. Callers get an instance through inflate or bind rather than the
 * protected constructor.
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

import xyz.norrenix.intbee.R;

public abstract class ItemIntegralHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View lineV;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  @Bindable
  protected String createTime;

  @Bindable
  protected String status;

  /**
   * statusColor and valueColor are plain ints, so they read 0 until set;
   * ItemIntegralHistoryBindingImpl applies them with setTextColor.
   */
  @Bindable
  protected int statusColor;

  @Bindable
  protected String title;

  @Bindable
  protected String value;

  @Bindable
  protected int valueColor;

  /**
   * Takes views already located by the subclass; _localFieldCount sizes the observable-field
   * tracking kept by ViewDataBinding.
   */
  protected ItemIntegralHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineV, TextView statusTv, TextView timeTv, TextView titleTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineV = lineV;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  public abstract void setCreateTime(@Nullable String createTime);

  @Nullable
  public String getCreateTime() {
    return createTime;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return status;
  }

  public abstract void setStatusColor(int statusColor);

  public int getStatusColor() {
    return statusColor;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return value;
  }

  public abstract void setValueColor(int valueColor);

  public int getValueColor() {
    return valueColor;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralHistoryBinding>inflateInternal(inflater, R.layout.item_integral_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralHistoryBinding>inflateInternal(inflater, R.layout.item_integral_history, null, false, component);
  }

  /**
   * view must be the root of an already inflated item_integral_history layout, and the result is
   * cast to this type.
   */
  public static ItemIntegralHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralHistoryBinding)bind(component, view, R.layout.item_integral_history);
  }
}
