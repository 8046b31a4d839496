/*
 * Declares the typed handle for the coupon info layout: two view references fixed in the
 * constructor, a bindable click listener, and static entry points that either inflate the layout
 * or attach to an existing view. The inflate and bind overloads without a component argument fetch
 * the default binding component and forward to the overloads that take one. Those overloads hand
 * the layout id to the library's inflate or bind routine. The listener setter is abstract, so a
 * subclass decides how the listener reaches the views.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.R;

public abstract class ComponentBloggerCouponInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentTag;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The abstract setter leaves storing this field to a subclass; the getter returns the field as
   * it stands, which is null before any set.
   */
  @Bindable
  protected View.OnClickListener onClickListener;

  protected ComponentBloggerCouponInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentTagV, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTag = contentTagV;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  @NonNull
  public static ComponentBloggerCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and no attachment,
    // so the returned root carries no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentBloggerCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBloggerCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; it passes the layout id component_blogger_coupon_info and the given
    // component straight to the library's inflate routine.
    return ViewDataBinding.<ComponentBloggerCouponInfoBinding>inflateInternal(inflater, R.layout.component_blogger_coupon_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentBloggerCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentBloggerCouponInfoBinding>inflateInternal(inflater, R.layout.component_blogger_coupon_info, null, false, component);
  }

  public static ComponentBloggerCouponInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBloggerCouponInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from component_blogger_coupon_info.
    return (ComponentBloggerCouponInfoBinding)bind(component, view, R.layout.component_blogger_coupon_info);
  }
}
