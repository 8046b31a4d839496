/*
 * Declares typed handles for the fragment_profile_tab_v2 layout and two nested bindings for the
 * user and asset blocks. It also holds two bindable values, a click listener and a red-dot flag.
 * The constructor stores what it is given. The inflate and bind overloads all end in
 * ViewDataBinding with this layout id, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent(). The subclass implements both setters and writes the
 * protected fields that the getters return.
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

import xyz.norrenix.intbee.R;

/**
 * Views of the older profile tab: the title bar with settings and notices, the user and asset blocks, and the entries below them.
 */
public abstract class FragmentProfileTabV2Binding extends ViewDataBinding {
  @NonNull
  public final xyz.norrenix.intbee.databinding.LayoutProfileTabAssetInfoBinding assetInfo;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final xyz.norrenix.intbee.databinding.LayoutProfileTabUserInfoBinding userInfo;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * False until setRedDot is called; the subclass shows the dot view only while this is true.
   */
  @Bindable
  protected boolean mRedDot;

  protected FragmentProfileTabV2Binding(Object _bindingComponent, View _root, int _localFieldCount, xyz.norrenix.intbee.databinding.LayoutProfileTabAssetInfoBinding assetInfo, androidx.core.widget.NestedScrollView scrollView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.widget.TextView titleTv, xyz.norrenix.intbee.databinding.LayoutProfileTabUserInfoBinding userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetInfo = assetInfo;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.userInfo = userInfo;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setRedDot(boolean redDot);

  /**
   * Reads the stored flag, not the dot view's visibility, so it can differ from the screen until
   * the next binding pass.
   */
  public boolean getRedDot() {
    return mRedDot;
  }

  @NonNull
  public static FragmentProfileTabV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileTabV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileTabV2Binding>inflateInternal(inflater, R.layout.fragment_profile_tab_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileTabV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileTabV2Binding>inflateInternal(inflater, R.layout.fragment_profile_tab_v2, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component and casts the result.
   */
  public static FragmentProfileTabV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileTabV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileTabV2Binding)bind(component, view, R.layout.fragment_profile_tab_v2);
  }
}
