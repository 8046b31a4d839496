/*
 * Declares the typed handle for the profile task layout: eleven view references fixed at
 * construction, the two bindable variables, and factories that inflate or bind
 * R.layout.component_profile_task. Callers get an instance through inflate or bind, then set the
 * view model and click listener through abstract setters, which the concrete subclass implements
 * by storing the value and scheduling a rebind.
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

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.main.profile.component.MyTaskViewModel;

public abstract class ComponentProfileTaskBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView bgV;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final TextView lookUpBtn;

  @NonNull
  public final TextView pendingFinishBtn;

  @NonNull
  public final SuperTextView pendingFinishCountTv;

  @NonNull
  public final TextView pendingPayBtn;

  @NonNull
  public final SuperTextView pendingPayCountTv;

  @NonNull
  public final TextView pendingReviewBtn;

  @NonNull
  public final SuperTextView pendingReviewCountTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Written by the subclass setters; getClickListener and getViewModel return these fields without
   * starting a bind.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected MyTaskViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers; each view reference is
   * assigned once here and is final afterwards.
   */
  protected ComponentProfileTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView bgV, TextView closeBtn, TextView finishBtn, TextView lookUpBtn,
      TextView pendingFinishBtn, SuperTextView pendingFinishCountTv, TextView pendingPayBtn,
      SuperTextView pendingPayCountTv, TextView pendingReviewBtn,
      SuperTextView pendingReviewCountTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgV = bgV;
    this.closeBtn = closeBtn;
    this.finishBtn = finishBtn;
    this.lookUpBtn = lookUpBtn;
    this.pendingFinishBtn = pendingFinishBtn;
    this.pendingFinishCountTv = pendingFinishCountTv;
    this.pendingPayBtn = pendingPayBtn;
    this.pendingPayCountTv = pendingPayCountTv;
    this.pendingReviewBtn = pendingReviewBtn;
    this.pendingReviewCountTv = pendingReviewCountTv;
    this.titleTv = titleTv;
  }

  /**
   * Implementations must store the listener and mark the binding dirty so the buttons receive it
   * on the next pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable MyTaskViewModel viewModel);

  @Nullable
  public MyTaskViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ComponentProfileTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentProfileTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root is used for layout parameters, and with attachToRoot true
    // the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentProfileTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ComponentProfileTaskBinding>inflateInternal(inflater, R.layout.component_profile_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentProfileTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ComponentProfileTaskBinding>inflateInternal(inflater, R.layout.component_profile_task, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ComponentProfileTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProfileTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (ComponentProfileTaskBinding)bind(component, view, R.layout.component_profile_task);
  }
}
