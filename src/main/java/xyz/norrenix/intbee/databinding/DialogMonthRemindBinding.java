/*
 * Declares the typed binding for the monthly remind dialog: six view references and one bindable
 * click listener. Every inflate and bind overload leads to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with dialog_month_remind. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setClickListener, and
 * getClickListener reads back the stored field.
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

import com.coorchice.library.SuperTextView;

public abstract class DialogMonthRemindBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView bg;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final View placeholderV;

  @NonNull
  public final TextView titleTv;

  /**
   * In the subclass only closeIv receives this listener; the other views are reached directly
   * through their fields.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected DialogMonthRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView bg, ImageView closeIv, TextView descTv, ImageView iconIv, View placeholderV,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.closeIv = closeIv;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.placeholderV = placeholderV;
    this.titleTv = titleTv;
  }

  /**
   * Setting the listener marks it dirty, and closeIv picks it up at the next executeBindings, not
   * at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static DialogMonthRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. The layout id must stay the same across every inflate and
    // bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation: root is null and attachToRoot is false.
   */
  @NonNull
  public static DialogMonthRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMonthRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMonthRemindBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_month_remind, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogMonthRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMonthRemindBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_month_remind, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree with the default component; the view should be the root of
   * dialog_month_remind.
   */
  public static DialogMonthRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMonthRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMonthRemindBinding)bind(component, view, xyz.norrenix.intbee.R.layout.dialog_month_remind);
  }
}
