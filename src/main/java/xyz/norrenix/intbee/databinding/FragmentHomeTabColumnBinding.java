/*
 * Holds the single recycler view of the fragment_home_tab_column layout and provides static
 * factories that bind or inflate that layout through ViewDataBinding, casting the result to this
 * type. The overloads that take no component pass DataBindingUtil's default component to the
 * Deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with this layout's
 * resource id.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

public abstract class FragmentHomeTabColumnBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveRecyclerView recyclerView;

  /**
   * The subclass passes the recycler view it found in the layout; this constructor only stores it.
   */
  protected FragmentHomeTabColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsecutiveRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static FragmentHomeTabColumnBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTabColumnBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeTabColumnBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.fragment_home_tab_column);
  }

  @NonNull
  public static FragmentHomeTabColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, inflation goes through the overload that passes a null root and false
    // for attachToRoot.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabColumnBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root.
    return (FragmentHomeTabColumnBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_home_tab_column, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabColumnBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeTabColumnBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_home_tab_column, null, false, component);
  }
}
