/*
 * Declares the view references and bindable state for a comment item layout, and the factory
 * methods that inflate or bind it. The concrete subclass implements the abstract setters, which
 * fill the protected fields that the getters read back. View references arrive once through the
 * constructor and never change afterwards.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ItemTopicContentCommentBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView likedFlag;

  @NonNull
  public final View longClick;

  @NonNull
  public final TextView message;

  @NonNull
  public final SuperTextView ownerTag;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final SuperTextView repostsFlag;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * These fields are written by the subclass setters and read directly by the getters, without
   * taking the subclass's lock.
   */
  @Bindable
  protected boolean liked;

  @Bindable
  protected String userIconUrl;

  @Bindable
  protected boolean owner;

  @Bindable
  protected String timeTxt;

  @Bindable
  protected boolean reposted;

  /**
   * The message text is kept here, apart from the message TextView declared above.
   */
  @Bindable
  protected String message2;

  @Bindable
  protected String userNameText;

  /**
   * The constructor only stores the views it receives. The subclass must pass them in this
   * parameter order.
   */
  protected ItemTopicContentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView likedFlag, View longClick, TextView message, SuperTextView ownerTag,
      LinearLayout replyContainer, SuperTextView repostsFlag, TextView timeText,
      ImageView userIcon, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likedFlag = likedFlag;
    this.longClick = longClick;
    this.message = message;
    this.ownerTag = ownerTag;
    this.replyContainer = replyContainer;
    this.repostsFlag = repostsFlag;
    this.timeText = timeText;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  public abstract void setLiked(boolean liked);

  public boolean isLiked() {
    return this.liked;
  }

  public abstract void setUserIconUrl(@Nullable String userIconUrl);

  /**
   * Returns the URL string stored by setUserIconUrl, not the userIcon ImageView.
   */
  @Nullable
  public String getUserIcon() {
    return this.userIconUrl;
  }

  public abstract void setOwner(boolean owner);

  public boolean isOwner() {
    return this.owner;
  }

  public abstract void setTimeTxt(@Nullable String timeTxt);

  @Nullable
  public String getTimeTxt() {
    return this.timeTxt;
  }

  public abstract void setReposted(boolean reposted);

  public boolean isReposted() {
    return this.reposted;
  }

  public abstract void setMessage(@Nullable String message);

  /**
   * Returns the text field message2, not the message view.
   */
  @Nullable
  public String getMessage() {
    return this.message2;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return this.userNameText;
  }

  /**
   * With no parent given, the layout is inflated unattached, using the default binding component.
   */
  @NonNull
  public static ItemTopicContentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicContentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the binding for the item_topic_content_comment layout and casts it to this type. The
   * caller supplies the binding component explicitly.
   */
  @NonNull
  @Deprecated
  public static ItemTopicContentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTopicContentCommentBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_topic_content_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopicContentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTopicContentCommentBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_topic_content_comment, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, instead of inflating a new one.
   */
  public static ItemTopicContentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicContentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopicContentCommentBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.item_topic_content_comment);
  }
}
