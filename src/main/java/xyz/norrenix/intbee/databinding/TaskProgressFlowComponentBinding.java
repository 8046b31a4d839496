/*
 * Abstract binding for task_progress_flow_component. It holds eleven views, including a horizontal
 * scroll area with a linear container, an operate button, rule, tip and time texts, two images and
 * a constraint barrier. It also holds ten bindable values. Each value has a protected field, a
 * getter that returns it and an abstract setter left to the subclass. The inflate and bind
 * overloads connect callers to the layout resource, defaulting the binding component from
 * DataBindingUtil.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class TaskProgressFlowComponentBinding extends ViewDataBinding {
  /**
   * String bindables such as this one start as null until their setter runs.
   */
  @Bindable
  protected String mTimeTip;

  /**
   * Int bindables, including mProgress and the two fields ending in Res, start at 0 until set.
   */
  @Bindable
  protected int mCurrentStatus;

  @Bindable
  protected int mProgress;

  @Bindable
  protected String mRuleText;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mStatusText;
  @Bindable
  protected String mTip;
  @Bindable
  protected String mOperate;
  /**
   * Holds whatever int setTaskFinishLabelRes was given; this class never reads it beyond the
   * getter.
   */
  @Bindable
  protected int mTaskFinishLabelRes;
  @Bindable
  protected int mTimeTipColorRes;

  /**
   * A ConstraintLayout Barrier positions against the outermost edge of the views it references. It
   * draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomHolder;

  @NonNull
  public final ImageView finishLabelIv;

  @NonNull
  public final LinearLayout flowContainer;

  /**
   * Scroll container that holds flowContainer. This binding gives flowContainer no children.
   */
  @NonNull
  public final HorizontalScrollView flowSv;

  @NonNull
  public final SuperTextView operateBtn;

  @NonNull
  public final TextView ruleBtn;

  @NonNull
  public final TextView taskFlowLabel;

  @NonNull
  public final TextView timeTipTv;

  @NonNull
  public final ImageView tipIv;

  @NonNull
  public final TextView tipTv;

  /**
   * The parameter order must match the subclass's casts from its mapped view array. Swapping two
   * same-typed views here would bind them to the wrong fields.
   */
  protected TaskProgressFlowComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, View bottomHolder, ImageView finishLabelIv,
      LinearLayout flowContainer, HorizontalScrollView flowSv, SuperTextView operateBtn,
      TextView ruleBtn, TextView taskFlowLabel, TextView timeTipTv, ImageView tipIv, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomHolder = bottomHolder;
    this.finishLabelIv = finishLabelIv;
    this.flowContainer = flowContainer;
    this.flowSv = flowSv;
    this.operateBtn = operateBtn;
    this.ruleBtn = ruleBtn;
    this.taskFlowLabel = taskFlowLabel;
    this.timeTipTv = timeTipTv;
    this.tipIv = tipIv;
    this.tipTv = tipTv;
  }

  /**
   * Left abstract so the generated subclass can store the value and schedule a rebind.
   */
  public abstract void setTip(@Nullable String tip);

  @Nullable
  public String getTip() {
      return mTip;
  }

  public abstract void setOperate(@Nullable String operate);

  @Nullable
  public String getOperate() {
      return mOperate;
  }

  public abstract void setTaskFinishLabelRes(int taskFinishLabelRes);

  public int getTaskFinishLabelRes() {
      return mTaskFinishLabelRes;
  }

  public abstract void setTimeTipColorRes(int timeTipColorRes);

  public int getTimeTipColorRes() {
      return mTimeTipColorRes;
  }

  public abstract void setTimeTip(@Nullable String timeTip);

  @Nullable
  public String getTimeTip() {
    return mTimeTip;
  }

  /**
   * The value is an int, so no null state exists; 0 is indistinguishable from never set.
   */
  public abstract void setCurrentStatus(int currentStatus);

  public int getCurrentStatus() {
    return mCurrentStatus;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setRuleText(@Nullable String ruleText);

  @Nullable
  public String getRuleText() {
    return mRuleText;
  }

  /**
   * The listener is stored like the other bindables. Which views receive it is decided by the
   * subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setStatusText(@Nullable String statusText);

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  /**
   * Delegates to the overload that passes a null root and attachToRoot false.
   */
  @NonNull
  public static TaskProgressFlowComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskProgressFlowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskProgressFlowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskProgressFlowComponentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.task_progress_flow_component, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the caller attaches the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static TaskProgressFlowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskProgressFlowComponentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.task_progress_flow_component, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using DataBindingUtil's default component.
   */
  public static TaskProgressFlowComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskProgressFlowComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TaskProgressFlowComponentBinding)bind(component, view, xyz.norrenix.intbee.R.layout.task_progress_flow_component);
  }
}
