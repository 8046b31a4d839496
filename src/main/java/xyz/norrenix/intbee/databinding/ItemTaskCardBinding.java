/*
 * Declares the view references and bindable state for the task card layout item_task_card, and
 * leaves every setter abstract so a subclass decides how a new value reaches the views. The
 * protected m-prefixed fields hold the last values set, and the public getters return them
 * directly. The static inflate and bind methods build or attach a binding for that layout. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.PercentageProgressBar;

/**
 * Thirteen public final view references and thirteen bindable properties; the views are fixed once
 * the constructor runs, while the properties change through the setters.
 */
public abstract class ItemTaskCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView applyCountV;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView coverV;

  @NonNull
  public final SuperTextView cpmTagV;

  @NonNull
  public final SuperTextView cppTagV;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView noFansAskV;

  @NonNull
  public final SuperTextView offerPriceLabelV;

  @NonNull
  public final FrameLayout platformIconContainer;

  @NonNull
  public final PercentageProgressBar progressV;

  @NonNull
  public final SuperTextView rewardV;

  @NonNull
  public final TextView taskNameV;

  /**
   * The subclass setters write these fields, so a getter returns the value last set even before
   * the views have been rebound.
   */
  @Bindable
  protected String mProgressTxt;

  /**
   * Typed as CharSequence rather than String, so styled text with spans can be passed as the task
   * name.
   */
  @Bindable
  protected CharSequence mTaskName;

  @Bindable
  protected boolean mHasCpp;

  @Bindable
  protected boolean mHasCps;

  @Bindable
  protected boolean mHasCpm;

  @Bindable
  protected String mOfferCountTxt;

  @Bindable
  protected String mApplyCountTxt;

  @Bindable
  protected String mLabelImageUrl;

  @Bindable
  protected boolean mHasApplyPass;

  @Bindable
  protected boolean mIsNoPlatformAsk;

  @Bindable
  protected boolean mCanOfferPrice;

  /**
   * A plain int with no range check at this level; any limits are left to whatever consumes it.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected String mCoverUrl;

  /**
   * The subclass passes each view already located and cast, in the order of this parameter list;
   * _localFieldCount tells the superclass how many observable fields to track.
   */
  protected ItemTaskCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyCountV, ImageView bgIv, ImageView coverV, SuperTextView cpmTagV,
      SuperTextView cppTagV, ImageView labelIv, View lineV, TextView noFansAskV,
      SuperTextView offerPriceLabelV, FrameLayout platformIconContainer,
      PercentageProgressBar progressV, SuperTextView rewardV, TextView taskNameV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCountV = applyCountV;
    this.bgIv = bgIv;
    this.coverV = coverV;
    this.cpmTagV = cpmTagV;
    this.cppTagV = cppTagV;
    this.labelIv = labelIv;
    this.lineV = lineV;
    this.noFansAskV = noFansAskV;
    this.offerPriceLabelV = offerPriceLabelV;
    this.platformIconContainer = platformIconContainer;
    this.progressV = progressV;
    this.rewardV = rewardV;
    this.taskNameV = taskNameV;
  }

  /**
   * Only declared here; the implementing class stores the value and marks it for the next rebind.
   */
  public abstract void setProgressTxt(@Nullable String progressTxt);

  @Nullable
  public String getProgressTxt() {
    return mProgressTxt;
  }

  public abstract void setTaskName(@Nullable CharSequence taskName);

  @Nullable
  public CharSequence getTaskName() {
    return mTaskName;
  }

  public abstract void setHasCpp(boolean hasCpp);

  public boolean getHasCpp() {
    return mHasCpp;
  }

  public abstract void setHasCps(boolean hasCps);

  public boolean getHasCps() {
    return mHasCps;
  }

  public abstract void setHasCpm(boolean hasCpm);

  public boolean getHasCpm() {
    return mHasCpm;
  }

  public abstract void setOfferCountTxt(@Nullable String offerCountTxt);

  @Nullable
  public String getOfferCountTxt() {
    return mOfferCountTxt;
  }

  public abstract void setApplyCountTxt(@Nullable String applyCountTxt);

  @Nullable
  public String getApplyCountTxt() {
    return mApplyCountTxt;
  }

  public abstract void setLabelImageUrl(@Nullable String labelImageUrl);

  @Nullable
  public String getLabelImageUrl() {
    return mLabelImageUrl;
  }

  public abstract void setHasApplyPass(boolean hasApplyPass);

  public boolean getHasApplyPass() {
    return mHasApplyPass;
  }

  public abstract void setIsNoPlatformAsk(boolean isNoPlatformAsk);

  public boolean getIsNoPlatformAsk() {
    return mIsNoPlatformAsk;
  }

  public abstract void setCanOfferPrice(boolean canOfferPrice);

  public boolean getCanOfferPrice() {
    return mCanOfferPrice;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the root takes layout params from that parent but is not
   * added to it.
   */
  @NonNull
  public static ItemTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_task_card and returns the binding tied to that layout; the
    // cast expects that binding to be a subtype of this class.
    return (ItemTaskCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_task_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument overload with a null parent and no attach.
    return (ItemTaskCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_task_card, null, false, component);
  }

  /**
   * Wraps an already inflated item_task_card view instead of inflating a new one.
   */
  public static ItemTaskCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data binding runtime for the binding of this view under layout item_task_card,
    // using the given component.
    return (ItemTaskCardBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_task_card);
  }
}
