/*
 * Declares the binding base for the activity_task_bill_detail layout. Final fields expose ten
 * views of that layout, three bindable fields hold a view model, a click listener and a back
 * listener, and static inflate and bind factories create instances from the layout resource.
 * Callers create or bind an instance first and then call the abstract setters; the implementation
 * stores each value and schedules a rebind. The plain getters read those values back and return
 * null until the matching setter has run.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.cardtask.asset.TaskBillDetailViewModel;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ActivityTaskBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeCountTv;

  @NonNull
  public final TextView activeLabel;

  /**
   * Filled from the constructor argument named filterTimeFl; the implementation installs the
   * shared click listener on this container.
   */
  @NonNull
  public final FrameLayout filterTimeContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView notActiveCountTv;

  @NonNull
  public final TextView notActiveLabel;

  @NonNull
  public final TextView ruleTv;

  /**
   * Found by view id; the implementation never binds data to it, so refresh behaviour is left to
   * code that holds this binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPagerSlidingTabStrip tabs;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * Written by setViewModel in the implementation and read there during executeBindings, which is
   * why it is protected rather than private.
   */
  @Bindable
  protected TaskBillDetailViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Forwarded to the included title layout's binding rather than attached to a view of this
   * layout.
   */
  @Bindable
  protected OnBackListener backListener;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the bill detail
   * implementation passes 3, one per LiveData string it watches. The views arrive already looked
   * up and are stored as given.
   */
  protected ActivityTaskBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeCountTv, TextView activeLabel, FrameLayout filterTimeFl, Guideline guideLine,
      TextView notActiveCountTv, TextView notActiveLabel, TextView ruleTv,
      SwipeRefreshLayout swipeRefreshLayout, ViewPagerSlidingTabStrip tabs,
      ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCountTv = activeCountTv;
    this.activeLabel = activeLabel;
    this.filterTimeContainer = filterTimeFl;
    this.guideLine = guideLine;
    this.notActiveCountTv = notActiveCountTv;
    this.notActiveLabel = notActiveLabel;
    this.ruleTv = ruleTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TaskBillDetailViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public TaskBillDetailViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  /**
   * Delegates with no parent and attachToRoot false, so the returned root view is not attached to
   * anything.
   */
  @NonNull
  public static ActivityTaskBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: with a non-null root and true the layout is added to root, with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTaskBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskBillDetailBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_bill_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityTaskBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskBillDetailBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_bill_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityTaskBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_task_bill_detail.
    return (ActivityTaskBillDetailBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_task_bill_detail);
  }
}
