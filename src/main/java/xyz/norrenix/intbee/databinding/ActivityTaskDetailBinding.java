/*
 * Declares the binding base for the activity_task_detail layout. Final fields hold nine views of
 * the layout and the bindings of five included layouts. Eighteen @Bindable fields hold state such
 * as loading and error flags, titles, texts, visibility switches and a click listener. Every
 * setter is abstract, so a concrete subclass has to store each value and refresh the views. Each
 * getter returns its field directly, so booleans read false and object values read null until they
 * are set.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view; its views and setters are
   * reached through this field.
   */
  @NonNull
  public final ComponentTaskDetailBaseInfoBinding baseInfoComponent;

  @NonNull
  public final LinearLayout bottomActionLl;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView bottomRewardTv;

  @NonNull
  public final TextView centerItem;

  /**
   * Also an included layout's binding, like baseInfoComponent, loadingPageView, noRewardComponent
   * and statisticsComponent.
   */
  @NonNull
  public final PopwindowCardTaskDetailCouponInfoBinding exemptV;

  @NonNull
  public final ImageView leftItem;

  @NonNull
  public final LayoutPageNetworkErrorBinding loadingPageView;

  @NonNull
  public final ComponentTaskDetailNoRewardBinding noRewardComponent;

  @NonNull
  public final FrameLayout rightItem;

  @NonNull
  public final ComponentTaskDetailStatisticsBinding statisticsComponent;

  @NonNull
  public final ViewPagerSlidingTabStrip tab;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * The protected fields are written by the subclass setters and returned unchanged by the getters
   * below.
   */
  @Bindable
  protected OnBackListener backListener;

  /**
   * Primitive flags such as this one start as false before any setter runs.
   */
  @Bindable
  protected boolean loading;

  @Bindable
  protected boolean error;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected boolean bottomVisible;

  @Bindable
  protected String rewardText;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected boolean couponVisible;

  @Bindable
  protected boolean noReward;

  /**
   * Five of the arguments are bindings of included layouts rather than views; every argument is
   * stored exactly as passed.
   */
  protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentTaskDetailBaseInfoBinding baseInfoComponent, LinearLayout bottomActionLl,
      View bottomLine, TextView bottomRewardTv, TextView centerItem,
      PopwindowCardTaskDetailCouponInfoBinding exemptV, ImageView leftItem,
      LayoutPageNetworkErrorBinding loadingPageView,
      ComponentTaskDetailNoRewardBinding noRewardComponent, FrameLayout rightItem,
      ComponentTaskDetailStatisticsBinding statisticsComponent, ViewPagerSlidingTabStrip tab,
      FrameLayout titleContainer, ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoComponent = baseInfoComponent;
    this.bottomActionLl = bottomActionLl;
    this.bottomLine = bottomLine;
    this.bottomRewardTv = bottomRewardTv;
    this.centerItem = centerItem;
    this.exemptV = exemptV;
    this.leftItem = leftItem;
    this.loadingPageView = loadingPageView;
    this.noRewardComponent = noRewardComponent;
    this.rightItem = rightItem;
    this.statisticsComponent = statisticsComponent;
    this.tab = tab;
    this.titleContainer = titleContainer;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so a value set through this base type takes effect only through the subclass
   * override.
   */
  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public abstract void setLoading(boolean loading);

  public abstract void setError(boolean error);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setBottomVisible(boolean bottomVisible);

  public abstract void setRewardText(@Nullable String rewardText);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setCouponVisible(boolean couponVisible);

  public abstract void setNoReward(boolean noReward);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  /**
   * Boolean getters in this first group use the is prefix, while the second group further down
   * uses get.
   */
  public boolean isLoading() {
    return loading;
  }

  public boolean isError() {
    return error;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public boolean isBottomVisible() {
    return bottomVisible;
  }

  @Nullable
  public String getRewardText() {
    return rewardText;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public boolean isCouponVisible() {
    return couponVisible;
  }

  public boolean isNoReward() {
    return noReward;
  }

  /**
   * Delegates with no parent and attachToRoot false, so the returned root view is not attached.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true the layout is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  public static ActivityTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_task_detail.
    return (ActivityTaskDetailBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_task_detail);
  }

  /**
   * A second group of bindable state whose boolean getters are named with the get prefix, for
   * example getHasExempt.
   */
  @Bindable
  protected boolean hasExempt;

  @Bindable
  protected boolean showMultiTab;

  /**
   * Separate from rewardText in the first group; each field has its own setter and getter and
   * shares no storage with the other.
   */
  @Bindable
  protected java.lang.String bottomRewardTxt;

  @Bindable
  protected java.lang.String bottomTxt;

  @Bindable
  protected boolean showBottomBtn;

  @Bindable
  protected boolean bottomEnabled;

  @Bindable
  protected boolean showOneTab;

  @Bindable
  protected java.lang.String oneTabTitle;

  /**
   * Like every setter here, this one is abstract; the field changes only if the subclass writes
   * it.
   */
  public abstract void setHasExempt(boolean hasExempt);

  public boolean getHasExempt() {
    return hasExempt;
  }

  public abstract void setShowMultiTab(boolean showMultiTab);

  public boolean getShowMultiTab() {
    return showMultiTab;
  }

  public abstract void setBottomRewardTxt(@Nullable java.lang.String bottomRewardTxt);

  @Nullable
  public java.lang.String getBottomRewardTxt() {
    return bottomRewardTxt;
  }

  public abstract void setBottomTxt(@Nullable java.lang.String bottomTxt);

  @Nullable
  public java.lang.String getBottomTxt() {
    return bottomTxt;
  }

  /**
   * showBottomBtn and bottomEnabled are independent flags, so each has to be set on its own.
   */
  public abstract void setShowBottomBtn(boolean showBottomBtn);

  public boolean getShowBottomBtn() {
    return showBottomBtn;
  }

  public abstract void setBottomEnabled(boolean bottomEnabled);

  public boolean getBottomEnabled() {
    return bottomEnabled;
  }

  /**
   * showOneTab and showMultiTab are separate fields; nothing in this class keeps them from both
   * being true.
   */
  public abstract void setShowOneTab(boolean showOneTab);

  public boolean getShowOneTab() {
    return showOneTab;
  }

  /**
   * Stays null until set, like every object-typed bindable field in this class.
   */
  public abstract void setOneTabTitle(@Nullable java.lang.String oneTabTitle);

  @Nullable
  public java.lang.String getOneTabTitle() {
    return oneTabTitle;
  }
}
