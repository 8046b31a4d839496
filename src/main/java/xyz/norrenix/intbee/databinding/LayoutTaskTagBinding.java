/*
 * Declares the typed handle for the task tag layout: three tag text views plus three booleans
 * (measuring, promotion and reward) that the implementation uses for their visibility. The setters
 * are abstract: the implementing class stores the flag, marks it dirty and requests a rebind. The
 * getters return the last stored value, which is false before any set. Static factories inflate or
 * bind layout_task_tag and return this type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class LayoutTaskTagBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView measuringTagTv;

  @NonNull
  public final SuperTextView promotionTagTv;

  @NonNull
  public final SuperTextView rewardTagTv;

  /**
   * Starts as false, and that false is what the first binding pass passes on unless setMeasuring
   * is called before it.
   */
  @Bindable
  protected boolean measuring;

  @Bindable
  protected boolean promotion;

  @Bindable
  protected boolean reward;

  /**
   * Each tag view is stored once here and never reassigned.
   */
  protected LayoutTaskTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView measuringTagTv, SuperTextView promotionTagTv, SuperTextView rewardTagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measuringTagTv = measuringTagTv;
    this.promotionTagTv = promotionTagTv;
    this.rewardTagTv = rewardTagTv;
  }

  public abstract void setMeasuring(boolean measuring);

  public boolean getMeasuring() {
    return measuring;
  }

  public abstract void setPromotion(boolean promotion);

  public boolean getPromotion() {
    return promotion;
  }

  public abstract void setReward(boolean reward);

  public boolean getReward() {
    return reward;
  }

  @NonNull
  public static LayoutTaskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskTagBinding>inflateInternal(inflater, R.layout.layout_task_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskTagBinding>inflateInternal(inflater, R.layout.layout_task_tag, null, false, component);
  }

  public static LayoutTaskTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_task_tag.
    return (LayoutTaskTagBinding)bind(component, view, R.layout.layout_task_tag);
  }
}
