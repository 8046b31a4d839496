/*
 * Holds the recycler view and swipe refresh view of the fragment_followed_info layout and offers
 * static factories that bind or inflate that layout through ViewDataBinding, casting the result to
 * this type. The overloads that take no component pass DataBindingUtil's default component to the
 * Deprecated ones. Every path therefore ends in ViewDataBinding.bind or inflateInternal with this
 * layout's resource id.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentFollowedInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This constructor only stores the views handed in by the concrete subclass; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentFollowedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentFollowedInfoBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowedInfoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFollowedInfoBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.fragment_followed_info);
  }

  @NonNull
  public static FragmentFollowedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this ends in the overload that inflates with a null root and does not
    // attach.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowedInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root; root may be null.
    return (FragmentFollowedInfoBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_followed_info, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFollowedInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFollowedInfoBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_followed_info, null, false, component);
  }
}
