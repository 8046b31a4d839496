/*
 * Holds the views of the channel column layout: tab strip, view pager, sticky frame, filter
 * container with its icons, and a tab background view. It also holds three bindable values: a
 * click listener, a filter icon URL and a flag for the tab background. Subclasses implement the
 * three setters, and the getters here read the protected fields. Every static inflateView and
 * bindView overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource
 * id. When no component is given, the default one is used.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.widget.NoAnimationConsecutiveViewPager;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class LayoutHomeTabColumnChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaultSelectedIcon;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final FrameLayout stickyLayout;

  @NonNull
  public final ViewPagerSlidingTabStrip tabs;

  @NonNull
  public final View tabsBgView;

  @NonNull
  public final NoAnimationConsecutiveViewPager viewPager;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A null or empty URL counts as absent: the implementation hides selectedIcon in both cases.
   */
  @Bindable
  protected String mFilterIconUrl;

  /**
   * Primitive, so it is false until setTabsBgShow is called.
   */
  @Bindable
  protected boolean mTabsBgShow;

  /**
   * The subclass casts each view argument from its bindings array; this constructor only stores
   * them.
   */
  protected LayoutHomeTabColumnChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView defaultSelectedIcon, LinearLayout filterContainer,
      ImageView selectedIcon, FrameLayout stickyLayout, ViewPagerSlidingTabStrip tabs,
      View tabsBgView, NoAnimationConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultSelectedIcon = defaultSelectedIcon;
    this.filterContainer = filterContainer;
    this.selectedIcon = selectedIcon;
    this.stickyLayout = stickyLayout;
    this.tabs = tabs;
    this.tabsBgView = tabsBgView;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setFilterIconUrl(@Nullable String filterIconUrl);

  @Nullable
  public String getFilterIconUrl() {
    return mFilterIconUrl;
  }

  /**
   * Takes a primitive boolean, so setVariable must unbox its value before calling this.
   */
  public abstract void setTabsBgShow(boolean tabsBgShow);

  public boolean getTabsBgShow() {
    return mTabsBgShow;
  }

  @NonNull
  public static LayoutHomeTabColumnChannelBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutHomeTabColumnChannelBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTabColumnChannelBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTabColumnChannelBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_tab_column_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTabColumnChannelBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTabColumnChannelBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_tab_column_channel, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout using the default component.
   */
  public static LayoutHomeTabColumnChannelBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTabColumnChannelBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHomeTabColumnChannelBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_home_tab_column_channel);
  }
}
