/*
 * Declares the thirteen views of a task row and two groups of bindable values for it. One group
 * has plain names such as buttonText, taskName and priceText; the other has an m prefix, such as
 * mButtonText, mImageUrl and mProductPrice. Static inflate and bind methods create or attach an
 * instance for the item_task_tab_share_task layout through ViewDataBinding. Getters read the
 * stored fields and every setter is abstract, so which views each value reaches is decided by the
 * implementing class.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.widget.swipemenu.EasySwipeMenuLayout;

public abstract class ItemTaskTabShareTaskBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once by the constructor, in the order of its parameters.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final SuperTextView delTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final View lineV;

  @NonNull
  public final SuperTextView obtainCpmTag;

  @NonNull
  public final SuperTextView obtainCppTag;

  @NonNull
  public final SuperTextView operateTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView rewardHintTv;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView taskNameTv;

  /**
   * The plain-named bindable group. progress is an int and rewardRate a double; each field is
   * null, 0 or false until a setter runs.
   */
  @Bindable
  protected String buttonText;

  @Bindable
  protected boolean couponVisible;

  @Bindable
  protected boolean obtainVisible;

  @Bindable
  protected int progress;

  @Bindable
  protected String priceText;

  @Bindable
  protected double rewardRate;

  @Bindable
  protected boolean swipeEnabled;

  @Bindable
  protected String tagText;

  @Bindable
  protected String taskDesc;

  @Bindable
  protected String taskName;

  /**
   * The parameters content and right are stored as contentLayout and rightLayout; every other view
   * keeps its parameter name.
   */
  protected ItemTaskTabShareTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, TextView couponTv, SuperTextView delTv, ImageView iconIv, View lineV,
      SuperTextView obtainCpmTag, SuperTextView obtainCppTag, SuperTextView operateTv, TextView priceTv,
      TextView rewardHintTv, LinearLayout right, EasySwipeMenuLayout swipeMenu, TextView taskNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = content;
    this.couponTv = couponTv;
    this.delTv = delTv;
    this.iconIv = iconIv;
    this.lineV = lineV;
    this.obtainCpmTag = obtainCpmTag;
    this.obtainCppTag = obtainCppTag;
    this.operateTv = operateTv;
    this.priceTv = priceTv;
    this.rewardHintTv = rewardHintTv;
    this.rightLayout = right;
    this.swipeMenu = swipeMenu;
    this.taskNameTv = taskNameTv;
  }

  @NonNull
  public static ItemTaskTabShareTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskTabShareTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskTabShareTaskBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because inflateInternal is given this layout's id, item_task_tab_share_task.
    return (ItemTaskTabShareTaskBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_tab_share_task, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaskTabShareTaskBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTaskTabShareTaskBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_tab_share_task, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemTaskTabShareTaskBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ItemTaskTabShareTaskBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_task_tab_share_task);
  }

  public static ItemTaskTabShareTaskBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Getters return mButtonText last value set. Until a setter runs, strings are null, numbers are 0 and
   * booleans are false.
   */
  @Nullable
  public String getButtonText() {
    // The buttonText field is not read here, so a value stored only there is not returned.
    return mButtonText;
  }

  @Nullable
  public String getTagText() {
    return this.tagText;
  }

  @Nullable
  public String getTaskName() {
    // Reads mTaskName, not taskName; the two are separate fields with their own values.
    return mTaskName;
  }

  public boolean isObtainVisible() {
    return this.obtainVisible;
  }

  public boolean isCouponVisible() {
    return this.couponVisible;
  }

  public boolean isSwipeEnabled() {
    return this.swipeEnabled;
  }

  public int getProgress() {
    return this.progress;
  }

  public double getRewardRate() {
    return this.rewardRate;
  }

  @Nullable
  public String getPriceText() {
    return this.priceText;
  }

  @Nullable
  public String getTaskDesc() {
    return this.taskDesc;
  }

  /**
   * The group's setters are all abstract, so storing a value and updating the views both depend on
   * the implementing class.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setTagText(@Nullable String tagText);

  public abstract void setTaskName(@Nullable String taskName);

  public abstract void setObtainVisible(boolean obtainVisible);

  public abstract void setCouponVisible(boolean couponVisible);

  public abstract void setSwipeEnabled(boolean swipeEnabled);

  public abstract void setProgress(int progress);

  public abstract void setRewardRate(double rewardRate);

  public abstract void setPriceText(@Nullable String priceText);

  public abstract void setTaskDesc(@Nullable String taskDesc);

  /**
   * The m-prefixed bindable group. Its booleans are read through get-style getters such as
   * getIsObtainCpm, not is-prefixed ones.
   */
  @Bindable
  protected boolean mIsObtainCpm;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected boolean mIsShowShareBtn;

  @Bindable
  protected String mTaskName;

  @Bindable
  protected String mRewardHint;

  @Bindable
  protected String mCpsMultipleTxt;

  @Bindable
  protected double mProductPrice;

  @Bindable
  protected boolean mIsObtainCpp;

  /**
   * mPlaceholderId is an int and stays 0 until a setter stores a value.
   */
  @Bindable
  protected int mPlaceholderId;

  public abstract void setIsObtainCpm(boolean isObtainCpm);

  public boolean getIsObtainCpm() {
    return mIsObtainCpm;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIsShowShareBtn(boolean isShowShareBtn);

  public boolean getIsShowShareBtn() {
    return mIsShowShareBtn;
  }

  public abstract void setRewardHint(@Nullable String rewardHint);

  @Nullable
  public String getRewardHint() {
    return mRewardHint;
  }

  public abstract void setCpsMultipleTxt(@Nullable String cpsMultipleTxt);

  @Nullable
  public String getCpsMultipleTxt() {
    return mCpsMultipleTxt;
  }

  public abstract void setProductPrice(double productPrice);

  /**
   * mProductPrice is a double and is separate from the String field priceText.
   */
  public double getProductPrice() {
    return mProductPrice;
  }

  public abstract void setIsObtainCpp(boolean isObtainCpp);

  public boolean getIsObtainCpp() {
    return mIsObtainCpp;
  }

  public abstract void setPlaceholderId(int placeholderId);

  public int getPlaceholderId() {
    return mPlaceholderId;
  }
}
