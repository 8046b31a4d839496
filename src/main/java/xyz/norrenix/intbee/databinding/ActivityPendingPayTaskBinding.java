/*
 * Declares the typed binding for the activity_pending_pay_task layout, exposing its RecyclerView
 * and SwipeRefreshLayout as final fields and holding two bindable listeners. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and uses
 * DataBindingUtil's default component when the caller gives none. The setters are abstract, so a
 * concrete subclass decides when and how each listener reaches the views; the getters only return
 * the stored fields.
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

public abstract class ActivityPendingPayTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Takes views the subclass has already located; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass watches.
   */
  protected ActivityPendingPayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityPendingPayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPendingPayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingPayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding runtime which concrete binding to build for the
    // inflated view, and the result comes back typed as this class.
    return ViewDataBinding.<ActivityPendingPayTaskBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_pending_pay_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPendingPayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent and attachToRoot false, so the returned view is not
    // attached to anything.
    return ViewDataBinding.<ActivityPendingPayTaskBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_pending_pay_task, null, false, component);
  }

  public static ActivityPendingPayTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingPayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one; the cast assumes the view was
    // inflated from this layout.
    return (ActivityPendingPayTaskBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_pending_pay_task);
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
