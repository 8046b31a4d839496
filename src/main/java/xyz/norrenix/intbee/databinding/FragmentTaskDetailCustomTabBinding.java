/*
 * Abstract data-binding class for the fragment_task_detail_custom_tab layout. It exposes a single
 * bindable click listener and no view fields. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is passed. Its subclass implements
 * setClickListener, and getClickListener reads the same protected field back.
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

public abstract class FragmentTaskDetailCustomTabBinding extends ViewDataBinding {
  /**
   * Set by the subclass setter; null until one is given.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Takes no view arguments, because this layout exposes no views through the binding.
   */
  protected FragmentTaskDetailCustomTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The contract lets subclasses decide whether a change needs a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component and no parent, returning a detached view tree.
   */
  @NonNull
  public static FragmentTaskDetailCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskDetailCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's root and attach flag through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskDetailCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTaskDetailCustomTabBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_task_detail_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTaskDetailCustomTabBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_task_detail_custom_tab, null, false, component);
  }

  /**
   * Binds an existing view of this layout through the default component.
   */
  public static FragmentTaskDetailCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDetailCustomTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTaskDetailCustomTabBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.fragment_task_detail_custom_tab);
  }
}
