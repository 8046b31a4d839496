/*
 * Declares the view fields and the two bindable listeners of the invite-register layout, plus
 * static helpers that inflate or bind R.layout.activity_invite_register. The setters are abstract:
 * ActivityInviteRegisterBindingImpl stores each value in its protected field, marks it dirty and
 * schedules a rebind, and the getters here read those fields back.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.inviteregister.viewpage.PosterViewPager;

public abstract class ActivityInviteRegisterBinding extends ViewDataBinding {
  @NonNull
  public final PosterViewPager customBanner;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout sharePyLayout;

  @NonNull
  public final LinearLayout shareQqLayout;

  @NonNull
  public final LinearLayout shareSinaLayout;

  @NonNull
  public final LinearLayout shareWeixinLayout;

  /**
   * Holds the last value given to setBackListener, which the Impl passes on to the included title
   * binding; it is null until set.
   */
  @Bindable
  protected OnBackListener backListener;

  /**
   * The same instance is set on several views, so its onClick receives whichever view was clicked.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Parameters named ...Ll are stored in fields named ...Layout, and the arguments must follow
   * this parameter order.
   */
  protected ActivityInviteRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PosterViewPager customBanner, LinearLayout saveLl,
      LinearLayout shareLl, LinearLayout sharePyLl, LinearLayout shareQqLl,
      LinearLayout shareSinaLl, LinearLayout shareWeixinLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customBanner = customBanner;
    this.saveLayout = saveLl;
    this.shareLayout = shareLl;
    this.sharePyLayout = sharePyLl;
    this.shareQqLayout = shareQqLl;
    this.shareSinaLayout = shareSinaLl;
    this.shareWeixinLayout = shareWeixinLl;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityInviteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteRegisterBinding>inflateInternal(inflater, R.layout.activity_invite_register, null, false, component);
  }

  @NonNull
  public static ActivityInviteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument inflate, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root during inflation.
    return ViewDataBinding.<ActivityInviteRegisterBinding>inflateInternal(inflater, R.layout.activity_invite_register, root, attachToRoot, component);
  }

  public static ActivityInviteRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of activity_invite_register.
    return (ActivityInviteRegisterBinding)ViewDataBinding.bind(component, view, R.layout.activity_invite_register);
  }
}
