/*
 * Declares the typed handle for the task tag line layout, with the same shape as the task tag
 * handle: three tag text views, three bindable booleans (measuring, promotion and reward),
 * abstract setters for an implementing class, and getters that return the last stored value. The
 * static inflate and bind overloads all resolve to layout_task_tag_line, and those taking no
 * component use DataBindingUtil's default.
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

public abstract class LayoutTaskTagLineBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView measuringTagTv;

  @NonNull
  public final SuperTextView promotionTagTv;

  @NonNull
  public final SuperTextView rewardTagTv;

  @Bindable
  protected boolean measuring;

  @Bindable
  protected boolean promotion;

  @Bindable
  protected boolean reward;

  /**
   * The views are assigned once here; the three booleans stay false until a setter is called.
   */
  protected LayoutTaskTagLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static LayoutTaskTagLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskTagLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskTagLineBinding>inflateInternal(inflater, R.layout.layout_task_tag_line, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskTagLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskTagLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<LayoutTaskTagLineBinding>inflateInternal(inflater, R.layout.layout_task_tag_line, null, false, component);
  }

  public static LayoutTaskTagLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskTagLineBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for layout_task_tag_line on view, then casts it to this type.
    return (LayoutTaskTagLineBinding)bind(component, view, R.layout.layout_task_tag_line);
  }
}
