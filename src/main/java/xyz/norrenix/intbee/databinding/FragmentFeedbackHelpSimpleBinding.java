/*
 * Declares the binding for the fragment_feedback_help_simple layout, which exposes one
 * RecyclerView and no bindable variables. The constructor stores the view a subclass looks up. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() before
 * reaching inflateInternal or the library bind.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.R;

public abstract class FragmentFeedbackHelpSimpleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentFeedbackHelpSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFeedbackHelpSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackHelpSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentFeedbackHelpSimpleBinding>inflateInternal(inflater, R.layout.fragment_feedback_help_simple, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentFeedbackHelpSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackHelpSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated layout is added to root, but the binding still refers to
    // the layout's own root view.
    return ViewDataBinding.<FragmentFeedbackHelpSimpleBinding>inflateInternal(inflater, R.layout.fragment_feedback_help_simple, root, attachToRoot, _bindingComponent);
  }

  public static FragmentFeedbackHelpSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackHelpSimpleBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id is passed to the library bind, so the view is expected to be a root inflated
    // from fragment_feedback_help_simple.
    return (FragmentFeedbackHelpSimpleBinding)bind(_bindingComponent, view, R.layout.fragment_feedback_help_simple);
  }
}
