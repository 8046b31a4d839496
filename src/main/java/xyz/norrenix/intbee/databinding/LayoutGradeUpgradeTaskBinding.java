/*
 * Declares the binding for layout_grade_upgrade_task: six final view fields and a bindable click
 * listener whose setter a subclass must supply. One of the six fields is the nested
 * LayoutPredictLevelProgressBinding of an included layout. Static inflate and bind factories each
 * resolve to the layout_grade_upgrade_task resource, with the plain overloads adding
 * DataBindingUtil.getDefaultComponent(). getClickListener reads back whatever the subclass setter
 * stored in mClickListener.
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

public abstract class LayoutGradeUpgradeTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTitleTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final SuperTextView lookupBtn;

  /**
   * Unlike the other fields this is a binding, not a view; the views of the included layout are
   * reached through it.
   */
  @NonNull
  public final LayoutPredictLevelProgressBinding predictProgressV;

  @NonNull
  public final TextView predictTv;

  @NonNull
  public final SuperTextView targetRuleBtn;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected LayoutGradeUpgradeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTitleTv,
      TextView endTimeTv,
      SuperTextView lookupBtn,
      LayoutPredictLevelProgressBinding predictProgressV,
      TextView predictTv,
      SuperTextView targetRuleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitleTv = activityTitleTv;
    this.endTimeTv = endTimeTv;
    this.lookupBtn = lookupBtn;
    this.predictProgressV = predictProgressV;
    this.predictTv = predictTv;
    this.targetRuleBtn = targetRuleBtn;
  }

  /**
   * Left abstract: storing the value and refreshing the views that depend on it is up to the
   * subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutGradeUpgradeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGradeUpgradeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses the root for layout params
    // only.
    return ViewDataBinding.<LayoutGradeUpgradeTaskBinding>inflateInternal(inflater, R.layout.layout_grade_upgrade_task, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGradeUpgradeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGradeUpgradeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGradeUpgradeTaskBinding>inflateInternal(inflater, R.layout.layout_grade_upgrade_task, null, false, component);
  }

  public static LayoutGradeUpgradeTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGradeUpgradeTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is made for layout_grade_upgrade_task.
    return (LayoutGradeUpgradeTaskBinding) bind(component, view, R.layout.layout_grade_upgrade_task);
  }
}
