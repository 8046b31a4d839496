/*
 * Binds a content card row showing a cover image, text, author avatar and name, a like icon with a
 * count, a quality badge and a warning block. String and boolean properties with plain getters and
 * abstract setters describe the card, and the subclass turns them into text, images and
 * visibility. The public view fields also let callers reach views that no property drives, such as
 * backgroundView and warnBgView. Instances come from the inflate overloads, all reaching
 * inflateInternal with item_blogger_content, or from bind on a view that is already that layout's
 * root.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class ItemBloggerContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView likeView;

  /**
   * The subclass writes the likeCount text into this view.
   */
  @NonNull
  public final TextView linkCountView;

  @NonNull
  public final ImageView userIconView;

  @NonNull
  public final TextView userNameView;

  /**
   * No property is bound to this view or to backgroundView; the subclass locates both by id only.
   */
  @NonNull
  public final SuperTextView warnBgView;

  /**
   * A Group sets the visibility of every view it references at once, and the subclass drives it
   * from warn.
   */
  @NonNull
  public final Group warnGroup;

  @NonNull
  public final TextView warnView;

  @Bindable
  protected String content;

  @Bindable
  protected String coverUrl;

  /**
   * Booleans default to false. The first binding pass applies false to the badge and the warning
   * group and shows the like icon in its off state.
   */
  @Bindable
  protected boolean highQuality;

  @Bindable
  protected boolean liked;

  @Bindable
  protected boolean warn;

  @Bindable
  protected String likeCount;

  /**
   * The subclass loads this URL into userIconView with a placeholder drawable.
   */
  @Bindable
  protected String userIcon;

  @Bindable
  protected String userName;

  @Bindable
  protected String warnText;

  /**
   * The parameters follow the fields' alphabetical order. The subclass fills each one from a fixed
   * slot of its view array.
   */
  protected ItemBloggerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundView, TextView contentView, ImageView coverView, ImageView likeView,
      TextView linkCountView, ImageView userIconView, TextView userNameView, SuperTextView warnBgView,
      Group warnGroup, TextView warnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentView = contentView;
    this.coverView = coverView;
    this.likeView = likeView;
    this.linkCountView = linkCountView;
    this.userIconView = userIconView;
    this.userNameView = userNameView;
    this.warnBgView = warnBgView;
    this.warnGroup = warnGroup;
    this.warnView = warnView;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return content;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return coverUrl;
  }

  /**
   * The setter only stores the value and schedules a pass, so isHighQuality reflects the new value
   * before the badge changes.
   */
  public abstract void setHighQuality(boolean highQuality);

  public boolean isHighQuality() {
    return highQuality;
  }

  public abstract void setLiked(boolean liked);

  public boolean isLiked() {
    return liked;
  }

  public abstract void setWarn(boolean warn);

  public boolean isWarn() {
    return warn;
  }

  public abstract void setLikeCount(@Nullable String likeCount);

  @Nullable
  public String getLikeCount() {
    return likeCount;
  }

  public abstract void setUserIcon(@Nullable String userIcon);

  @Nullable
  public String getUserIcon() {
    return userIcon;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return userName;
  }

  public abstract void setWarnText(@Nullable String warnText);

  @Nullable
  public String getWarnText() {
    return warnText;
  }

  @NonNull
  public static ItemBloggerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBloggerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloggerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root at once only when attachToRoot is true.
    return ViewDataBinding.<ItemBloggerContentBinding>inflateInternal(inflater, R.layout.item_blogger_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBloggerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBloggerContentBinding>inflateInternal(inflater, R.layout.item_blogger_content, null, false, component);
  }

  public static ItemBloggerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBloggerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the item_blogger_content id, so the cast holds only when view is the root of
    // that layout.
    return (ItemBloggerContentBinding)bind(component, view, R.layout.item_blogger_content);
  }
}
