/*
 * Declares the binding for the find-product-topic layout, which exposes one RecyclerView and has
 * no bindable variables. The static inflate overloads forward to inflateInternal with the
 * component_find_product_topic layout id, and bind wraps a view that is already inflated. The
 * short forms supply DataBindingUtil's default component.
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

public abstract class ComponentFindProductTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the resolved recycler view and passes the subclass's observable field count on to
   * ViewDataBinding unchanged.
   */
  protected ComponentFindProductTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ComponentFindProductTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentFindProductTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFindProductTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ComponentFindProductTopicBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_find_product_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentFindProductTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ComponentFindProductTopicBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_find_product_topic, null, false, component);
  }

  public static ComponentFindProductTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFindProductTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ComponentFindProductTopicBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_find_product_topic);
  }
}
