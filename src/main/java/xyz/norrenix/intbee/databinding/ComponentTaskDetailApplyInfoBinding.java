/*
 * Abstract binding for the component_task_detail_apply_info layout: it holds thirteen views
 * supplied by a subclass and the bindable values the layout reads, such as counts, progress,
 * texts, flags and a click listener. Every value has an abstract setter that a subclass implements
 * and a concrete getter that returns the protected field as stored. Static inflate and bind
 * factories create instances. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to those that take one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.ui.cardtask.detailv2.widget.TaskDetailDanMuWidget;
import xyz.norrenix.intbee.ui.cardtask.detailv2.widget.TaskDetailProgressWidget;
import xyz.norrenix.intbee.widget.DottedLineView;

public abstract class ComponentTaskDetailApplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyCountView;

  @NonNull
  public final SuperTextView cutOffTimeLabelView;

  @NonNull
  public final TextView cutOffTimeView;

  @NonNull
  public final TaskDetailDanMuWidget danMuContainer;

  @NonNull
  public final SuperTextView danMuBackground;

  @NonNull
  public final TaskDetailProgressWidget detailProgress;

  @NonNull
  public final ImageView disposeLabel;

  @NonNull
  public final DottedLineView dottedLine;

  @NonNull
  public final TextView lookCountView;

  @NonNull
  public final TextView offerCountView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView rewardBackground;

  @NonNull
  public final TextView rewardView;

  /**
   * Until their setters run, the int fields read 0, the booleans false, and the strings and
   * listener null, and the getters return those defaults.
   */
  @Bindable
  protected int mProgressMax;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Text and number are kept apart: apply count, offer count, reward and cut-off time each have
   * more than one field, such as mApplyCountText and mApplyCount. Each field has its own setter,
   * so setting one never changes the other.
   */
  @Bindable
  protected String mApplyCountText;

  @Bindable
  protected String mRewardText;

  @Bindable
  protected boolean mVisible;

  @Bindable
  protected int mLookCount;

  @Bindable
  protected String mCutOffTimeText;

  @Bindable
  protected int mOfferCount;

  @Bindable
  protected String mDanMuText;

  @Bindable
  protected boolean mExpanded;
  @Bindable
  protected java.lang.String mCutTimeLabelTxt;
  @Bindable
  protected boolean mShowDeposit;
  @Bindable
  protected boolean mIsDarkStyle;
  @Bindable
  protected int mProgress;
  @Bindable
  protected java.lang.String mOfferCountTxt;
  @Bindable
  protected int mApplyCount;
  @Bindable
  protected java.lang.String mRewardInfoTxt;
  @Bindable
  protected java.lang.String mCutOffTimeTxt;

  /**
   * Each view parameter is assigned to the field in the same position, so a subclass must pass
   * them in this order. Swapping two TextViews would still compile but point a field at the wrong
   * view.
   */
  protected ComponentTaskDetailApplyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyCountV, SuperTextView cutOffTimeLabelV,
      TextView cutOffTimeV, TaskDetailDanMuWidget danMuContainer,
      SuperTextView danmuBgV, TaskDetailProgressWidget detailProgressV,
      ImageView disposeLabelV, DottedLineView lineV, TextView lookCountV,
      TextView offerCountV, FrameLayout progressV, ImageView rewardBg,
      TextView rewardV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCountView = applyCountV;
    this.cutOffTimeLabelView = cutOffTimeLabelV;
    this.cutOffTimeView = cutOffTimeV;
    this.danMuContainer = danMuContainer;
    this.danMuBackground = danmuBgV;
    this.detailProgress = detailProgressV;
    this.disposeLabel = disposeLabelV;
    this.dottedLine = lineV;
    this.lookCountView = lookCountV;
    this.offerCountView = offerCountV;
    this.progressContainer = progressV;
    this.rewardBackground = rewardBg;
    this.rewardView = rewardV;
  }

  /**
   * This class only declares the setter; how a new value reaches the views is left to the
   * subclass, while the getter below reads the field back.
   */
  public abstract void setCutTimeLabelTxt(@Nullable java.lang.String cutTimeLabelTxt);

  @Nullable
  public java.lang.String getCutTimeLabelTxt() {
      return mCutTimeLabelTxt;
  }

  public abstract void setShowDeposit(boolean showDeposit);

  public boolean getShowDeposit() {
      return mShowDeposit;
  }

  /**
   * The property is named isDarkStyle, so both accessors keep the prefix: setIsDarkStyle and
   * getIsDarkStyle.
   */
  public abstract void setIsDarkStyle(boolean isDarkStyle);

  public boolean getIsDarkStyle() {
      return mIsDarkStyle;
  }

  /**
   * This class does not relate progress to progressMax; each field is set and returned
   * independently.
   */
  public abstract void setProgress(int progress);

  public int getProgress() {
      return mProgress;
  }

  public abstract void setOfferCountTxt(@Nullable java.lang.String offerCountTxt);

  @Nullable
  public java.lang.String getOfferCountTxt() {
      return mOfferCountTxt;
  }

  public abstract void setApplyCount(int applyCount);

  public int getApplyCount() {
      return mApplyCount;
  }

  public abstract void setRewardInfoTxt(@Nullable java.lang.String rewardInfoTxt);

  @Nullable
  public java.lang.String getRewardInfoTxt() {
      return mRewardInfoTxt;
  }

  public abstract void setCutOffTimeTxt(@Nullable java.lang.String cutOffTimeTxt);

  @Nullable
  public java.lang.String getCutOffTimeTxt() {
      return mCutOffTimeTxt;
  }

  public abstract void setProgressMax(int progressMax);

  public int getProgressMax() {
    return mProgressMax;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setApplyCountText(@Nullable String applyCountText);

  @Nullable
  public String getApplyCountText() {
    return mApplyCountText;
  }

  public abstract void setRewardText(@Nullable String rewardText);

  @Nullable
  public String getRewardText() {
    return mRewardText;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setLookCount(int lookCount);

  public int getLookCount() {
    return mLookCount;
  }

  public abstract void setCutOffTimeText(@Nullable String cutOffTimeText);

  @Nullable
  public String getCutOffTimeText() {
    return mCutOffTimeText;
  }

  public abstract void setOfferCount(int offerCount);

  public int getOfferCount() {
    return mOfferCount;
  }

  public abstract void setDanMuText(@Nullable String danMuText);

  @Nullable
  public String getDanMuText() {
    return mDanMuText;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return mExpanded;
  }

  @NonNull
  public static ComponentTaskDetailApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTaskDetailApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached and drops the XML root's layout
    // params; the overload below takes a parent so they are kept.
    return ViewDataBinding.<ComponentTaskDetailApplyInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_detail_apply_info, null, false, component);
  }

  @NonNull
  public static ComponentTaskDetailApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTaskDetailApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has effect when root is non-null; when both hold, the inflated layout is
    // added to root.
    return ViewDataBinding.<ComponentTaskDetailApplyInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_detail_apply_info, root, attachToRoot, component);
  }

  /**
   * bind works on a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ComponentTaskDetailApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTaskDetailApplyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the binding ViewDataBinding.bind returns is cast
    // to this abstract type.
    return (ComponentTaskDetailApplyInfoBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.component_task_detail_apply_info);
  }
}
