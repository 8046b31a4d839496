/*
 * Declares the typed handle for the item_spread_invite_task layout: twelve public view references,
 * including a ShadowLayout and several SuperTextView tags and buttons, plus many bindable task
 * values. Callers obtain it with inflate or bind and push values through abstract setters that a
 * subclass implements. Every getter simply returns the stored field, so strings read null and
 * booleans read false until set. All public factories delegate to the deprecated overloads that
 * take an explicit component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lihang.ShadowLayout;

public abstract class ItemSpreadInviteTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandNameV;

  @NonNull
  public final SuperTextView exemptTag;

  @NonNull
  public final SuperTextView feedbackBtn;

  @NonNull
  public final ImageView iconIv;

  /**
   * Typed as a plain View, so only generic View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final SuperTextView measuringTagTv;

  @NonNull
  public final ImageView platformIconIv;

  @NonNull
  public final SuperTextView promotionTagTv;

  @NonNull
  public final TextView rewardV;

  /**
   * Typed as the com.lihang ShadowLayout so that callers can use its shadow settings without a
   * cast.
   */
  @NonNull
  public final ShadowLayout rootV;

  /**
   * Exposed as SuperTextView so that callers can set listeners or its styling without casting.
   */
  @NonNull
  public final SuperTextView submitBtn;

  @NonNull
  public final TextView taskNameTv;

  /**
   * Each m-prefixed bindable gets a getter named after its property; the booleans among them use
   * is-style getters such as isFeedbackVisible.
   */
  @Bindable
  protected String mTaskName;

  @Bindable
  protected String mRewardText;

  @Bindable
  protected String mBrandName;

  /**
   * These visibility flags stay false until their setters run.
   */
  @Bindable
  protected boolean mFeedbackVisible;

  @Bindable
  protected boolean mMeasuringVisible;

  @Bindable
  protected boolean mExemptVisible;

  @Bindable
  protected boolean mPromotionVisible;

  @Bindable
  protected String mIconUrl;

  @Bindable
  protected String mStatusText;

  @Bindable
  protected String mTagText;
  /**
   * Fields from here on have no m prefix, so their getters are named getHasExempt, getIsCpp and so
   * on, matching the setter parameter names.
   */
  @Bindable
  protected boolean hasExempt;
  /**
   * imageUrl and platformIconUrl are separate from mIconUrl, each with its own setter and getter.
   */
  @Bindable
  protected String imageUrl;
  @Bindable
  protected boolean noReward;
  /**
   * isCpp and isCpm are independent fields, both false until set.
   */
  @Bindable
  protected boolean isCpp;
  @Bindable
  protected String platformIconUrl;
  @Bindable
  protected String cpmTxt;
  @Bindable
  protected String rewardTxt;
  @Bindable
  protected boolean isCpm;

  /**
   * Assigns the twelve views in alphabetical order by field name. Several views share a type
   * (three TextViews, five SuperTextViews, two ImageViews), so a subclass that swaps two arguments
   * still compiles but wires the wrong view.
   */
  protected ItemSpreadInviteTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandNameV, SuperTextView exemptTag, SuperTextView feedbackBtn, ImageView iconIv,
      View lineV, SuperTextView measuringTagTv, ImageView platformIconIv,
      SuperTextView promotionTagTv, TextView rewardV, ShadowLayout rootV, SuperTextView submitBtn,
      TextView taskNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameV = brandNameV;
    this.exemptTag = exemptTag;
    this.feedbackBtn = feedbackBtn;
    this.iconIv = iconIv;
    this.lineV = lineV;
    this.measuringTagTv = measuringTagTv;
    this.platformIconIv = platformIconIv;
    this.promotionTagTv = promotionTagTv;
    this.rewardV = rewardV;
    this.rootV = rootV;
    this.submitBtn = submitBtn;
    this.taskNameTv = taskNameTv;
  }

  public abstract void setHasExempt(boolean hasExempt);

  /**
   * Returns the stored field as written by the last setHasExempt call; nothing is read back from
   * any view.
   */
  public boolean getHasExempt() {
      return hasExempt;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
      return imageUrl;
  }

  public abstract void setNoReward(boolean noReward);

  public boolean getNoReward() {
      return noReward;
  }

  public abstract void setIsCpp(boolean isCpp);

  public boolean getIsCpp() {
      return isCpp;
  }

  public abstract void setPlatformIconUrl(@Nullable String platformIconUrl);

  @Nullable
  public String getPlatformIconUrl() {
      return platformIconUrl;
  }

  public abstract void setCpmTxt(@Nullable String cpmTxt);

  @Nullable
  public String getCpmTxt() {
      return cpmTxt;
  }

  public abstract void setRewardTxt(@Nullable String rewardTxt);

  @Nullable
  public String getRewardTxt() {
      return rewardTxt;
  }

  public abstract void setIsCpm(boolean isCpm);

  public boolean getIsCpm() {
      return isCpm;
  }

  public abstract void setTaskName(@Nullable String taskName);

  @Nullable
  public String getTaskName() {
    return mTaskName;
  }

  public abstract void setRewardText(@Nullable String rewardText);

  @Nullable
  public String getRewardText() {
    return mRewardText;
  }

  public abstract void setBrandName(@Nullable String brandName);

  @Nullable
  public String getBrandName() {
    return mBrandName;
  }

  public abstract void setFeedbackVisible(boolean feedbackVisible);

  /**
   * Reads the stored flag only and does not query any view.
   */
  public boolean isFeedbackVisible() {
    return mFeedbackVisible;
  }

  public abstract void setMeasuringVisible(boolean measuringVisible);

  public boolean isMeasuringVisible() {
    return mMeasuringVisible;
  }

  public abstract void setExemptVisible(boolean exemptVisible);

  public boolean isExemptVisible() {
    return mExemptVisible;
  }

  public abstract void setPromotionVisible(boolean promotionVisible);

  public boolean isPromotionVisible() {
    return mPromotionVisible;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  public abstract void setStatusText(@Nullable String statusText);

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  public abstract void setTagText(@Nullable String tagText);

  @Nullable
  public String getTagText() {
    return mTagText;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemSpreadInviteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpreadInviteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload in this class passes the same layout id. Changing one alone
    // makes them disagree.
    return ViewDataBinding.<ItemSpreadInviteTaskBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_spread_invite_task, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add the root to a container.
   */
  @NonNull
  public static ItemSpreadInviteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpreadInviteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpreadInviteTaskBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_spread_invite_task, null, false, component);
  }

  /**
   * Expects a view inflated from item_spread_invite_task.
   */
  public static ItemSpreadInviteTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpreadInviteTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this type for that layout.
    return (ItemSpreadInviteTaskBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_spread_invite_task);
  }
}
