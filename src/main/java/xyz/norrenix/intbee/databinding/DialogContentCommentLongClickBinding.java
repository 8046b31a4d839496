/*
 * Exposes the four action buttons and three bound values of the dialog_content_comment_long_click
 * layout. The static inflate and bind methods produce the binding for that layout, and the final
 * fields give the cancel, copy, reply and report buttons. The setters for commentContent,
 * clickListener and enabled are abstract, and this class only holds the values. Each getter reads
 * back the last stored value, and because enabled is a primitive it reads false until it is set.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

/**
 * Subclass constructors supply the four buttons, which stay fixed for the life of the binding.
 */
public abstract class DialogContentCommentLongClickBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView replyButton;

  @NonNull
  public final TextView reportButton;

  @Bindable
  protected String commentContent;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Unlike the other two values, enabled cannot be null, and getEnabled returns false before any
   * set.
   */
  @Bindable
  protected boolean enabled;

  protected DialogContentCommentLongClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView copyButton, TextView replyButton,
      TextView reportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.copyButton = copyButton;
    this.replyButton = replyButton;
    this.reportButton = reportButton;
  }

  public abstract void setCommentContent(@Nullable String commentContent);

  @Nullable
  public String getCommentContent() {
    return commentContent;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * A subclass implements this. Only the stored field and its getter are defined here.
   */
  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return enabled;
  }

  /**
   * Default-component overload. It inflates without a parent and without attaching.
   */
  @NonNull
  public static DialogContentCommentLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContentCommentLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both explicit-component overloads resolve R.layout.dialog_content_comment_long_click through
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogContentCommentLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContentCommentLongClickBinding>inflateInternal(inflater, R.layout.dialog_content_comment_long_click, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogContentCommentLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContentCommentLongClickBinding>inflateInternal(inflater, R.layout.dialog_content_comment_long_click, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from dialog_content_comment_long_click. The
   * lookup is keyed by that layout id.
   */
  public static DialogContentCommentLongClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentCommentLongClickBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogContentCommentLongClickBinding)bind(component, view, R.layout.dialog_content_comment_long_click);
  }
}
