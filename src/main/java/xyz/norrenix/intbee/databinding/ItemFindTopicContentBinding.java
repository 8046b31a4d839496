/*
 * Declares the bindable state and view handles for the item_find_topic_content layout, plus static
 * helpers that inflate or bind it. Seven protected fields hold the values the item shows. The
 * subclass implements the abstract setters: each one writes its field and schedules a rebind,
 * while the getters here only read the stored value back. Every inflate and bind overload ends in
 * a ViewDataBinding call with R.layout.item_find_topic_content.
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

import xyz.norrenix.intbee.R;

public abstract class ItemFindTopicContentBinding extends ViewDataBinding {
  /**
   * Each value keeps its Java default (null, false or 0) until its setter runs, and each getter
   * returns the last stored value unformatted.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mCoverUrl;

  @Bindable
  protected boolean mHighQuality;

  @Bindable
  protected int mLikeCount;

  @Bindable
  protected String mUserIcon;

  @Bindable
  protected String mUserName;

  @Bindable
  protected boolean mLiked;

  /**
   * The seven views are handed in once by the constructor and never reassigned, so one binding
   * instance always refers to one inflated view tree.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView linkCountText;

  @NonNull
  public final ImageView userIconView;

  @NonNull
  public final TextView userNameView;

  /**
   * Parameter order must match the order in which the subclass casts the views out of its bindings
   * array, or fields end up pointing at the wrong views.
   */
  protected ItemFindTopicContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, TextView contentText, ImageView coverImage, ImageView likeIcon,
      TextView linkCountText, ImageView userIconView, TextView userNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.contentText = contentText;
    this.coverImage = coverImage;
    this.likeIcon = likeIcon;
    this.linkCountText = linkCountText;
    this.userIconView = userIconView;
    this.userNameView = userNameView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the views change only
   * when bindings next execute, not inside the setter.
   */
  public abstract void setContent(@Nullable String Content);

  public abstract void setCoverUrl(@Nullable String CoverUrl);

  public abstract void setHighQuality(boolean HighQuality);

  public abstract void setLiked(boolean Liked);

  public abstract void setLikeCount(int LikeCount);

  public abstract void setUserIcon(@Nullable String UserIcon);

  public abstract void setUserName(@Nullable String UserName);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  public boolean isHighQuality() {
    return mHighQuality;
  }

  public boolean isLiked() {
    return mLiked;
  }

  public int getLikeCount() {
    return mLikeCount;
  }

  @Nullable
  public String getUserIcon() {
    return mUserIcon;
  }

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @NonNull
  public static ItemFindTopicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers need no component; with
    // attachToRoot false, root only provides layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindTopicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindTopicContentBinding>inflateInternal(inflater, R.layout.item_find_topic_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindTopicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindTopicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is created detached and the caller adds it to a parent
    // later.
    return ViewDataBinding.<ItemFindTopicContentBinding>inflateInternal(inflater, R.layout.item_find_topic_content, null, false, component);
  }

  public static ItemFindTopicContentBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindTopicContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_find_topic_content.
    return (ItemFindTopicContentBinding)bind(component, view, R.layout.item_find_topic_content);
  }
}
