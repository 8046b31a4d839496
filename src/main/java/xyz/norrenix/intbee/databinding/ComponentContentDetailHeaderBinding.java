/*
 * Declares the typed view references and bindable state for a content-detail header: a follow
 * button, avatar, back item, more and repost buttons and a user-name text. The static inflate and
 * bind overloads all pass the same layout resource to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and their casts assume the binding made for that layout is of this type.
 * Getters read the protected fields directly. Every setter is abstract, so the subclass can record
 * which value changed and request a rebind.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

@SuppressWarnings("unchecked")
public abstract class ComponentContentDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView followBtn;

  @NonNull
  public final ImageView iconV;

  @NonNull
  public final ImageView leftItem;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView repostBtn;

  @NonNull
  public final TextView userNameV;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected boolean followed;

  @Bindable
  protected boolean self;

  @Bindable
  protected String userIcon;

  @Bindable
  protected CharSequence userName;

  protected ComponentContentDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView followBtn, ImageView iconV, ImageView leftItem,
      ImageView moreBtn, ImageView repostBtn, TextView userNameV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBtn = followBtn;
    this.iconV = iconV;
    this.leftItem = leftItem;
    this.moreBtn = moreBtn;
    this.repostBtn = repostBtn;
    this.userNameV = userNameV;
  }

  @NonNull
  public static ComponentContentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((ComponentContentDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_content_detail_header, null, false, bindingComponent));
  }

  @NonNull
  public static ComponentContentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root, so root may be null only when
    // attachToRoot is false, as with LayoutInflater.
    return ((ComponentContentDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_content_detail_header, root, attachToRoot, bindingComponent));
  }

  public static ComponentContentDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentContentDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from the detail-header layout instead of inflating a new one.
    return (ComponentContentDetailHeaderBinding)ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.component_content_detail_header);
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the last value passed to setFollowed, or false if it has not been called.
   */
  public boolean getFollowed() {
    return followed;
  }

  public abstract void setFollowed(boolean followed);

  public boolean getSelf() {
    return self;
  }

  public abstract void setSelf(boolean self);

  @Nullable
  public String getUserIcon() {
    return userIcon;
  }

  public abstract void setUserIcon(@Nullable String userIcon);

  @Nullable
  public CharSequence getUserName() {
    return userName;
  }

  public abstract void setUserName(@Nullable CharSequence userName);
}
