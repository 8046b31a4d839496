/*
 * Declares the typed handle for the task-progress layout: final references to the customer button
 * and six included section bindings, three bindable values (showCustomer, clickListener,
 * backListener) with getters, and static inflate and bind entry points. The setters are abstract;
 * an implementation stores the value and schedules the view update. Every inflate and bind path
 * ends in ViewDataBinding with R.layout.activity_task_progress, and the returned object is cast to
 * this type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityTaskProgressBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView customerBtn;

  @NonNull
  public final TaskProgressDraftComponentBinding draftComponent;

  @NonNull
  public final TaskProgressFlowComponentBinding flowComponent;

  @NonNull
  public final TaskProgressInfoComponentBinding infoComponent;

  @NonNull
  public final TaskProgressOfferPriceComponentBinding offerPriceComponent;

  @NonNull
  public final TaskProgressOrderComponentBinding orderComponent;

  @NonNull
  public final TaskProgressRecommendComponentBinding recommendComponent;

  /**
   * The getters return these fields directly; the fields change only through the implementation's
   * setters.
   */
  @Bindable
  protected boolean mShowCustomer;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OnBackListener mBackListener;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation tracks.
   * The remaining arguments are views and included bindings taken from the mapped layout; each is
   * stored once and never reassigned.
   */
  protected ActivityTaskProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView customerBtn, TaskProgressDraftComponentBinding draftComponent,
      TaskProgressFlowComponentBinding flowComponent, TaskProgressInfoComponentBinding infoComponent,
      TaskProgressOfferPriceComponentBinding offerPriceComponent,
      TaskProgressOrderComponentBinding orderComponent,
      TaskProgressRecommendComponentBinding recommendComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerBtn = customerBtn;
    this.draftComponent = draftComponent;
    this.flowComponent = flowComponent;
    this.infoComponent = infoComponent;
    this.offerPriceComponent = offerPriceComponent;
    this.orderComponent = orderComponent;
    this.recommendComponent = recommendComponent;
  }

  public abstract void setShowCustomer(boolean showCustomer);

  public boolean getShowCustomer() {
    return mShowCustomer;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  @NonNull
  public static ActivityTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so the caller must add
    // getRoot() to a hierarchy.
    return (ActivityTaskProgressBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_progress, null, false,
        component);
  }

  @NonNull
  public static ActivityTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root also supplies layout parameters for the inflated root view when attachToRoot is false;
    // when it is true, the view is added to root.
    return (ActivityTaskProgressBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_progress, root,
        attachToRoot, component);
  }

  public static ActivityTaskProgressBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_task_progress.
    return (ActivityTaskProgressBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_task_progress);
  }
}
