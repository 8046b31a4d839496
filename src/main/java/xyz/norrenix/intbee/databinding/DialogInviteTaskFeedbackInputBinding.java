/*
 * Declares the typed view binding for the invite-task feedback input dialog. It holds six view
 * references taken from the layout and two bindable variables: a click listener and the input
 * text. Callers get an instance through inflate or bind, and each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with dialog_invite_task_feedback_input.
 * The object returned is the concrete subclass that implements the abstract setters. The getters
 * only read the protected fields; values are written through the setters so the subclass can mark
 * them dirty and schedule a rebind.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.widget.RoundWrapperView;

public abstract class DialogInviteTaskFeedbackInputBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView cancelBtn;

  @NonNull
  public final SuperTextView confirmBtn;

  @NonNull
  public final RoundWrapperView inputContainer;

  @NonNull
  public final EditText inputV;

  @NonNull
  public final RoundWrapperView popupView;

  @NonNull
  public final TextView titleV;

  /**
   * The subclass applies this one listener to both cancelBtn and confirmBtn, so the handler
   * receives either view.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Holds the last value set from code, or copied back from inputV by the subclass's inverse
   * listener; null is allowed.
   */
  @Bindable
  protected String inputText;

  /**
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 0 because it observes no
   * fields.
   */
  protected DialogInviteTaskFeedbackInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView cancelBtn, SuperTextView confirmBtn,
      RoundWrapperView inputContainer, EditText inputV, RoundWrapperView popupView,
      TextView titleV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.inputContainer = inputContainer;
    this.inputV = inputV;
    this.popupView = popupView;
    this.titleV = titleV;
  }

  /**
   * Implementations store the listener and request a rebind rather than touching the buttons, so
   * the change takes effect at the next executeBindings.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setInputText(@Nullable String inputText);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public String getInputText() {
    return inputText;
  }

  @NonNull
  public static DialogInviteTaskFeedbackInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Every inflate and bind here uses the same layout id,
    // and all of them must change together.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the returned root is not
   * added to any view group.
   */
  @NonNull
  public static DialogInviteTaskFeedbackInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteTaskFeedbackInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteTaskFeedbackInputBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_invite_task_feedback_input, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogInviteTaskFeedbackInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteTaskFeedbackInputBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_invite_task_feedback_input, root, attachToRoot, component);
  }

  /**
   * The view should be the root inflated from dialog_invite_task_feedback_input, since that layout
   * id selects which binding is built.
   */
  public static DialogInviteTaskFeedbackInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteTaskFeedbackInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogInviteTaskFeedbackInputBinding)bind(component, view, xyz.norrenix.intbee.R.layout.dialog_invite_task_feedback_input);
  }
}
