/*
 * Exposes the name text, avatar and verified icon of the profile tab user layout, together with
 * the three bindable variables the concrete binding renders into them. Callers change the
 * listener, user response and verified flag through the abstract setters, which also mark the
 * binding for a rebind. The getters return the stored fields. The static inflate and bind
 * overloads build the binding through ViewDataBinding, using DataBindingUtil's default component
 * unless the deprecated overloads are given one.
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
 * The profile tab user block: avatar, name and the verified mark.
 */
public abstract class LayoutProfileTabUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.ImageView userHeaderIv;

  @NonNull
  public final android.widget.ImageView verifiedIv;

  /**
   * The concrete binding attaches this to both the root row and the avatar, so a click on either
   * reaches the same listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The binding reads this for its icon and alias. A null user clears the name and passes a null
   * url to the avatar adapter.
   */
  @Bindable
  protected xyz.norrenix.intbee.data.response.UserResp mUser;

  /**
   * Decides only the visibility of the verified icon: true shows it, and false removes it from
   * layout with GONE rather than INVISIBLE.
   */
  @Bindable
  protected boolean mVerified;

  /**
   * The views arrive in field order, and the concrete binding takes them from array slots 2, 1 and
   * 3.
   */
  protected LayoutProfileTabUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameTv, android.widget.ImageView userHeaderIv, android.widget.ImageView verifiedIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.userHeaderIv = userHeaderIv;
    this.verifiedIv = verifiedIv;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUser(@Nullable xyz.norrenix.intbee.data.response.UserResp user);

  @Nullable
  public xyz.norrenix.intbee.data.response.UserResp getUser() {
    return mUser;
  }

  public abstract void setVerified(boolean verified);

  public boolean getVerified() {
    return mVerified;
  }

  @NonNull
  public static LayoutProfileTabUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileTabUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileTabUserInfoBinding>inflateInternal(inflater, R.layout.layout_profile_tab_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileTabUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileTabUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileTabUserInfoBinding>inflateInternal(inflater, R.layout.layout_profile_tab_user_info, null, false, component);
  }

  public static LayoutProfileTabUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileTabUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileTabUserInfoBinding)bind(component, view, R.layout.layout_profile_tab_user_info);
  }
}
