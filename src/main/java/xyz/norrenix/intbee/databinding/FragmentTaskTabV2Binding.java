/*
 * Declares typed handles for the fragment_task_tab_v2 layout. These are three nested bindings for
 * the header, task list and empty parts, plus the rightItem text view, the scroller, the refresh
 * layout and the back-to-top image. The constructor only stores these references. Every inflate
 * and bind overload ends in ViewDataBinding with this layout id, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass sets the click listener field,
 * which getClickListener returns as is.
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

import xyz.norrenix.intbee.R;

/**
 * Views of the older task tab: the history entry, the refresh layout around a scroller that holds the header, task list and empty components, and the back-to-top button.
 */
public abstract class FragmentTaskTabV2Binding extends ViewDataBinding {
  @NonNull
  public final xyz.norrenix.intbee.databinding.EmptyComponentBinding emptyComponent;

  @NonNull
  public final xyz.norrenix.intbee.databinding.HeaderComponentBinding headerComponent;

  /**
   * Takes the shared click listener, as does toTopIv.
   */
  @NonNull
  public final android.widget.TextView rightItem;

  @NonNull
  public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final xyz.norrenix.intbee.databinding.TasksComponentBinding tasksComponent;

  @NonNull
  public final android.widget.ImageView toTopIv;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected FragmentTaskTabV2Binding(Object _bindingComponent, View _root, int _localFieldCount, xyz.norrenix.intbee.databinding.EmptyComponentBinding emptyComponent, xyz.norrenix.intbee.databinding.HeaderComponentBinding headerComponent, android.widget.TextView rightItem, com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, xyz.norrenix.intbee.databinding.TasksComponentBinding tasksComponent, android.widget.ImageView toTopIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyComponent = emptyComponent;
    this.headerComponent = headerComponent;
    this.rightItem = rightItem;
    this.scrollerLayout = scrollerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tasksComponent = tasksComponent;
    this.toTopIv = toTopIv;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentTaskTabV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskTabV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskTabV2Binding>inflateInternal(inflater, R.layout.fragment_task_tab_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskTabV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskTabV2Binding>inflateInternal(inflater, R.layout.fragment_task_tab_v2, null, false, component);
  }

  public static FragmentTaskTabV2Binding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskTabV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskTabV2Binding)bind(component, view, R.layout.fragment_task_tab_v2);
  }
}
