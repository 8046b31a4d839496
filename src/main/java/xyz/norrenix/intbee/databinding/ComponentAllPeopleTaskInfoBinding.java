/*
 * Declares the view handles of the component_all_people_task_info layout and the bindable
 * variables a subclass applies to them. The layout is a task card with an icon, several texts,
 * carved and in-progress labels and a percentage progress bar. There are two groups of bindable
 * fields, the m-prefixed ones and a second group without a prefix. Each field has its own abstract
 * setter and a getter that reads only that field. The static inflate and bind methods use
 * DataBindingUtil's default component unless one is given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.widget.PercentageProgressBar;

public abstract class ComponentAllPeopleTaskInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carvedLabel;

  @NonNull
  public final TextView carvedTxtTv;

  @NonNull
  public final SuperTextView descTv;

  @NonNull
  public final ImageView doShareBtn;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView inProgressLabel;

  @NonNull
  public final View lineV;

  @NonNull
  public final PercentageProgressBar progressBar;

  @NonNull
  public final SuperTextView promotionTagTv;

  @NonNull
  public final TextView rankingTxtTv;

  @NonNull
  public final TextView redPacketTv;

  @NonNull
  public final TextView ruleLabelTv;

  @NonNull
  public final ImageView shareLabel;

  @NonNull
  public final TextView shareTxtTv;

  @NonNull
  public final ConstraintLayout taskInfoV;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final TextView timeV;

  /**
   * CharSequence rather than String, so styled text can be bound as it is.
   */
  @Bindable
  protected CharSequence mProgressText;

  @Bindable
  protected String mTaskName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected boolean mCarved;

  @Bindable
  protected boolean mInProgress;

  @Bindable
  protected CharSequence mRankingText;

  @Bindable
  protected String mRuleText;

  @Bindable
  protected String mDescText;

  @Bindable
  protected String mShareText;

  @Bindable
  protected String mTimeText;

  @Bindable
  protected String mRedPacketText;
  /**
   * Second group of bindable fields, without the m prefix; each getter is named after its field,
   * as in getHasHongBaoReward.
   */
  @Bindable
  protected boolean hasHongBaoReward;
  @Bindable
  protected java.lang.String ruleTxt;
  @Bindable
  protected java.lang.CharSequence amountTxt;
  @Bindable
  protected java.lang.CharSequence rankTxt;
  @Bindable
  protected java.lang.String taskIcon;
  /**
   * Independent of mCarved: setIsCarved and getIsCarved use this field, while setCarved and
   * isCarved() use mCarved, so a value set through one pair is not returned by the other.
   */
  @Bindable
  protected boolean isCarved;
  @Bindable
  protected java.lang.String taskTimeTex;
  @Bindable
  protected java.lang.String carvedDate;
  @Bindable
  protected java.lang.String shareRewardTxt;

  /**
   * Stores the views found in the inflated layout; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ComponentAllPeopleTaskInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carvedLabel, TextView carvedTxtTv, SuperTextView descTv,
      ImageView doShareBtn, ImageView iconIv, ImageView inProgressLabel, View lineV,
      PercentageProgressBar progressBar, SuperTextView promotionTagTv, TextView rankingTxtTv,
      TextView redPacketTv, TextView ruleLabelTv, ImageView shareLabel, TextView shareTxtTv,
      ConstraintLayout taskInfoV, TextView taskNameTv, TextView timeV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carvedLabel = carvedLabel;
    this.carvedTxtTv = carvedTxtTv;
    this.descTv = descTv;
    this.doShareBtn = doShareBtn;
    this.iconIv = iconIv;
    this.inProgressLabel = inProgressLabel;
    this.lineV = lineV;
    this.progressBar = progressBar;
    this.promotionTagTv = promotionTagTv;
    this.rankingTxtTv = rankingTxtTv;
    this.redPacketTv = redPacketTv;
    this.ruleLabelTv = ruleLabelTv;
    this.shareLabel = shareLabel;
    this.shareTxtTv = shareTxtTv;
    this.taskInfoV = taskInfoV;
    this.taskNameTv = taskNameTv;
    this.timeV = timeV;
  }

  /**
   * Setters are abstract and the subclass decides how a value reaches the views; each getter
   * returns its field as stored, possibly null.
   */
  public abstract void setHasHongBaoReward(boolean hasHongBaoReward);

  public boolean getHasHongBaoReward() {
      return hasHongBaoReward;
  }

  public abstract void setRuleTxt(@Nullable java.lang.String ruleTxt);

  @Nullable
  public java.lang.String getRuleTxt() {
      return ruleTxt;
  }

  public abstract void setAmountTxt(@Nullable java.lang.CharSequence amountTxt);

  @Nullable
  public java.lang.CharSequence getAmountTxt() {
      return amountTxt;
  }

  public abstract void setRankTxt(@Nullable java.lang.CharSequence rankTxt);

  @Nullable
  public java.lang.CharSequence getRankTxt() {
      return rankTxt;
  }

  public abstract void setTaskIcon(@Nullable java.lang.String taskIcon);

  @Nullable
  public java.lang.String getTaskIcon() {
      return taskIcon;
  }

  public abstract void setIsCarved(boolean isCarved);

  public boolean getIsCarved() {
      return isCarved;
  }

  public abstract void setTaskTimeTex(@Nullable java.lang.String taskTimeTex);

  @Nullable
  public java.lang.String getTaskTimeTex() {
      return taskTimeTex;
  }

  public abstract void setCarvedDate(@Nullable java.lang.String carvedDate);

  @Nullable
  public java.lang.String getCarvedDate() {
      return carvedDate;
  }

  public abstract void setShareRewardTxt(@Nullable java.lang.String shareRewardTxt);

  @Nullable
  public java.lang.String getShareRewardTxt() {
      return shareRewardTxt;
  }

  @NonNull
  public static ComponentAllPeopleTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentAllPeopleTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAllPeopleTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates component_all_people_task_info; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ComponentAllPeopleTaskInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_all_people_task_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentAllPeopleTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ComponentAllPeopleTaskInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_all_people_task_info, null, false, component);
  }

  public static ComponentAllPeopleTaskInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAllPeopleTaskInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from component_all_people_task_info.
    return (ComponentAllPeopleTaskInfoBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_all_people_task_info);
  }

  /**
   * Setters and getters for the m-prefixed group follow the factories.
   */
  public abstract void setProgressText(@Nullable CharSequence progressText);

  @Nullable
  public CharSequence getProgressText() {
    return mProgressText;
  }

  public abstract void setTaskName(@Nullable String taskName);

  @Nullable
  public String getTaskName() {
    return mTaskName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCarved(boolean carved);

  /**
   * Returns mCarved, while the similarly named getIsCarved returns the unprefixed isCarved field.
   */
  public boolean isCarved() {
    return mCarved;
  }

  public abstract void setInProgress(boolean inProgress);

  public boolean isInProgress() {
    return mInProgress;
  }

  public abstract void setRankingText(@Nullable CharSequence rankingText);

  @Nullable
  public CharSequence getRankingText() {
    return mRankingText;
  }

  public abstract void setRuleText(@Nullable String ruleText);

  @Nullable
  public String getRuleText() {
    return mRuleText;
  }

  public abstract void setDescText(@Nullable String descText);

  @Nullable
  public String getDescText() {
    return mDescText;
  }

  public abstract void setShareText(@Nullable String shareText);

  @Nullable
  public String getShareText() {
    return mShareText;
  }

  public abstract void setTimeText(@Nullable String timeText);

  @Nullable
  public String getTimeText() {
    return mTimeText;
  }

  public abstract void setRedPacketText(@Nullable String redPacketText);

  @Nullable
  public String getRedPacketText() {
    return mRedPacketText;
  }
}
