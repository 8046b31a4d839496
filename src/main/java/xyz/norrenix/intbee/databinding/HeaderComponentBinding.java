/*
 * Gives typed access to the task tab header layout: two text views, a plain view, and one bindable
 * click listener that the concrete subclass attaches to ruleTv only. The inflate overloads create
 * a tree from R.layout.layout_task_tab_header, with or without a parent. bind wraps a tree already
 * inflated from that layout.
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
 * The task tab header component: the remaining task chances, the link to the rules, and the view the list sticks under.
 */
public abstract class HeaderComponentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chanceTv;

  @NonNull
  public final android.widget.TextView ruleTv;

  @NonNull
  public final android.view.View stickyView;

  /**
   * Holds the last value given to setClickListener, possibly null; getClickListener returns it
   * unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Views arrive already resolved by the subclass. The parameter order here is chanceTv, ruleTv,
   * stickyView, unlike the slot order 2, 1, 3 that the subclass uses.
   */
  protected HeaderComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView chanceTv, android.widget.TextView ruleTv, android.view.View stickyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chanceTv = chanceTv;
    this.ruleTv = ruleTv;
    this.stickyView = stickyView;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static HeaderComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_task_tab_header under root. With attachToRoot false, the tree takes root's
    // layout params but is not added to it.
    return ViewDataBinding.<HeaderComponentBinding>inflateInternal(inflater, R.layout.layout_task_tab_header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree is detached and attaching it is left to the caller.
    return ViewDataBinding.<HeaderComponentBinding>inflateInternal(inflater, R.layout.layout_task_tab_header, null, false, component);
  }

  public static HeaderComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderComponentBinding)bind(component, view, R.layout.layout_task_tab_header);
  }
}
