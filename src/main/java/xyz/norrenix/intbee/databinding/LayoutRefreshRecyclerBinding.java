/*
 * Exposes the views of the layout_refresh_recycler layout (an EmptyLayout, a NestedScrollView, a
 * RecyclerView and a SwipeRefreshLayout) as final fields. Static factories either inflate the
 * layout or bind a view that is already inflated. Each factory ends in ViewDataBinding.bind or
 * inflateInternal, which build the binding for this layout id and pass the views they find to the
 * protected constructor. The one-argument factories and the factory that takes a root forward to
 * the component variants with DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutRefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Receives views already found in the inflated tree; the field nestedScrollView is filled from
   * the parameter nestedSv. _localFieldCount goes to ViewDataBinding and sets how many observable
   * fields it tracks.
   */
  protected LayoutRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, NestedScrollView nestedSv, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.nestedScrollView = nestedSv;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Wraps a view already inflated from layout_refresh_recycler, using the default binding
   * component.
   */
  public static LayoutRefreshRecyclerBinding createFromView(@NonNull View view) {
    return LayoutRefreshRecyclerBinding.createFromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefreshRecyclerBinding createFromViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutRefreshRecyclerBinding)ViewDataBinding.<LayoutRefreshRecyclerBinding>bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.layout_refresh_recycler);
  }

  @NonNull
  public static LayoutRefreshRecyclerBinding createFromInflater(@NonNull LayoutInflater inflater) {
    return LayoutRefreshRecyclerBinding.createFromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRefreshRecyclerBinding createFromInflaterWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return LayoutRefreshRecyclerBinding.createFromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefreshRecyclerBinding createFromInflaterWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root itself.
    return (LayoutRefreshRecyclerBinding)ViewDataBinding.<LayoutRefreshRecyclerBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_refresh_recycler, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutRefreshRecyclerBinding createFromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false give a detached tree with no layout parameters taken from a parent.
    return (LayoutRefreshRecyclerBinding)ViewDataBinding.<LayoutRefreshRecyclerBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_refresh_recycler, null, false, bindingComponent);
  }
}
