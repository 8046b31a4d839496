/*
 * Abstract binding for the notice-list layout that holds the recycler view and swipe-refresh
 * container. It also declares three bindable variables, a title, a click listener and a back
 * listener, whose setters a concrete subclass implements. The getters return the fields that the
 * subclass writes. All inflate and bind overloads resolve to the activity_base_notice_list layout,
 * and they substitute the default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityBaseNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set through the subclass's setTitle, which forwards it to the included title layout.
   */
  @Bindable
  protected String title;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  /**
   * The two views are assigned in the order the subclass passes them from its bindings array.
   */
  protected ActivityBaseNoticeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation stores the title and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * The implementation only stores this value.
   */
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

  @NonNull
  public static ActivityBaseNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_base_notice_list into parent, attaching it only when attachToParent is
    // true.
    return ViewDataBinding.<ActivityBaseNoticeListBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_base_notice_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityBaseNoticeListBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_base_notice_list, null, false, component);
  }

  public static ActivityBaseNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ActivityBaseNoticeListBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_base_notice_list);
  }
}
