/*
 * Declares the abstract binding for the component_topic_content_input_comment layout, a comment
 * bar with like and comment counters, a click target that shows the input, an EditText with its
 * hint, and a submit button. The constructor receives the views that a concrete subclass has
 * already located and keeps them in public final fields for direct access. Each bindable value is
 * held in a protected m-prefixed field behind an abstract setter, so the subclass decides when and
 * how views refresh. The static inflate and bind factories route through ViewDataBinding, which
 * returns the concrete binding for this layout id.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.RoundWrapperView;

@SuppressWarnings("unchecked")
public abstract class ComponentTopicContentInputCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentV;

  @NonNull
  public final TextView hintInputV;

  @NonNull
  public final View inputBg;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final Group inputGroup;

  @NonNull
  public final RoundWrapperView inputWrapper;

  @NonNull
  public final TextView likeV;

  @NonNull
  public final View liveV;

  @NonNull
  public final SuperTextView submitCommentBtn;

  /**
   * These fields are written only through the setters in the concrete subclass, so each getter
   * returns the value last set, not one read back from a view; the comment text is the exception,
   * because the concrete class copies typed text into it.
   */
  @Bindable
  protected boolean mIsLiked;

  @Bindable
  protected int mLikeCount;

  @Bindable
  protected int mCommentCount;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected CharSequence mInputHint;

  @Bindable
  protected String mCommentInput;

  @Bindable
  protected boolean mIsShowInput;

  /**
   * The views arrive already looked up and cast by the subclass constructor, and _localFieldCount
   * is passed to ViewDataBinding as the number of observable objects it should track.
   */
  protected ComponentTopicContentInputCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentV, TextView hintInputV, View inputBg, EditText inputEt,
      Group inputGroup, RoundWrapperView inputWrapper, TextView likeV, View liveV,
      SuperTextView submitCommentBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentV = commentV;
    this.hintInputV = hintInputV;
    this.inputBg = inputBg;
    this.inputEt = inputEt;
    this.inputGroup = inputGroup;
    this.inputWrapper = inputWrapper;
    this.likeV = likeV;
    this.liveV = liveV;
    this.submitCommentBtn = submitCommentBtn;
  }

  /**
   * Every setter is abstract so the concrete class can record which value changed and schedule a
   * rebind instead of touching views here.
   */
  public abstract void setLiked(boolean isLiked);

  public boolean isLiked() {
    return mIsLiked;
  }

  public abstract void setLikeCount(int likeCount);

  public int getLikeCount() {
    return mLikeCount;
  }

  public abstract void setCommentCount(int commentCount);

  public int getCommentCount() {
    return mCommentCount;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setInputHint(@Nullable CharSequence inputHint);

  @Nullable
  public CharSequence getInputHint() {
    return mInputHint;
  }

  public abstract void setCommentInput(@Nullable String commentInput);

  /**
   * Returns whatever is in the EditText as of its last change, because the concrete class's text
   * listener calls setCommentInput on every edit.
   */
  @Nullable
  public String getCommentInput() {
    return mCommentInput;
  }

  public abstract void setShowInput(boolean isShowInput);

  public boolean isShowInput() {
    return mIsShowInput;
  }

  @NonNull
  public static ComponentTopicContentInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTopicContentInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding maps this layout id to its concrete binding class.
    return (ComponentTopicContentInputCommentBinding)inflateInternal(inflater, R.layout.component_topic_content_input_comment, null, false, component);
  }

  @NonNull
  public static ComponentTopicContentInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTopicContentInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (ComponentTopicContentInputCommentBinding)inflateInternal(inflater, R.layout.component_topic_content_input_comment, root, attachToRoot, component);
  }

  /**
   * Binds an existing view hierarchy that was already inflated from this layout, rather than
   * inflating a new one.
   */
  public static ComponentTopicContentInputCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTopicContentInputCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (ComponentTopicContentInputCommentBinding)bind(component, view, R.layout.component_topic_content_input_comment);
  }
}
