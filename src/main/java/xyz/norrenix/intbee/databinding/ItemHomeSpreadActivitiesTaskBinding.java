/*
 * Declares the binding for the item_home_spread_activities_task layout. Its constructor sets ten
 * views once. It holds nine bindable values, three booleans and six strings, which a subclass
 * writes through abstract setters and callers read through getters. The static inflate and bind
 * overloads create or attach the binding through ViewDataBinding; the overloads without a
 * component use the default component and delegate to the deprecated ones that take one.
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

public abstract class ItemHomeSpreadActivitiesTaskBinding extends ViewDataBinding {
  /**
   * The views are public final fields, marked non-null, so callers reach them directly after
   * construction.
   */
  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView cpmTagView;

  @NonNull
  public final ImageView cppTagView;

  @NonNull
  public final ImageView cutOffView;

  @NonNull
  public final TextView fansCountAskView;

  @NonNull
  public final ImageView labelView;

  @NonNull
  public final ImageView platformIconView;

  @NonNull
  public final TextView residueView;

  @NonNull
  public final TextView rewardView;

  @NonNull
  public final TextView taskNameView;

  /**
   * Bindable fields are protected so the subclass setters can write them; the getters only return
   * the last stored value.
   */
  @Bindable
  protected String coverUrl;

  @Bindable
  protected String fansAskTxt;

  /**
   * Primitive booleans read false until their setter runs.
   */
  @Bindable
  protected boolean hasCpm;

  @Bindable
  protected boolean hasCpp;

  @Bindable
  protected boolean isCutOff;

  @Bindable
  protected String labelImageUrl;

  @Bindable
  protected String residueTxt;

  @Bindable
  protected String rewardTxt;

  @Bindable
  protected String taskName;

  /**
   * Parameters come in alphabetical field order. The subclass must cast each slot of its bindings
   * array to the matching type and position.
   */
  protected ItemHomeSpreadActivitiesTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverView, ImageView cpmTagView, ImageView cppTagView,
      ImageView cutOffView, TextView fansCountAskView, ImageView labelView,
      ImageView platformIconView, TextView residueView, TextView rewardView, TextView taskNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.cpmTagView = cpmTagView;
    this.cppTagView = cppTagView;
    this.cutOffView = cutOffView;
    this.fansCountAskView = fansCountAskView;
    this.labelView = labelView;
    this.platformIconView = platformIconView;
    this.residueView = residueView;
    this.rewardView = rewardView;
    this.taskNameView = taskNameView;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return coverUrl;
  }

  public abstract void setFansAskTxt(@Nullable String fansAskTxt);

  @Nullable
  public String getFansAskTxt() {
    return fansAskTxt;
  }

  public abstract void setHasCpm(boolean hasCpm);

  public boolean getHasCpm() {
    return hasCpm;
  }

  public abstract void setHasCpp(boolean hasCpp);

  public boolean getHasCpp() {
    return hasCpp;
  }

  public abstract void setIsCutOff(boolean isCutOff);

  public boolean getIsCutOff() {
    return isCutOff;
  }

  public abstract void setLabelImageUrl(@Nullable String labelImageUrl);

  @Nullable
  public String getLabelImageUrl() {
    return labelImageUrl;
  }

  public abstract void setResidueTxt(@Nullable String residueTxt);

  @Nullable
  public String getResidueTxt() {
    return residueTxt;
  }

  public abstract void setRewardTxt(@Nullable String rewardTxt);

  @Nullable
  public String getRewardTxt() {
    return rewardTxt;
  }

  public abstract void setTaskName(@Nullable String taskName);

  @Nullable
  public String getTaskName() {
    return taskName;
  }

  @NonNull
  @Deprecated
  public static ItemHomeSpreadActivitiesTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, and root only supplies
    // layout params.
    return ViewDataBinding.<ItemHomeSpreadActivitiesTaskBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_home_spread_activities_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeSpreadActivitiesTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<ItemHomeSpreadActivitiesTaskBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_home_spread_activities_task, null, false, component);
  }

  public static ItemHomeSpreadActivitiesTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSpreadActivitiesTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from this layout; the result is cast to this type.
    return (ItemHomeSpreadActivitiesTaskBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.item_home_spread_activities_task);
  }

  @NonNull
  public static ItemHomeSpreadActivitiesTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and calls the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSpreadActivitiesTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
