/*
 * Gives the horizontal scroll container dialog's layout a typed view holder, exposing its
 * HorizontalScrollView and the LinearLayout inside it. It declares no bindable values, so callers
 * must fill containerV with views themselves. Static inflate and bind methods resolve
 * R.layout.dialog_horizontal_scroll_container through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class DialogHorizontalScrollContainerBinding extends ViewDataBinding {
  /**
   * Callers add child views here; the layout does not populate it.
   */
  @NonNull
  public final LinearLayout containerV;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Only stores the two views the subclass found; no values are set.
   */
  protected DialogHorizontalScrollContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerV, HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerV = containerV;
    this.scrollView = scrollView;
  }

  @NonNull
  public static DialogHorizontalScrollContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHorizontalScrollContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes both the inflated layout and the returned binding type.
    return ViewDataBinding.<DialogHorizontalScrollContainerBinding>inflateInternal(inflater, R.layout.dialog_horizontal_scroll_container, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHorizontalScrollContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHorizontalScrollContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated layout detached.
    return ViewDataBinding.<DialogHorizontalScrollContainerBinding>inflateInternal(inflater, R.layout.dialog_horizontal_scroll_container, null, false, component);
  }

  public static DialogHorizontalScrollContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHorizontalScrollContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the id tells the base class which binding to
    // build.
    return (DialogHorizontalScrollContainerBinding)bind(component, view, R.layout.dialog_horizontal_scroll_container);
  }
}
