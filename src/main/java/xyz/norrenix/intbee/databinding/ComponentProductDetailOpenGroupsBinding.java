/*
 * Declares the typed binding for the open-groups layout, which exposes its RecyclerView and holds
 * two bindable values: the open group count and a click listener. Subclasses implement the
 * setters. The static inflate and bind factories all resolve to layout
 * component_product_detail_open_groups through ViewDataBinding, and the short overloads pass the
 * default binding component.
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

public abstract class ComponentProductDetailOpenGroupsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read through getOpenGroupCount and written by the subclass's setter.
   */
  @Bindable
  protected int mOpenGroupCount;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The RecyclerView is handed in already located by the subclass, so this constructor only stores
   * it.
   */
  protected ComponentProductDetailOpenGroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setOpenGroupCount(int OpenGroupCount);

  public int getOpenGroupCount() {
    return mOpenGroupCount;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. When
   * attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static ComponentProductDetailOpenGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentProductDetailOpenGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, by delegating to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProductDetailOpenGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentProductDetailOpenGroupsBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_product_detail_open_groups, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentProductDetailOpenGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentProductDetailOpenGroupsBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_product_detail_open_groups, null, false, component);
  }

  /**
   * The view must be the root of this layout. ViewDataBinding.bind resolves the binding for that
   * layout id and the result is cast to this type.
   */
  public static ComponentProductDetailOpenGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProductDetailOpenGroupsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentProductDetailOpenGroupsBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.component_product_detail_open_groups);
  }
}
