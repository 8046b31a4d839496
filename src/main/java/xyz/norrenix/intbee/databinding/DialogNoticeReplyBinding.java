/*
 * Declares the typed view references and bindable values for the dialog_notice_reply layout, along
 * with static entry points that inflate that layout or bind an existing view to it. The view
 * fields are final and are filled once by the constructor from the subclass that maps the layout.
 * The @Bindable fields are protected and are stored by a concrete subclass's setters, which also
 * mark the value dirty and schedule a rebind. Getters only return the last stored value: null for
 * the objects and false for loading until a setter runs.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.widget.RoundWrapperView;

public abstract class DialogNoticeReplyBinding extends ViewDataBinding {
  @NonNull
  public final View adjustHeightV;

  @NonNull
  public final ProgressBar animProgress;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView messageV;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final SuperTextView submitCommentBtn;

  @NonNull
  public final TextView timeV;

  @NonNull
  public final RoundWrapperView titleContainer;

  @NonNull
  public final ImageView userIconV;

  @NonNull
  public final TextView userNameV;

  /**
   * DialogNoticeReplyBindingImpl attaches this one listener to both the close button and the
   * submit button.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Besides its setter, this value is also updated from the user's edits in inputEt through the
   * subclass's inverse listener.
   */
  @Bindable
  protected String mCommentInput;

  /**
   * Because it is primitive, it reads false before any setter runs, while the String fields start
   * as null.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mTimeTxt;

  @Bindable
  protected String mUserIcon;

  @Bindable
  protected String mUserName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogNoticeReplyBindingImpl passes 0.
   */
  protected DialogNoticeReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adjustHeightV, ProgressBar animProgress, ImageView closeBtn, TextView hintTv,
      FrameLayout inputContainer, EditText inputEt, TextView messageV, NestedScrollView nestedSv,
      LinearLayout replyContainer, SuperTextView submitCommentBtn, TextView timeV,
      RoundWrapperView titleContainer, ImageView userIconV, TextView userNameV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustHeightV = adjustHeightV;
    this.animProgress = animProgress;
    this.closeBtn = closeBtn;
    this.hintTv = hintTv;
    this.inputContainer = inputContainer;
    this.inputEt = inputEt;
    this.messageV = messageV;
    this.nestedSv = nestedSv;
    this.replyContainer = replyContainer;
    this.submitCommentBtn = submitCommentBtn;
    this.timeV = timeV;
    this.titleContainer = titleContainer;
    this.userIconV = userIconV;
    this.userNameV = userNameV;
  }

  /**
   * The setters are abstract so the concrete binding can pair storing a value with setting its
   * dirty bit and requesting a rebind; a getter never touches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCommentInput(@Nullable String CommentInput);

  @Nullable
  public String getCommentInput() {
    return mCommentInput;
  }

  public abstract void setLoading(boolean Loading);

  public boolean isLoading() {
    return mLoading;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setTimeTxt(@Nullable String TimeTxt);

  @Nullable
  public String getTimeTxt() {
    return mTimeTxt;
  }

  public abstract void setUserIcon(@Nullable String UserIcon);

  @Nullable
  public String getUserIcon() {
    return mUserIcon;
  }

  public abstract void setUserName(@Nullable String UserName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  /**
   * Uses DataBindingUtil's default component, then goes through the overload that takes a
   * component.
   */
  @NonNull
  public static DialogNoticeReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static DialogNoticeReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_notice_reply and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<DialogNoticeReplyBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_notice_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNoticeReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root has no parent and gets no
    // layout parameters from one.
    return ViewDataBinding.<DialogNoticeReplyBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_notice_reply, null, false, component);
  }

  /**
   * Binds a view tree already inflated from dialog_notice_reply, using the default component.
   */
  public static DialogNoticeReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type for the specific layout id.
    return (DialogNoticeReplyBinding)bind(component, view, xyz.norrenix.intbee.R.layout.dialog_notice_reply);
  }
}
