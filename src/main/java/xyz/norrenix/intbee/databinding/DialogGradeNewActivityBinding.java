/*
 * Typed access to the dialog_grade_new_activity layout: it holds the close icon, look-up button
 * and title text views, plus a bindable click listener whose setter a subclass supplies. The
 * static inflate methods create the views from the layout, and bind attaches to views that already
 * exist. The short overloads pass the default component from DataBindingUtil on to the longer
 * ones. Callers set the listener after inflation, and the subclass applies it to the views on the
 * next rebind.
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
import xyz.norrenix.intbee.R;

public abstract class DialogGradeNewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView lookUpBtn;

  @NonNull
  public final TextView titleText;

  /**
   * Written only through the subclass's setClickListener; the getter returns the last value set,
   * or null before any call.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives view references already located by the subclass; _localFieldCount tells the base
   * class how many observable fields it watches.
   */
  protected DialogGradeNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv,
      TextView lookUpBtn,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.lookUpBtn = lookUpBtn;
    this.titleText = titleText;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is accepted and clears the
   * views' listener once applied.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static DialogGradeNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGradeNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGradeNewActivityBinding>inflateInternal(inflater, R.layout.dialog_grade_new_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static DialogGradeNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGradeNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGradeNewActivityBinding>inflateInternal(inflater, R.layout.dialog_grade_new_activity, null, false, component);
  }

  /**
   * Wraps a root view already inflated from dialog_grade_new_activity instead of inflating a new
   * one.
   */
  public static DialogGradeNewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGradeNewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGradeNewActivityBinding) bind(component, view, R.layout.dialog_grade_new_activity);
  }
}
