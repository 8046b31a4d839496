/*
 * Declares the binding for the reply item layout, with four view references supplied by the
 * subclass constructor and five bindable values (time, user icon, owner flag, user name, message)
 * whose setters are abstract. Getters return whatever the subclass setter last stored. The static
 * inflate and bind helpers all resolve to item_topic_content_reply through ViewDataBinding, using
 * the default binding component unless one is passed.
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

public abstract class ItemTopicContentReplyBinding extends ViewDataBinding {
  @Bindable
  protected String mTime;

  @Bindable
  protected String mUserIcon;

  @Bindable
  protected boolean mOwner;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView userIconView;

  @NonNull
  public final TextView userNameView;

  @Bindable
  protected String mUserName;

  @Bindable
  protected String mMessage;

  /**
   * The views arrive already cast from the subclass's mapped array; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemTopicContentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView, TextView timeView, ImageView userIconView, TextView userNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.timeView = timeView;
    this.userIconView = userIconView;
    this.userNameView = userNameView;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setUserIcon(@Nullable String UserIcon);

  @Nullable
  public String getUserIcon() {
    return mUserIcon;
  }

  public abstract void setOwner(boolean Owner);

  /**
   * Returns the stored flag, which is false until setOwner has been called.
   */
  public boolean isOwner() {
    return mOwner;
  }

  @NonNull
  public static ItemTopicContentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicContentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicContentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the inflated layout maps to a different binding class.
    return (ItemTopicContentReplyBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_topic_content_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopicContentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTopicContentReplyBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_topic_content_reply, null, false, component);
  }

  public static ItemTopicContentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicContentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (ItemTopicContentReplyBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.item_topic_content_reply);
  }

  public abstract void setUserName(@Nullable String UserName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }
}
