/*
 * Declares the abstract binding for the activity_commit_feedback layout: six final view
 * references, five @Bindable values with abstract setters and getters, and static inflate and bind
 * factories. The factories go through ViewDataBinding with this layout's id, and the overloads
 * without a component use DataBindingUtil's default component. Concrete subclasses supply the
 * setters and the step that writes values into the views.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityCommitFeedbackBinding extends ViewDataBinding {
  /**
   * View references are fixed at construction and assigned exactly as the subclass passes them in.
   */
  @NonNull
  public final EditText inputField;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final FlexboxLayout tagFlexBox;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView imageList;

  /**
   * Bindable inputs are set through the abstract setters so that a subclass can schedule a rebind.
   */
  @Bindable
  protected String hintText;

  @Bindable
  protected String contentText;

  @Bindable
  protected boolean enabled;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the six views arrive
   * in field order.
   */
  protected ActivityCommitFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputField, FrameLayout container, TextView submitButton,
      FlexboxLayout tagFlexBox, NestedScrollView scrollView, RecyclerView imageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.container = container;
    this.submitButton = submitButton;
    this.tagFlexBox = tagFlexBox;
    this.scrollView = scrollView;
    this.imageList = imageList;
  }

  /**
   * Each setter is abstract; the subclass decides where the value is kept and how it reaches the
   * views.
   */
  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    // Reads mHintText, declared near the end of the class.
    return mHintText;
  }

  public abstract void setContentText(@Nullable String contentText);

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  public abstract void setEnabled(boolean enabled);

  public boolean isEnabled() {
    return mEnabled;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates the layout with the default component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityCommitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return (ActivityCommitFeedbackBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_commit_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityCommitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommitFeedbackBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_commit_feedback, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_commit_feedback instead of inflating a new one.
   */
  public static ActivityCommitFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommitFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommitFeedbackBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.activity_commit_feedback);
  }

  /**
   * Backing fields read by the getters above: getHintText returns mHintText, getEnabled-style
   * isEnabled returns mEnabled, and so on.
   */
  @Bindable
  protected String mHintText;

  @Bindable
  protected String mContentText;

  @Bindable
  protected boolean mEnabled;

  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected View.OnClickListener mClickListener;
}
