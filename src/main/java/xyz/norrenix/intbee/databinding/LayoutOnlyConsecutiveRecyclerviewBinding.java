/*
 * Gives typed access to the single ConsecutiveRecyclerView of the
 * layout_only_consecutive_recyclerview layout, and builds that binding either from a
 * LayoutInflater or from a view that is already inflated. Each inflate or bind overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one. That overload hands the layout id to ViewDataBinding, which creates the concrete
 * binding. The layout declares no variables, so the class holds only the view reference, set once
 * in the constructor.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

public abstract class LayoutOnlyConsecutiveRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveRecyclerView recyclerView;

  protected LayoutOnlyConsecutiveRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutOnlyConsecutiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnlyConsecutiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOnlyConsecutiveRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_only_consecutive_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnlyConsecutiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnlyConsecutiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back without being added to any
    // view group, and the caller must attach it.
    return ViewDataBinding.<LayoutOnlyConsecutiveRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_only_consecutive_recyclerview, null, false, component);
  }

  public static LayoutOnlyConsecutiveRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnlyConsecutiveRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout id, so the view passed in should be the root of this
    // same layout for the cast to hold.
    return (LayoutOnlyConsecutiveRecyclerviewBinding) bind(component, view, R.layout.layout_only_consecutive_recyclerview);
  }
}
