/*
 * Declares the typed view fields and bindable string values for the comment notice item layout,
 * along with static factories that build a binding for it. The inflate variants inflate
 * item_comment_notice with either the default binding component or a given one, and bind attaches
 * to a view already inflated from that layout. The getters return the stored fields, and the
 * setters are abstract, so a concrete subclass both stores each value and pushes it to the views.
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

import xyz.norrenix.intbee.widget.RoundWrapperView;

public abstract class ItemCommentNoticeBinding extends ViewDataBinding {

  /**
   * The view fields are final and assigned once in the constructor from views the subclass located
   * in the inflated layout.
   */
  @NonNull
  public final TextView commentOfReplyView;

  @NonNull
  public final TextView noticeContentView;

  @NonNull
  public final ImageView noticeImageView;

  @NonNull
  public final TextView noticeTimeView;

  @NonNull
  public final TextView noticeTitleView;

  @NonNull
  public final SuperTextView replyButton;

  @NonNull
  public final RoundWrapperView topicContainer;

  @NonNull
  public final ImageView userIconView;

  @Bindable
  protected String commentOfReply;

  @Bindable
  protected String noticeContent;

  @Bindable
  protected String noticeImage;

  @Bindable
  protected String noticeTimeTxt;

  @Bindable
  protected String noticeTitle;

  @Bindable
  protected String topicContent;

  @Bindable
  protected String userIcon;

  /**
   * Stores the eight views passed in by the subclass, in the order the parameters are declared.
   */
  protected ItemCommentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentOfReplyView, TextView noticeContentView, ImageView noticeImageView,
      TextView noticeTimeView, TextView noticeTitleView, SuperTextView replyButton,
      RoundWrapperView topicContainer, ImageView userIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentOfReplyView = commentOfReplyView;
    this.noticeContentView = noticeContentView;
    this.noticeImageView = noticeImageView;
    this.noticeTimeView = noticeTimeView;
    this.noticeTitleView = noticeTitleView;
    this.replyButton = replyButton;
    this.topicContainer = topicContainer;
    this.userIconView = userIconView;
  }

  @NonNull
  public static ItemCommentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_comment_notice into parent, or only uses parent for layout
    // parameters when attachToParent is false, and returns the binding created for it.
    return ViewDataBinding.<ItemCommentNoticeBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_comment_notice, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCommentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root has no layout parameters from a
    // container.
    return ViewDataBinding.<ItemCommentNoticeBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_comment_notice, null, false, component);
  }

  public static ItemCommentNoticeBinding bind(@NonNull View view) {
    // Works only on a view inflated from item_comment_notice, because the layout id passed below
    // decides which binding class is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentNoticeBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_comment_notice);
  }

  @Nullable
  public String getCommentOfReply() {
    return commentOfReply;
  }

  /**
   * Implementations store the value and schedule the views to refresh; the getter returns only the
   * stored field.
   */
  public abstract void setCommentOfReply(@Nullable String commentOfReply);

  @Nullable
  public String getNoticeContent() {
    return noticeContent;
  }

  public abstract void setNoticeContent(@Nullable String noticeContent);

  @Nullable
  public String getNoticeImage() {
    return noticeImage;
  }

  public abstract void setNoticeImage(@Nullable String noticeImage);

  @Nullable
  public String getNoticeTimeTxt() {
    return noticeTimeTxt;
  }

  public abstract void setNoticeTimeTxt(@Nullable String noticeTimeTxt);

  @Nullable
  public String getNoticeTitle() {
    return noticeTitle;
  }

  public abstract void setNoticeTitle(@Nullable String noticeTitle);

  @Nullable
  public String getTopicContent() {
    return topicContent;
  }

  public abstract void setTopicContent(@Nullable String topicContent);

  @Nullable
  public String getUserIcon() {
    return userIcon;
  }

  public abstract void setUserIcon(@Nullable String userIcon);
}
