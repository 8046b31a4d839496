/*
 * Declares the binding for the find-product layout. It exposes one ConsecutiveRecyclerView as a
 * final field and holds a bindable click listener with an abstract setter and a getter. The static
 * inflate and bind overloads forward to inflateInternal or bind with the component_find_product
 * layout id. When no component is given, DataBindingUtil's default component is used.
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

import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

public abstract class ComponentFindProductBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveRecyclerView recyclerView;

  /**
   * Holds the listener stored by the subclass setter; it is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The single view is passed in already resolved, and the parent constructor receives the root
   * and the observable field count.
   */
  protected ComponentFindProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ComponentFindProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the returned root to a
   * view hierarchy.
   */
  @NonNull
  public static ComponentFindProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFindProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFindProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_find_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentFindProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFindProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_find_product, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ComponentFindProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFindProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of component_find_product.
    return (ComponentFindProductBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_find_product);
  }
}
