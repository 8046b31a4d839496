/*
 * Declares the binding for layout_lingji_income_detail_list: a date ImageView and a RecyclerView
 * as final fields, plus two bindable values whose setters a subclass must implement. The two
 * values are a month title String and a click listener, and their getters just return the stored
 * fields. Static inflate and bind factories all reach the layout_lingji_income_detail_list
 * resource, with the plain overloads filling in DataBindingUtil.getDefaultComponent().
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import xyz.norrenix.intbee.R;

public abstract class LayoutLingjiIncomeDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dateIconIv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setMonthTitle runs; which view shows it is decided by the subclass.
   */
  @Bindable
  protected String mMonthTitle;

  /**
   * Null until setClickListener runs.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected LayoutLingjiIncomeDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dateIconIv,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateIconIv = dateIconIv;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract; the subclass stores the title and decides how its views are refreshed.
   */
  public abstract void setMonthTitle(@Nullable String monthTitle);

  @Nullable
  public String getMonthTitle() {
    return mMonthTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutLingjiIncomeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLingjiIncomeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses a non-null root only for layout params.
    return ViewDataBinding.<LayoutLingjiIncomeDetailListBinding>inflateInternal(inflater, R.layout.layout_lingji_income_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLingjiIncomeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLingjiIncomeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<LayoutLingjiIncomeDetailListBinding>inflateInternal(inflater, R.layout.layout_lingji_income_detail_list, null, false, component);
  }

  public static LayoutLingjiIncomeDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLingjiIncomeDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast rests on the lookup being made for the layout_lingji_income_detail_list resource.
    return (LayoutLingjiIncomeDetailListBinding) bind(component, view, R.layout.layout_lingji_income_detail_list);
  }
}
