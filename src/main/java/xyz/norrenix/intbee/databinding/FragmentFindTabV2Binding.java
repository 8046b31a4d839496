/*
 * Declares the typed handles for the fragment_find_tab_v2 layout and the listener its concrete
 * binding applies. The constructor only stores the views and nested bindings it is given. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * and the non-deprecated ones first fill in DataBindingUtil.getDefaultComponent().
 * setClickListener is left to the subclass, which also writes mClickListener, while
 * getClickListener only reads it.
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
 * Views of the older find tab: the refresh layout around a scroller that holds the header, spreader rank and task rank components, and the back-to-top button.
 */
public abstract class FragmentFindTabV2Binding extends ViewDataBinding {
  @NonNull
  public final xyz.norrenix.intbee.databinding.HeaderBinding headerComponent;

  @NonNull
  public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final xyz.norrenix.intbee.databinding.SpreadRankBinding spreaderRankComponent;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final xyz.norrenix.intbee.databinding.TaskRankBinding taskRankComponent;

  @NonNull
  public final android.widget.ImageView toTopIv;

  /**
   * Written by the subclass's setClickListener and read back by getClickListener; null until a
   * listener is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected FragmentFindTabV2Binding(Object _bindingComponent, View _root, int _localFieldCount, xyz.norrenix.intbee.databinding.HeaderBinding headerComponent, com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout, xyz.norrenix.intbee.databinding.SpreadRankBinding spreaderRankComponent, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, xyz.norrenix.intbee.databinding.TaskRankBinding taskRankComponent, android.widget.ImageView toTopIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerComponent = headerComponent;
    this.scrollerLayout = scrollerLayout;
    this.spreaderRankComponent = spreaderRankComponent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taskRankComponent = taskRankComponent;
    this.toTopIv = toTopIv;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentFindTabV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindTabV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindTabV2Binding>inflateInternal(inflater, R.layout.fragment_find_tab_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindTabV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindTabV2Binding>inflateInternal(inflater, R.layout.fragment_find_tab_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the cast assumes
   * the view comes from fragment_find_tab_v2.
   */
  public static FragmentFindTabV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindTabV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindTabV2Binding)bind(component, view, R.layout.fragment_find_tab_v2);
  }
}
