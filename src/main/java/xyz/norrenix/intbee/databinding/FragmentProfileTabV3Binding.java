/*
 * Declares the typed handle for the profile tab layout. It has one final field per view or
 * included sub-binding that the layout exposes, and five bindable values kept in protected fields:
 * title visibility, unread count, dot visibility, click listener and title. The setters are
 * abstract, so a subclass decides how a new value reaches the views, while the getters here only
 * return the stored field. Callers get an instance through the static inflate or bind methods,
 * which all resolve to the same layout resource and use the default binding component when none is
 * given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class FragmentProfileTabV3Binding extends ViewDataBinding {
  @NonNull
  public final ComponentProfileAssetBinding assetComponent;

  @NonNull
  public final SuperTextView dotTv;

  @NonNull
  public final ComponentProfileHeaderBinding headerComponent;

  @NonNull
  public final TextView msgBtn;

  @NonNull
  public final ComponentProfileTaskBinding myTaskComponent;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView settingBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout titleFl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LayoutProfileTabUtilsBinding utilsComponent;

  /**
   * These protected backing fields are written by the subclass setters. Each stays null until its
   * setter is called, or holds null again if null is passed.
   */
  @Bindable
  protected Boolean mIsShowTitle;

  @Bindable
  protected String mUnReadCount;

  @Bindable
  protected Boolean mIsShowDot;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mTitle;

  /**
   * Receives every view and include already located by the subclass. The fields are final and
   * assigned only here, so they keep referring to the same objects for the life of the binding.
   * _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  protected FragmentProfileTabV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentProfileAssetBinding assetComponent, SuperTextView dotTv,
      ComponentProfileHeaderBinding headerComponent, TextView msgBtn,
      ComponentProfileTaskBinding myTaskComponent, NestedScrollView nestedSv, View placeholder,
      TextView settingBtn, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout titleFl,
      TextView titleTv, LayoutProfileTabUtilsBinding utilsComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetComponent = assetComponent;
    this.dotTv = dotTv;
    this.headerComponent = headerComponent;
    this.msgBtn = msgBtn;
    this.myTaskComponent = myTaskComponent;
    this.nestedSv = nestedSv;
    this.placeholder = placeholder;
    this.settingBtn = settingBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleFl = titleFl;
    this.titleTv = titleTv;
    this.utilsComponent = utilsComponent;
  }

  public abstract void setIsShowTitle(@Nullable Boolean isShowTitle);

  /**
   * Returns the last stored value without reading any view, so it reflects what was set, not what
   * is on screen.
   */
  @Nullable
  public Boolean getIsShowTitle() {
    return mIsShowTitle;
  }

  public abstract void setUnReadCount(@Nullable String unReadCount);

  @Nullable
  public String getUnReadCount() {
    return mUnReadCount;
  }

  public abstract void setIsShowDot(@Nullable Boolean isShowDot);

  @Nullable
  public Boolean getIsShowDot() {
    return mIsShowDot;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * This is the shortest form: it supplies the default component and goes through the overload
   * without a parent, so the view is inflated detached.
   */
  @NonNull
  public static FragmentProfileTabV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, LayoutInflater uses the parent only for layout
   * parameters and does not add the view to it.
   */
  @NonNull
  public static FragmentProfileTabV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in the one below, and both pass the
   * fragment_profile_tab_v3 layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileTabV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileTabV3Binding>inflateInternal(inflater, R.layout.fragment_profile_tab_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileTabV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileTabV3Binding>inflateInternal(inflater, R.layout.fragment_profile_tab_v3, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentProfileTabV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileTabV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns the base type, and the cast assumes the view really came from
    // fragment_profile_tab_v3.
    return (FragmentProfileTabV3Binding)bind(component, view, R.layout.fragment_profile_tab_v3);
  }
}
