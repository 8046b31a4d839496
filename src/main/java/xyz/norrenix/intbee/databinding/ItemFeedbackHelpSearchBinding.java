/*
 * Typed binding for the item_feedback_help_search layout, carrying one bindable title for a
 * concrete subclass to push into the view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload casts the result of
 * ViewDataBinding.bind for a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil's default component. setTitle is abstract, so the subclass decides how a new
 * value reaches the view, while getTitle only reads the stored field.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedbackHelpSearchBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setTitle and stays null until the first call, so getTitle can
   * return null.
   */
  @Bindable
  protected CharSequence mTitle;

  protected ItemFeedbackHelpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemFeedbackHelpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHelpSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned binding's root is not attached to
    // any ViewGroup, and the caller must add it.
    return ViewDataBinding.<ItemFeedbackHelpSearchBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_feedback_help_search, null, false, component);
  }

  @NonNull
  public static ItemFeedbackHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackHelpSearchBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_feedback_help_search, root, attachToRoot, component);
  }

  public static ItemFeedbackHelpSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackHelpSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for item_feedback_help_search.
    return (ItemFeedbackHelpSearchBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_feedback_help_search);
  }
}
