/*
 * Exposes the view_home_feedback layout, made of a ConstraintLayout root and four SuperTextView
 * entries, together with one bindable click listener. The listener is set through an abstract
 * setter that a subclass implements and read back through getClickListener. inflate creates a new
 * binding and bind attaches one to existing views; the deprecated overloads take an explicit
 * binding component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ViewHomeFeedbackBinding extends ViewDataBinding {
  /**
   * The layout's root ConstraintLayout, received from the constructor's rootView argument.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The entries are stored in order: text1 becomes firstText and so on, through text4, which
   * becomes fourthText.
   */
  @NonNull
  public final SuperTextView firstText;

  @NonNull
  public final SuperTextView secondText;

  @NonNull
  public final SuperTextView thirdText;

  @NonNull
  public final SuperTextView fourthText;

  /**
   * Holds the last listener passed to setClickListener; getClickListener returns it, and it is
   * null before any call.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ViewHomeFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, SuperTextView text1, SuperTextView text2,
      SuperTextView text3, SuperTextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootView;
    this.firstText = text1;
    this.secondText = text2;
    this.thirdText = text3;
    this.fourthText = text4;
  }

  /**
   * Implementations store the listener in mClickListener, which the getter reads back.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ViewHomeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewHomeFeedbackBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.view_home_feedback, null, false,
        bindingComponent);
  }

  /**
   * With attachToParent false, parent only supplies layout params and the caller attaches the root
   * later.
   */
  @NonNull
  public static ViewHomeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ViewHomeFeedbackBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.view_home_feedback, parent,
        attachToParent, bindingComponent);
  }

  /**
   * Wraps a view already inflated from view_home_feedback, using the default binding component.
   */
  public static ViewHomeFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeFeedbackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewHomeFeedbackBinding) ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.view_home_feedback);
  }
}
