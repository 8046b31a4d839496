/*
 * Declares the view references and bindable values for the pending-finish spread list item, and
 * leaves the setters and view updates to a subclass. The static inflate and bind methods produce
 * an instance of this type from the item_spread_pending_finish layout, either by inflating it or
 * by binding a view already inflated from it. The getters return the last value passed to a
 * setter, not what the views currently show.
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

public abstract class ItemSpreadPendingFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final View lineV;

  @NonNull
  public final SuperTextView operateTv;

  @NonNull
  public final ImageView platformIconIv;

  @NonNull
  public final TextView remainTimeTv;

  @NonNull
  public final ShadowLayout rootV;

  @NonNull
  public final TextView taskNameTv;

  /**
   * Holds an included layout's binding rather than a view; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final LayoutTaskTagLineBinding taskTag;

  /**
   * Written by the subclass setters and read there when the views are refreshed; Bindable lets
   * listeners be notified under its BR id.
   */
  @Bindable
  protected String imageUrl;

  @Bindable
  protected String taskName;

  @Bindable
  protected String platformIconUrl;

  @Bindable
  protected String remainTime;

  /**
   * An int that has never been set reads 0.
   */
  @Bindable
  protected int remainTimeColor;

  @Bindable
  protected String operateName;

  @Bindable
  protected boolean noReward;

  /**
   * The subclass passes in views already looked up from the inflated layout; _localFieldCount is
   * how many observable fields the base class tracks for it.
   */
  protected ItemSpreadPendingFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, View lineV, SuperTextView operateTv, ImageView platformIconIv,
      TextView remainTimeTv, ShadowLayout rootV, TextView taskNameTv,
      LayoutTaskTagLineBinding taskTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.lineV = lineV;
    this.operateTv = operateTv;
    this.platformIconIv = platformIconIv;
    this.remainTimeTv = remainTimeTv;
    this.rootV = rootV;
    this.taskNameTv = taskNameTv;
    this.taskTag = taskTag;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setTaskName(@Nullable String taskName);

  public abstract void setPlatformIconUrl(@Nullable String platformIconUrl);

  public abstract void setRemainTime(@Nullable String remainTime);

  public abstract void setRemainTimeColor(int remainTimeColor);

  public abstract void setOperateName(@Nullable String operateName);

  public abstract void setNoReward(boolean noReward);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  @Nullable
  public String getTaskName() {
    return taskName;
  }

  @Nullable
  public String getPlatformIconUrl() {
    return platformIconUrl;
  }

  @Nullable
  public String getRemainTime() {
    return remainTime;
  }

  public int getRemainTimeColor() {
    return remainTimeColor;
  }

  @Nullable
  public String getOperateName() {
    return operateName;
  }

  public boolean getNoReward() {
    return noReward;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemSpreadPendingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpreadPendingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadPendingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSpreadPendingFinishBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_spread_pending_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpreadPendingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpreadPendingFinishBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_spread_pending_finish, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from item_spread_pending_finish.
   */
  public static ItemSpreadPendingFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpreadPendingFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSpreadPendingFinishBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_spread_pending_finish);
  }
}
