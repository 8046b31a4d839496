/*
 * Holds the views of activity_guide_v2, a Lottie animation view and a clickable placeholder view,
 * plus one bindable click listener. The static inflate and bind methods build an instance for that
 * layout through ViewDataBinding, using DataBindingUtil's default component unless one is given. A
 * subclass supplies the abstract setter, and getClickListener returns the last stored value.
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

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityGuideV2Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View clickPlaceholder;

  /**
   * Written by the subclass setter, which also schedules applying it to clickPlaceholder.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The view arguments arrive already located. They are stored once and never reassigned.
   */
  protected ActivityGuideV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, View clickPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.clickPlaceholder = clickPlaceholder;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityGuideV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_guide_v2 and attaches the result to root only when attachToRoot is true.
    // root may be null to get a detached tree.
    return ViewDataBinding.<ActivityGuideV2Binding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_guide_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuideV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from one.
    return ViewDataBinding.<ActivityGuideV2Binding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_guide_v2, null, false, component);
  }

  public static ActivityGuideV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_guide_v2. The cast relies on that layout id.
    return (ActivityGuideV2Binding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_guide_v2);
  }
}
