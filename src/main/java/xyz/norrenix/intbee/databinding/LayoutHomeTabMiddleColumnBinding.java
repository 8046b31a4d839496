/*
 * Exposes the middle column layout, whose single view is a RecyclerView, along with a bindable
 * click listener that subclasses set and getClickListener returns. The static inflateView and
 * bindView overloads each pass this layout's resource id to ViewDataBinding. They substitute
 * DataBindingUtil.getDefaultComponent() where the caller gives no component.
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

public abstract class LayoutHomeTabMiddleColumnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores the RecyclerView the subclass mapped; the other arguments go to ViewDataBinding
   * unchanged.
   */
  protected LayoutHomeTabMiddleColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutHomeTabMiddleColumnBinding inflateView(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object component) overload, which gives a layout with no parent
    // that is not attached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeTabMiddleColumnBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTabMiddleColumnBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTabMiddleColumnBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_tab_middle_column, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTabMiddleColumnBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view that has no parent yet; the caller
    // adds it to one.
    return ViewDataBinding.<LayoutHomeTabMiddleColumnBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_tab_middle_column, null, false, component);
  }

  public static LayoutHomeTabMiddleColumnBinding bindView(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTabMiddleColumnBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHomeTabMiddleColumnBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_home_tab_middle_column);
  }
}
