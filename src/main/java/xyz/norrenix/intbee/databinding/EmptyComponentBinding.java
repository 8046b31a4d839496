/*
 * Typed access to the layout_task_tab_empty layout: the emptyBtn text view, the emptyScl linear
 * layout and the recommendRv recycler view, plus a bindable click listener. The listener has a
 * getter here and an abstract setter for a subclass to implement. The static inflate methods build
 * the tree from the layout, with or without a parent, and bind wraps a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component to those that
 * take one.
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
 * The task tab empty component: the button to the home tab and the recommended cards.
 */
public abstract class EmptyComponentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyBtn;

  @NonNull
  public final android.widget.LinearLayout emptyScl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendRv;

  /**
   * Null until a subclass stores a listener through setClickListener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the three views
   * arrive already found in the layout.
   */
  protected EmptyComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyBtn, android.widget.LinearLayout emptyScl, androidx.recyclerview.widget.RecyclerView recommendRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBtn = emptyBtn;
    this.emptyScl = emptyScl;
    this.recommendRv = recommendRv;
  }

  /**
   * The value may be null; implementations store it for the next rebind.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static EmptyComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyComponentBinding>inflateInternal(inflater, R.layout.layout_task_tab_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container.
   */
  @NonNull
  public static EmptyComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptyComponentBinding>inflateInternal(inflater, R.layout.layout_task_tab_empty, null, false, component);
  }

  /**
   * Binds a root view already inflated from layout_task_tab_empty instead of inflating a new one.
   */
  public static EmptyComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyComponentBinding)bind(component, view, R.layout.layout_task_tab_empty);
  }
}
