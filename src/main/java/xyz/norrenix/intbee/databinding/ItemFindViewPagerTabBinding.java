/*
 * Declares the bindable state and view handles for the item_find_view_pager_tab layout, plus
 * static helpers that inflate or bind it. Five protected fields hold a title, two flags, a click
 * listener and a tab index. Subclasses implement the abstract setters, and the getters here return
 * whatever was last stored. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.item_find_view_pager_tab.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class ItemFindViewPagerTabBinding extends ViewDataBinding {
  @Bindable
  protected CharSequence mTitle;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected boolean mIndicatorVisible;

  /**
   * Null until a listener is set; the getter returns the same reference it holds.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Reads as 0 before any setTabIndex call, so an unset binding looks like index 0.
   */
  @Bindable
  protected int mTabIndex;

  /**
   * The four views are passed in once at construction and never reassigned.
   */
  @NonNull
  public final ConstraintLayout contentTag;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView nameText;

  protected ItemFindViewPagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentTag, ImageView icon, ImageView indicator, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTag = contentTag;
    this.icon = icon;
    this.indicator = indicator;
    this.nameText = nameText;
  }

  public abstract void setTitle(@Nullable CharSequence Title);

  /**
   * Abstract, so this class declares the contract but writes no field itself; the m-fields change
   * only where a subclass assigns them.
   */
  public abstract void setSelected(boolean Selected);

  public abstract void setIndicatorVisible(boolean IndicatorVisible);

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  public abstract void setTabIndex(int TabIndex);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public boolean isIndicatorVisible() {
    return mIndicatorVisible;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public int getTabIndex() {
    return mTabIndex;
  }

  /**
   * Reads mSelected only and does not query the selected state of any view.
   */
  public boolean isSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemFindViewPagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that have none can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindViewPagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindViewPagerTabBinding>inflateInternal(inflater, R.layout.item_find_view_pager_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindViewPagerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindViewPagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller decides where the tab view goes.
    return ViewDataBinding.<ItemFindViewPagerTabBinding>inflateInternal(inflater, R.layout.item_find_view_pager_tab, null, false, component);
  }

  public static ItemFindViewPagerTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindViewPagerTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_find_view_pager_tab.
    return (ItemFindViewPagerTabBinding)bind(component, view, R.layout.item_find_view_pager_tab);
  }
}
