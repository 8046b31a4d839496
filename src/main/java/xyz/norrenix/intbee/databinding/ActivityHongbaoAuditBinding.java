/*
 * Declares the typed handle for the activity_hongbao_audit layout. It exposes a RecyclerView, a
 * rule TextView and a select LinearLayout as final fields and holds four bindable values: a click
 * listener, a back listener, the selected type text and an open-selection flag. The setters are
 * abstract, so a subclass stores each value and schedules the view update, while the getters
 * return the stored field. Static inflate and bind methods either create an instance from the
 * layout or attach one to an existing view.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityHongbaoAuditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ruleView;

  @NonNull
  public final LinearLayout selectButton;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected String selectedType;

  /**
   * The field is named isOpenSelect, but its accessors are setOpenSelect and isOpenSelect,
   * following the boolean getter form without doubling the prefix.
   */
  @Bindable
  protected boolean isOpenSelect;

  /**
   * Keeps the views found in the inflated tree; the local field count is passed through to the
   * base class.
   */
  protected ActivityHongbaoAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView ruleView, LinearLayout selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ruleView = ruleView;
    this.selectButton = selectButton;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  public abstract void setSelectedType(@Nullable String selectedType);

  @Nullable
  public String getSelectedType() {
    return selectedType;
  }

  /**
   * Declared only; a subclass has to record the change and request a rebind for the views to
   * follow it.
   */
  public abstract void setOpenSelect(boolean isOpenSelect);

  public boolean isOpenSelect() {
    return isOpenSelect;
  }

  /**
   * Supplies DataBindingUtil's default component for the inflation.
   */
  @NonNull
  public static ActivityHongbaoAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHongbaoAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHongbaoAuditBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_hongbao_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHongbaoAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHongbaoAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHongbaoAuditBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_hongbao_audit, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_hongbao_audit instead of inflating a new tree.
   */
  public static ActivityHongbaoAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHongbaoAuditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHongbaoAuditBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_hongbao_audit);
  }
}
