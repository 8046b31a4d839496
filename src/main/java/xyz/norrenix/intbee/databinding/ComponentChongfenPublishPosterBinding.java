/*
 * Gives the component_chongfen_publish_poster layout a binding with one view handle,
 * posterRecyclerView, plus the static factories that create that binding. It declares no bindable
 * variables and no abstract setters, so a subclass only has to supply the mapped RecyclerView
 * through the constructor. The overloads without a component fall back to the default component
 * and delegate to the deprecated ones, which reach the layout through inflateInternal or bind.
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

public abstract class ComponentChongfenPublishPosterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView posterRecyclerView;

  /**
   * Stores the RecyclerView the subclass took from the mapped views; the field is final, so it
   * stays fixed for the binding's life.
   */
  protected ComponentChongfenPublishPosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView posterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterRecyclerView = posterRecyclerView;
  }

  @NonNull
  public static ComponentChongfenPublishPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only as the parent during inflation and the returned
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentChongfenPublishPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentChongfenPublishPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path uses the same layout, and all of them must stay in step.
    return ViewDataBinding.<ComponentChongfenPublishPosterBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_chongfen_publish_poster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentChongfenPublishPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ComponentChongfenPublishPosterBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_chongfen_publish_poster, null, false, component);
  }

  public static ComponentChongfenPublishPosterBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentChongfenPublishPosterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this same layout.
    return (ComponentChongfenPublishPosterBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_chongfen_publish_poster);
  }
}
