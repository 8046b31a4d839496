/*
 * Declares the typed binding for an activity's task list screen. It exposes the header views
 * (icon, name, description, a circle indicator and the header container) plus the swipe-refresh
 * layout, scroller and recycler view, and offers static factories that inflate or bind that
 * layout. Two groups of bindable fields are declared, one with plain names and one with an m
 * prefix, each paired with abstract setters for a subclass to implement and with getters that only
 * read the field. The non-deprecated factories supply DataBindingUtil's default component and
 * delegate to the deprecated overloads with the layout resource id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

public abstract class ActivitySpreadActivityTasksBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityDesc;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityNameTv;

  @NonNull
  public final SuperTextView circleView;

  @NonNull
  public final ConstraintLayout headView;

  @NonNull
  public final ConsecutiveRecyclerView recyclerView;

  @NonNull
  public final ConsecutiveScrollerLayout rootCsl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * These are the variables with plain names. The primitive ones are false or 0 until their
   * setters run.
   */
  @Bindable
  protected boolean circleVisible;

  @Bindable
  protected String activityName;

  @Bindable
  protected String activityTitle;

  @Bindable
  protected int taskCount;

  @Bindable
  protected int maxCount;

  @Bindable
  protected int pendingCount;

  @Bindable
  protected String subtitle;

  @Bindable
  protected OnBackListener backListener;

  /**
   * Parameter order must match the slot order that a subclass unpacks. activityDescTv,
   * activityIconIv, circleV and headV land in the fields activityDesc, activityIcon, circleView
   * and headView.
   */
  protected ActivitySpreadActivityTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityDescTv, ImageView activityIconIv, TextView activityNameTv,
      SuperTextView circleV, ConstraintLayout headV, ConsecutiveRecyclerView recyclerView,
      ConsecutiveScrollerLayout rootCsl, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDesc = activityDescTv;
    this.activityIcon = activityIconIv;
    this.activityNameTv = activityNameTv;
    this.circleView = circleV;
    this.headView = headV;
    this.recyclerView = recyclerView;
    this.rootCsl = rootCsl;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Only abstract setters are declared here. Whatever a subclass stores in the protected fields is
   * what the getters below return.
   */
  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public abstract void setMaxCount(int maxCount);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setPendingCount(int pendingCount);

  public abstract void setActivityTitle(@Nullable String activityTitle);

  public abstract void setTaskCount(int taskCount);

  public abstract void setActivityName(@Nullable String activityName);

  public abstract void setCircleVisible(boolean circleVisible);

  /**
   * Returns mBackListener from the m-prefixed group, not the backListener field declared above.
   */
  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  /**
   * Returns the raw int field. The three counts are read independently, with no relation between
   * them enforced here.
   */
  public int getMaxCount() {
    return maxCount;
  }

  @Nullable
  public String getActivityTitle() {
    return activityTitle;
  }

  public int getTaskCount() {
    return taskCount;
  }

  @Nullable
  public String getActivityName() {
    return activityName;
  }

  public int getPendingCount() {
    return pendingCount;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public boolean getCircleVisible() {
    return circleVisible;
  }

  @NonNull
  public static ActivitySpreadActivityTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadActivityTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached.
    return ViewDataBinding.<ActivitySpreadActivityTasksBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_spread_activity_tasks, null, false, component);
  }

  @NonNull
  public static ActivitySpreadActivityTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadActivityTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivitySpreadActivityTasksBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_spread_activity_tasks, root, attachToRoot, component);
  }

  public static ActivitySpreadActivityTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpreadActivityTasksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was already inflated from this layout, and the result is cast to this
    // type.
    return (ActivitySpreadActivityTasksBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.activity_spread_activity_tasks);
  }

  /**
   * This is the second group of variables, with m-prefixed names, each with its own abstract
   * setter and getter below.
   */
  @Bindable
  protected int mIconRes;

  @Bindable
  protected int mBgColorRes;

  @Bindable
  protected String mNameTxt;

  /**
   * Like titleNormal in the first group, this boolean is false until a subclass sets it.
   */
  @Bindable
  protected boolean mTitleNormal;

  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescTxt;

  @Bindable
  protected int mTextColorRes;

  /**
   * The int is stored without interpretation here, and getIconRes returns whatever the subclass
   * setter put in mIconRes.
   */
  public abstract void setIconRes(int iconRes);

  public int getIconRes() {
    return mIconRes;
  }

  public abstract void setBgColorRes(int bgColorRes);

  public int getBgColorRes() {
    return mBgColorRes;
  }

  public abstract void setNameTxt(@Nullable String nameTxt);

  @Nullable
  public String getNameTxt() {
    return mNameTxt;
  }

  public abstract void setTitleNormal(boolean titleNormal);

  public boolean getTitleNormal() {
    return mTitleNormal;
  }

  /**
   * getTitle reads mTitle from this group; the first group has activityTitle and subtitle as
   * separate fields.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescTxt(@Nullable String descTxt);

  @Nullable
  public String getDescTxt() {
    return mDescTxt;
  }

  /**
   * Like the other int variables, this is 0 until set, and getTextColorRes returns it unchanged.
   */
  public abstract void setTextColorRes(int textColorRes);

  public int getTextColorRes() {
    return mTextColorRes;
  }
}
