/*
 * Declares the typed handle for the spread-task tab layout. It has final fields for the swipe
 * refresh container, the scroller inside it and six included task sections, plus one bindable
 * click listener. The setter is abstract while the getter returns the stored field. The static
 * inflate and bind methods all resolve to the fragment_tab_speard_task layout and fall back to the
 * default binding component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.R;

public abstract class FragmentTabSpeardTaskBinding extends ViewDataBinding {
  @NonNull
  public final ComponentSpreadAllPeopleTaskBinding allPeopleComponent;

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScroller;

  @NonNull
  public final ComponentSpreadExclusiveTasksBinding exclusiveTasksComponent;

  @NonNull
  public final ComponentSpreadPendingFinishBinding pendingFinishComponent;

  @NonNull
  public final ComponentPendingPayHintBinding pendingPayComponent;

  @NonNull
  public final ComponentSpreadPendingReviewBinding pendingReviewComponent;

  @NonNull
  public final ComponentSpreadRecommendTasksBinding recommendComponent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Backing field written only by the subclass setter; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The scroller arrives as csl and is stored as consecutiveScroller. All fields are final and
   * assigned only here, so they refer to the same objects for the life of the binding.
   */
  protected FragmentTabSpeardTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentSpreadAllPeopleTaskBinding allPeopleComponent,
      ConsecutiveScrollerLayout csl,
      ComponentSpreadExclusiveTasksBinding exclusiveTasksComponent,
      ComponentSpreadPendingFinishBinding pendingFinishComponent,
      ComponentPendingPayHintBinding pendingPayComponent,
      ComponentSpreadPendingReviewBinding pendingReviewComponent,
      ComponentSpreadRecommendTasksBinding recommendComponent,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPeopleComponent = allPeopleComponent;
    this.consecutiveScroller = csl;
    this.exclusiveTasksComponent = exclusiveTasksComponent;
    this.pendingFinishComponent = pendingFinishComponent;
    this.pendingPayComponent = pendingPayComponent;
    this.pendingReviewComponent = pendingReviewComponent;
    this.recommendComponent = recommendComponent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates detached from any parent and uses the default component.
   */
  @NonNull
  public static FragmentTabSpeardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, LayoutInflater uses the parent only for layout
   * parameters.
   */
  @NonNull
  public static FragmentTabSpeardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabSpeardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id, either here or in the
    // overload below.
    return ViewDataBinding.<FragmentTabSpeardTaskBinding>inflateInternal(inflater, R.layout.fragment_tab_speard_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabSpeardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabSpeardTaskBinding>inflateInternal(inflater, R.layout.fragment_tab_speard_task, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating one.
   */
  public static FragmentTabSpeardTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabSpeardTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_tab_speard_task, because the generic bind
    // returns the base type.
    return (FragmentTabSpeardTaskBinding)bind(component, view, R.layout.fragment_tab_speard_task);
  }
}
