/*
 * Declares the binding for the find-content layout. The sticky container, the tab strip and the
 * pager are exposed as final fields, and one bindable click listener is held with an abstract
 * setter and a getter. The static inflate and bind overloads forward to inflateInternal or bind
 * with the component_find_content layout id. When no component is given, the default one comes
 * from DataBindingUtil.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;

import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ComponentFindContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stickyFl;

  @NonNull
  public final ViewPagerSlidingTabStrip tabs;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * Set by the subclass setter; the getter returns the last stored value, or null before any value
   * is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives the views resolved by the subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ComponentFindContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout stickyFl, ViewPagerSlidingTabStrip tabs, ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickyFl = stickyFl;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ComponentFindContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This shorthand supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentFindContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFindContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFindContentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_find_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentFindContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentFindContentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_find_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ComponentFindContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFindContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to component_find_content.
    return (ComponentFindContentBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_find_content);
  }
}
