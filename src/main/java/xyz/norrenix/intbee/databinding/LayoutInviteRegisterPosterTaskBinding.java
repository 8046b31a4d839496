/*
 * Declares typed handles to every view in the invite-register poster task layout, plus nine
 * bindable values. Storing those values and updating the views is left to
 * LayoutInviteRegisterPosterTaskBindingImpl. The constructor receives each view already located
 * and keeps it in a final public field, so callers reach views without lookups. Each bindable
 * value has an abstract setter and a concrete getter that only reads the protected field the
 * setter fills. The static inflate and bind overloads are the entry points, and each one ties an
 * instance to R.layout.layout_invite_register_poster_task.
 */
package xyz.norrenix.intbee.databinding;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class LayoutInviteRegisterPosterTaskBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView askBubble;

  @NonNull
  public final TextView askLabel;

  @NonNull
  public final TextView askTv;

  @NonNull
  public final View bg;

  @NonNull
  public final Group cpmGroup;

  @NonNull
  public final TextView cpmTv;

  @NonNull
  public final Group cpsGroup;

  @NonNull
  public final TextView cpsTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView label;

  @NonNull
  public final View lineV;

  @NonNull
  public final View measuringTagTv;

  @NonNull
  public final View promotionTagTv;

  @NonNull
  public final ImageView qrCodeTv;

  @NonNull
  public final SuperTextView rewardBubble;

  @NonNull
  public final TextView rewardLabel;

  @NonNull
  public final View rewardTagTv;

  @NonNull
  public final TextView shareTextTv;

  @NonNull
  public final ImageView taskBg;

  @NonNull
  public final ImageView taskIconIv;

  @NonNull
  public final TextView taskNameTv;

  /**
   * Subclass setters write these protected fields and then queue a rebind, so writing a field
   * directly skips the view update.
   */
  @Bindable
  protected SpannableString cpmStr;

  @Bindable
  protected SpannableString cpsStr;

  @Bindable
  protected String endTime;

  /**
   * The three has flags are primitives and read false until set; the String and spannable values
   * read null until their setters run.
   */
  @Bindable
  protected boolean hasCpm;

  @Bindable
  protected boolean hasCpp;

  @Bindable
  protected boolean hasCps;

  @Bindable
  protected SpannableStringBuilder taskAsk;

  @Bindable
  protected String taskIcon;

  @Bindable
  protected String taskName;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks, and the Impl
   * passes 0. Views arrive in alphabetical parameter order, which the caller must match exactly
   * when it casts its located views.
   */
  protected LayoutInviteRegisterPosterTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView askBubble, TextView askLabel, TextView askTv, View bg,
      Group cpmGroup, TextView cpmTv, Group cpsGroup, TextView cpsTv, TextView endTimeTv,
      Guideline guide, TextView label, View lineV, View measuringTagTv, View promotionTagTv,
      ImageView qrCodeTv, SuperTextView rewardBubble, TextView rewardLabel, View rewardTagTv,
      TextView shareTextTv, ImageView taskBg, ImageView taskIconIv, TextView taskNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBubble = askBubble;
    this.askLabel = askLabel;
    this.askTv = askTv;
    this.bg = bg;
    this.cpmGroup = cpmGroup;
    this.cpmTv = cpmTv;
    this.cpsGroup = cpsGroup;
    this.cpsTv = cpsTv;
    this.endTimeTv = endTimeTv;
    this.guide = guide;
    this.label = label;
    this.lineV = lineV;
    this.measuringTagTv = measuringTagTv;
    this.promotionTagTv = promotionTagTv;
    this.qrCodeTv = qrCodeTv;
    this.rewardBubble = rewardBubble;
    this.rewardLabel = rewardLabel;
    this.rewardTagTv = rewardTagTv;
    this.shareTextTv = shareTextTv;
    this.taskBg = taskBg;
    this.taskIconIv = taskIconIv;
    this.taskNameTv = taskNameTv;
  }

  /**
   * Abstract so the subclass can both store the value and flag which views depend on it.
   */
  public abstract void setCpmStr(@Nullable SpannableString cpmStr);

  @Nullable
  public SpannableString getCpmStr() {
    return cpmStr;
  }

  public abstract void setCpsStr(@Nullable SpannableString cpsStr);

  @Nullable
  public SpannableString getCpsStr() {
    return cpsStr;
  }

  public abstract void setEndTime(@Nullable String endTime);

  @Nullable
  public String getEndTime() {
    return endTime;
  }

  public abstract void setHasCpm(boolean hasCpm);

  /**
   * Uses the is prefix because the value is a boolean.
   */
  public boolean isHasCpm() {
    return hasCpm;
  }

  public abstract void setHasCpp(boolean hasCpp);

  public boolean isHasCpp() {
    return hasCpp;
  }

  public abstract void setHasCps(boolean hasCps);

  public boolean isHasCps() {
    return hasCps;
  }

  public abstract void setTaskAsk(@Nullable SpannableStringBuilder taskAsk);

  @Nullable
  public SpannableStringBuilder getTaskAsk() {
    return taskAsk;
  }

  public abstract void setTaskIcon(@Nullable String taskIcon);

  @Nullable
  public String getTaskIcon() {
    return taskIcon;
  }

  public abstract void setTaskName(@Nullable String taskName);

  @Nullable
  public String getTaskName() {
    return taskName;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutInviteRegisterPosterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInviteRegisterPosterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteRegisterPosterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below, and both name the same
    // layout resource.
    return ViewDataBinding.<LayoutInviteRegisterPosterTaskBinding>inflateInternal(inflater, R.layout.layout_invite_register_poster_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInviteRegisterPosterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent inflates the view detached, with nothing to attach it to.
    return ViewDataBinding.<LayoutInviteRegisterPosterTaskBinding>inflateInternal(inflater, R.layout.layout_invite_register_poster_task, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutInviteRegisterPosterTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteRegisterPosterTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view really comes from layout_invite_register_poster_task.
    return (LayoutInviteRegisterPosterTaskBinding)bind(component, view, R.layout.layout_invite_register_poster_task);
  }
}
