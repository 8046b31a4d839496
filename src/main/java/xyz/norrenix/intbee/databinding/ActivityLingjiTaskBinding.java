/*
 * Abstract data binding for the activity_lingji_task layout: it holds final references to fourteen
 * views and one included title binding, five bindable variables whose setters a subclass
 * implements, and static factories. All inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and all bind overloads end in bind(component, view, layoutId). The
 * two-argument inflate and the one-argument bind pass DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiTaskViewModel;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ActivityLingjiTaskBinding extends ViewDataBinding {
  @NonNull
  public final View bgV;

  @NonNull
  public final TextView commissionsScaleLabel;

  @NonNull
  public final TextView commissionsScaleTv;

  @NonNull
  public final View guideV1;

  @NonNull
  public final View guideV2;

  @NonNull
  public final TextView obtainLinkHintTv;

  @NonNull
  public final SuperTextView obtainLinkTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPagerSlidingTabStrip tabs;

  @NonNull
  public final TextView taskDescLabel;

  @NonNull
  public final TextView taskDescTv;

  @NonNull
  public final ImageView titleBgIV;

  /**
   * This is a nested LayoutTitleContentBinding, not a View, so the title row's views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleContentBinding titleFl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * These five fields stay null until the matching setter runs, and the getters below only return
   * them.
   */
  @Bindable
  protected LingJiTaskViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mDescText;

  /**
   * Arguments are assigned field by field, so a subclass must pass the mapped views in exactly
   * this sequence. Swapping two of the same type, such as the TextViews, would still compile but
   * bind the wrong views.
   */
  protected ActivityLingjiTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgV, TextView commissionsScaleLabel, TextView commissionsScaleTv,
      View guideV1, View guideV2, TextView obtainLinkHintTv, SuperTextView obtainLinkTv,
      SwipeRefreshLayout swipeRefreshLayout, ViewPagerSlidingTabStrip tabs, TextView taskDescLabel,
      TextView taskDescTv, ImageView titleBgIV, LayoutTitleContentBinding titleFl,
      TextView titleTv, ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgV = bgV;
    this.commissionsScaleLabel = commissionsScaleLabel;
    this.commissionsScaleTv = commissionsScaleTv;
    this.guideV1 = guideV1;
    this.guideV2 = guideV2;
    this.obtainLinkHintTv = obtainLinkHintTv;
    this.obtainLinkTv = obtainLinkTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.taskDescLabel = taskDescLabel;
    this.taskDescTv = taskDescTv;
    this.titleBgIV = titleBgIV;
    this.titleFl = titleFl;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: storing the value and updating views is left to the subclass, and this class only
   * declares the values and reads them back.
   */
  public abstract void setViewModel(@Nullable LingJiTaskViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setDescText(@Nullable String descText);

  @Nullable
  public LingJiTaskViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  /**
   * getTitleText and getDescText return the strings exactly as set, with no formatting applied
   * here.
   */
  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @Nullable
  public String getDescText() {
    return mDescText;
  }

  @NonNull
  public static ActivityLingjiTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root view is returned unattached, and root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityLingjiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLingjiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLingjiTaskBinding>inflateInternal(inflater, R.layout.activity_lingji_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLingjiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the view gets no layout params from a parent.
    return ViewDataBinding.<ActivityLingjiTaskBinding>inflateInternal(inflater, R.layout.activity_lingji_task, null, false, component);
  }

  public static ActivityLingjiTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLingjiTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_lingji_task.
    return (ActivityLingjiTaskBinding)bind(component, view, R.layout.activity_lingji_task);
  }
}
