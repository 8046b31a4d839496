/*
 * Exposes the nineteen views of the predicted-level progress layout as final fields, together with
 * one bindable click listener, and provides static factories that inflate that layout or attach to
 * an existing one. The shorter overloads fill in the default binding component and delegate to the
 * deprecated forms, which pass the layout resource to ViewDataBinding. The concrete subclass
 * supplies the views through the constructor and implements setClickListener so that a change
 * triggers a rebind.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutPredictLevelProgressBinding extends ViewDataBinding {
  /**
   * circleGroup, levelIconGroup and processGroup are ConstraintLayout Group helpers, which pass
   * visibility set on them to every view they reference.
   */
  @NonNull
  public final Group circleGroup;

  @NonNull
  public final SuperTextView giftCircleV;

  @NonNull
  public final ImageView giftsIv;

  @NonNull
  public final SuperTextView level3CircleV;

  @NonNull
  public final ImageView level3Iv;

  @NonNull
  public final SuperTextView level4CircleV;

  @NonNull
  public final ImageView level4Iv;

  @NonNull
  public final SuperTextView level5CircleV;

  @NonNull
  public final ImageView level5Iv;

  @NonNull
  public final Group levelIconGroup;

  @NonNull
  public final View process1V;

  @NonNull
  public final View process2V;

  @NonNull
  public final View process3V;

  @NonNull
  public final View process4V;

  @NonNull
  public final View process5V;

  @NonNull
  public final Group processGroup;

  @NonNull
  public final TextView target1Tv;

  @NonNull
  public final TextView target2Tv;

  @NonNull
  public final TextView target3Tv;

  /**
   * The only bindable variable; the subclass installs it on giftsIv when rebinding, so change it
   * through setClickListener.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Parameter order must match the subclass's call, which casts each bindings slot to the type
   * expected at that position.
   */
  protected LayoutPredictLevelProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group circleGroup, SuperTextView giftCircleV, ImageView giftsIv,
      SuperTextView level3CircleV, ImageView level3Iv, SuperTextView level4CircleV,
      ImageView level4Iv, SuperTextView level5CircleV, ImageView level5Iv, Group levelIconGroup,
      View process1V, View process2V, View process3V, View process4V, View process5V,
      Group processGroup, TextView target1Tv, TextView target2Tv, TextView target3Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleGroup = circleGroup;
    this.giftCircleV = giftCircleV;
    this.giftsIv = giftsIv;
    this.level3CircleV = level3CircleV;
    this.level3Iv = level3Iv;
    this.level4CircleV = level4CircleV;
    this.level4Iv = level4Iv;
    this.level5CircleV = level5CircleV;
    this.level5Iv = level5Iv;
    this.levelIconGroup = levelIconGroup;
    this.process1V = process1V;
    this.process2V = process2V;
    this.process3V = process3V;
    this.process4V = process4V;
    this.process5V = process5V;
    this.processGroup = processGroup;
    this.target1Tv = target1Tv;
    this.target2Tv = target2Tv;
    this.target3Tv = target3Tv;
  }

  @NonNull
  public static LayoutPredictLevelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPredictLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPredictLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null the layout is added to root; otherwise a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<LayoutPredictLevelProgressBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_predict_level_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPredictLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPredictLevelProgressBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_predict_level_progress, null, false, component);
  }

  /**
   * Attaches to a view that is already the root of layout_predict_level_progress instead of
   * inflating a new one.
   */
  public static LayoutPredictLevelProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPredictLevelProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPredictLevelProgressBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_predict_level_progress);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
