/*
 * Declares the typed binding for the task filter list item. It holds ten views plus the binding of
 * an included tag line layout, and twelve bindable values that feed them. Static inflate and bind
 * methods create or attach a binding for item_task_filter, and each shorter overload fills in the
 * default component from DataBindingUtil. Getters read the protected fields directly, while every
 * setter is abstract, so a subclass such as ItemTaskFilterBindingImpl stores the value, marks it
 * dirty and updates the views.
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

public abstract class ItemTaskFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyTimeTv;

  @NonNull
  public final ImageView highQtTagIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final View lineV;

  @NonNull
  public final SuperTextView operateTv;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ImageView platformIconIv;

  @NonNull
  public final TextView remainTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView taskNameTv;

  /**
   * Binding of the included tag line layout. ItemTaskFilterBindingImpl passes the opposite of
   * mIsNoReward as its root's visibility flag.
   */
  @NonNull
  public final LayoutTaskTagLineBinding taskTag;

  @Bindable
  protected String mApplyTime;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected boolean mIsHighQuality;

  /**
   * In the subclass this flag drives two views in opposite directions: a text view gets it as its
   * visibility flag, and the tag line root gets its negation.
   */
  @Bindable
  protected boolean mIsNoReward;

  @Bindable
  protected boolean mIsShareRewardTask;

  @Bindable
  protected String mOperateName;

  @Bindable
  protected String mPlatformIconUrl;

  /**
   * Handed as is to ViewBindingAdapters.setTextColorRes for remainTv, so that adapter decides how
   * the int is read.
   */
  @Bindable
  protected int mRemainColor;

  /**
   * Besides filling remainTv, this value decides the divider line's visibility when no operate
   * name is set.
   */
  @Bindable
  protected String mRemainText;

  /**
   * A CharSequence rather than a String, so styled text can be passed; the subclass gives its view
   * a false visibility flag when this is null or empty.
   */
  @Bindable
  protected CharSequence mShareRewardTaskRewardTxt;

  @Bindable
  protected String mStatus;

  @Bindable
  protected String mTaskName;

  /**
   * _localFieldCount is the number of observed child fields; ItemTaskFilterBindingImpl passes 1,
   * for the included tag line.
   */
  protected ItemTaskFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyTimeTv, ImageView highQtTagIv, ImageView iconIv, View lineV,
      SuperTextView operateTv, View placeholder, ImageView platformIconIv, TextView remainTv,
      TextView statusTv, TextView taskNameTv, LayoutTaskTagLineBinding taskTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTimeTv = applyTimeTv;
    this.highQtTagIv = highQtTagIv;
    this.iconIv = iconIv;
    this.lineV = lineV;
    this.operateTv = operateTv;
    this.placeholder = placeholder;
    this.platformIconIv = platformIconIv;
    this.remainTv = remainTv;
    this.statusTv = statusTv;
    this.taskNameTv = taskNameTv;
    this.taskTag = taskTag;
  }

  @NonNull
  public static ItemTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_task_filter and returns the binding registered for
    // that layout, cast to this type.
    return ViewDataBinding.<ItemTaskFilterBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskFilterBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_filter, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than creating one.
   */
  public static ItemTaskFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which generated binding to build for the view.
    return (ItemTaskFilterBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_task_filter);
  }

  @Nullable
  public String getTaskName() {
    return mTaskName;
  }

  @Nullable
  public String getApplyTime() {
    return mApplyTime;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public boolean isHighQuality() {
    return mIsHighQuality;
  }

  public boolean isNoReward() {
    return mIsNoReward;
  }

  public boolean isShareRewardTask() {
    return mIsShareRewardTask;
  }

  @Nullable
  public String getOperateName() {
    return mOperateName;
  }

  @Nullable
  public String getPlatformIconUrl() {
    return mPlatformIconUrl;
  }

  public int getRemainColor() {
    return mRemainColor;
  }

  @Nullable
  public String getRemainText() {
    return mRemainText;
  }

  @Nullable
  public CharSequence getShareRewardTaskRewardTxt() {
    return mShareRewardTaskRewardTxt;
  }

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  /**
   * The public setters are the only outside write path for these fields; the subclass also
   * schedules the rebind, so a value reaches the views only through them.
   */
  public abstract void setApplyTime(@Nullable String applyTime);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setIsHighQuality(boolean isHighQuality);

  public abstract void setIsNoReward(boolean isNoReward);

  public abstract void setIsShareRewardTask(boolean isShareRewardTask);

  public abstract void setOperateName(@Nullable String operateName);

  public abstract void setPlatformIconUrl(@Nullable String platformIconUrl);

  public abstract void setRemainColor(int remainColor);

  public abstract void setRemainText(@Nullable String remainText);

  public abstract void setShareRewardTaskRewardTxt(@Nullable CharSequence shareRewardTaskRewardTxt);

  public abstract void setStatus(@Nullable String status);

  public abstract void setTaskName(@Nullable String taskName);
}
