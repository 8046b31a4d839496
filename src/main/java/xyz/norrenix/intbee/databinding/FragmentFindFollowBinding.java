/*
 * Holds the four views of the fragment_find_follow layout and provides static factories that
 * inflate or bind that layout through ViewDataBinding, casting the result to this type. The bind
 * and inflate overloads that take no component pass DataBindingUtil's default component into the
 * Deprecated overloads that take one. Each path therefore ends at ViewDataBinding.bind or
 * inflateInternal with this layout's resource id.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.norrenix.intbee.widget.EmptyLayout;

public abstract class FragmentFindFollowBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The concrete subclass supplies each view already found in the layout; this constructor only
   * stores them.
   */
  protected FragmentFindFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, NestedScrollView nestedSv, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.nestedScrollView = nestedSv;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentFindFollowBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_find_follow, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindFollowBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFindFollowBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.fragment_find_follow);
  }

  @NonNull
  public static FragmentFindFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this goes through the overload that passes a null root and false for
    // attachToRoot.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindFollowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call keyed by this layout's resource id.
    return (FragmentFindFollowBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_find_follow, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFindFollowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFindFollowBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_find_follow, null, false, component);
  }
}
