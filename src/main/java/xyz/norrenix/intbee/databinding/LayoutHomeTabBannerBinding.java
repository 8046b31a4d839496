/*
 * Exposes the banner layout's two views and a bindable click listener, and offers static ways to
 * inflate or bind that layout. Each inflateView and bindView overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That
 * overload hands the layout resource to ViewDataBinding. Subclasses supply the listener setter.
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

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.widget.CustomBanner;

public abstract class LayoutHomeTabBannerBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView bannerBgView;

  @NonNull
  public final CustomBanner bannerView;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only keeps references to views the subclass has already located. _localFieldCount tells
   * ViewDataBinding how many observable fields it may track.
   */
  protected LayoutHomeTabBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView bannerBgView, CustomBanner bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBgView = bannerBgView;
    this.bannerView = bannerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutHomeTabBannerBinding inflateView(@NonNull LayoutInflater inflater) {
    // Creates a detached instance: this call resolves to the overload taking an Object component,
    // which passes a null parent and attachToRoot false.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeTabBannerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTabBannerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTabBannerBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_tab_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTabBannerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTabBannerBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_tab_banner, null, false, component);
  }

  public static LayoutHomeTabBannerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTabBannerBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind is given this layout's resource id so it builds the binding for it; the result is cast
    // to this type.
    return (LayoutHomeTabBannerBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_home_tab_banner);
  }
}
