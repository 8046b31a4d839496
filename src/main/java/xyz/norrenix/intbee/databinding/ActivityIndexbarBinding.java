/*
 * Declares the typed handle for the activity_indexbar layout. It exposes an IndexLayout, a
 * RecyclerView and the included title bar's own binding as final fields, and holds a bindable back
 * listener and title. The setters are abstract, so a subclass stores each value and schedules the
 * view update, while the getters return the stored field. Static inflate and bind methods either
 * create an instance from that layout or attach one to an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import qdx.indexbarlayout.IndexLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityIndexbarBinding extends ViewDataBinding {
  @NonNull
  public final IndexLayout indexLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included title bar is exposed as its binding rather than as a view, so callers reach its
   * views and variables through that binding.
   */
  @NonNull
  public final LayoutTitleContentBinding titleContainer;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected String title;

  /**
   * Keeps the located views and the included binding; the local field count is passed to the base
   * class.
   */
  protected ActivityIndexbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexLayout indexLayout, RecyclerView recyclerView,
      LayoutTitleContentBinding titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLayout = indexLayout;
    this.recyclerView = recyclerView;
    this.titleContainer = titleContainer;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  /**
   * Declared only; the subclass decides how the title reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActivityIndexbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndexbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for the activity_indexbar layout under the given root and component.
    return ViewDataBinding.<ActivityIndexbarBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_indexbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndexbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndexbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndexbarBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_indexbar, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_indexbar, using the default component.
   */
  public static ActivityIndexbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndexbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndexbarBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_indexbar);
  }
}
