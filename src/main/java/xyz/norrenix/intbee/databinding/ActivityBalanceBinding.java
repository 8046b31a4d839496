/*
 * Declares typed handles to the views of the balance layout, plus three bindable variables whose
 * setters are left to a concrete subclass: a view model, a click listener and a back listener. The
 * getters return whatever the subclass last stored in the protected fields. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with the activity_balance
 * layout id. When no component is passed, the DataBindingUtil default component is supplied.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.balance.BalanceViewModel;
import xyz.norrenix.intbee.widget.RoundWrapperView;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final RoundWrapperView auditView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView centerItem;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView leftItem;

  @NonNull
  public final TextView rightItem;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ViewPagerSlidingTabStrip tabStrip;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  @NonNull
  public final SuperTextView withdrawButton;

  @Bindable
  protected BalanceViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  /**
   * Views are assigned by position; several parameters are TextView, so passing them in the wrong
   * order would still compile but attach the handles to the wrong views.
   */
  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundWrapperView auditV, TextView balanceTv, TextView centerItem, TextView label,
      ImageView leftItem, TextView rightItem, SwipeRefreshLayout swipeRefreshLayout,
      ViewPagerSlidingTabStrip tabs, FrameLayout titleContainer, ConsecutiveViewPager viewPager,
      SuperTextView withdrawBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditView = auditV;
    this.balanceText = balanceTv;
    this.centerItem = centerItem;
    this.label = label;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
    this.refreshLayout = swipeRefreshLayout;
    this.tabStrip = tabs;
    this.titleContainer = titleContainer;
    this.viewPager = viewPager;
    this.withdrawButton = withdrawBtn;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

  @Nullable
  public BalanceViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The click listener set here is the one the subclass attaches to several buttons at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_balance into parent, attaching it only when attachToParent is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_balance, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root view is not attached to any
    // hierarchy.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_balance, null, false, component);
  }

  public static ActivityBalanceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_balance layout id so the library can match the view to this binding type
    // before the cast.
    return (ActivityBalanceBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_balance);
  }
}
