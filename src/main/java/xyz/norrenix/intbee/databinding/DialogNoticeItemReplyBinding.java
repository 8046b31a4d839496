/*
 * Declares the typed binding for a reply item in the notice dialog. It has three TextViews, one
 * ImageView and four bindable string variables. The setters are abstract and left to a subclass.
 * The inflate and bind overloads all resolve to ViewDataBinding with dialog_notice_item_reply, and
 * the non-deprecated ones use the default component.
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

public abstract class DialogNoticeItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageV;

  @NonNull
  public final TextView timeV;

  @NonNull
  public final ImageView userIconV;

  @NonNull
  public final TextView userNameV;

  @Bindable
  protected String userName;

  @Bindable
  protected String userIcon;

  @Bindable
  protected String content;

  @Bindable
  protected String time;

  /**
   * Stores the four views the subclass resolves from the layout; _localFieldCount goes to
   * ViewDataBinding to size its observed-field tracking.
   */
  protected DialogNoticeItemReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageV, TextView timeV, ImageView userIconV,
      TextView userNameV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageV = messageV;
    this.timeV = timeV;
    this.userIconV = userIconV;
    this.userNameV = userNameV;
  }

  /**
   * None of the four setters is implemented here; the subclass decides how each string reaches its
   * view.
   */
  public abstract void setUserName(@Nullable String userName);

  public abstract void setContent(@Nullable String content);

  public abstract void setTime(@Nullable String time);

  public abstract void setUserIcon(@Nullable String userIcon);

  /**
   * A plain field read, with no notification or rebind.
   */
  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @Nullable
  public String getUserIcon() {
    return mUserIcon;
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * Delegates with the default component, passing root and attachToRoot unchanged to
   * inflateInternal.
   */
  @NonNull
  public static DialogNoticeItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation: root is null and attachToRoot is false.
   */
  @NonNull
  public static DialogNoticeItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoticeItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoticeItemReplyBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_notice_item_reply, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoticeItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoticeItemReplyBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_notice_item_reply, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout. bind and inflate share one layout id, so
   * change both together.
   */
  public static DialogNoticeItemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight through to ViewDataBinding.bind together with this layout id.
   */
  @Deprecated
  public static DialogNoticeItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNoticeItemReplyBinding)bind(component, view, xyz.norrenix.intbee.R.layout.dialog_notice_item_reply);
  }

  @Bindable
  protected String mUserName;

  @Bindable
  protected String mUserIcon;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mTime;
}
