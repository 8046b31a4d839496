/*
 * Declares the binding for the fragment_find_container layout: two tab TextViews, a
 * NoScrollViewPager, and one bindable click listener meant for the tabs. A subclass passes the
 * looked-up views to the constructor and implements setClickListener, and getClickListener returns
 * the stored field. The static inflate and bind overloads supply the layout id and the default
 * binding component before handing off to the library.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.NoScrollViewPager;

public abstract class FragmentFindContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView findTab;

  @NonNull
  public final TextView followTab;

  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Arguments are stored by position as findTabV, followTabV, viewPager, so a subclass must pass
   * the find tab first and the follow tab second.
   */
  protected FragmentFindContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView findTabV, TextView followTabV, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findTab = findTabV;
    this.followTab = followTabV;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the implementing binding can store the listener and schedule a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentFindContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentFindContainerBinding>inflateInternal(inflater, R.layout.fragment_find_container, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentFindContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal is the library helper that inflates this layout id and returns its binding;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentFindContainerBinding>inflateInternal(inflater, R.layout.fragment_find_container, root, attachToRoot, _bindingComponent);
  }

  public static FragmentFindContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindContainerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentFindContainerBinding)bind(_bindingComponent, view, R.layout.fragment_find_container);
  }
}
