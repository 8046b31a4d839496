/*
 * Typed binding for the item_feedback_help_simple layout, with two bindable inputs: a title string
 * and a hideLine flag. The setters are abstract so a concrete subclass can record changes and
 * refresh the views. The getters only read the stored fields. The inflate overloads pass this
 * layout id to ViewDataBinding.inflateInternal. The bind overloads cast ViewDataBinding.bind for
 * an existing view, and each overload lacking a component uses DataBindingUtil's default one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedbackHelpSimpleBinding extends ViewDataBinding {
  /**
   * Defaults to false until setHideLine is called, and the subclass derives the divider view's
   * visibility from it.
   */
  @Bindable
  protected boolean mHideLine;

  /**
   * Null until setTitle is called, and getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  protected ItemFeedbackHelpSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHideLine(boolean hideLine);

  public boolean getHideLine() {
    return mHideLine;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemFeedbackHelpSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHelpSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached for the caller to place.
    return ViewDataBinding.<ItemFeedbackHelpSimpleBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_feedback_help_simple, null, false, component);
  }

  @NonNull
  public static ItemFeedbackHelpSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHelpSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackHelpSimpleBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_feedback_help_simple, root, attachToRoot, component);
  }

  public static ItemFeedbackHelpSimpleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackHelpSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for item_feedback_help_simple.
    return (ItemFeedbackHelpSimpleBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_feedback_help_simple);
  }
}
