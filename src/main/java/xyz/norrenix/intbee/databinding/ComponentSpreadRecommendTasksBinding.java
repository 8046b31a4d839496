/*
 * Exposes the root and the single ConsecutiveRecyclerView of the component_spread_recommend_tasks
 * layout as a ViewDataBinding, with static factories to create it. Inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component. They then forward to the
 * overloads that take one, which pass this layout's id on to ViewDataBinding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

public abstract class ComponentSpreadRecommendTasksBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveRecyclerView recommendRv;

  /**
   * The recycler view arrives already looked up by a subclass such as
   * ComponentSpreadRecommendTasksBindingImpl, and _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ComponentSpreadRecommendTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsecutiveRecyclerView recommendRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendRv = recommendRv;
  }

  @NonNull
  public static ComponentSpreadRecommendTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSpreadRecommendTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the inflated root detached, so the caller must add
    // it to a hierarchy, and the XML root's layout params are not applied.
    return ViewDataBinding.<ComponentSpreadRecommendTasksBinding>inflateInternal(inflater,
      xyz.norrenix.intbee.R.layout.component_spread_recommend_tasks, null, false, component);
  }

  @NonNull
  public static ComponentSpreadRecommendTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSpreadRecommendTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentSpreadRecommendTasksBinding>inflateInternal(inflater,
      xyz.norrenix.intbee.R.layout.component_spread_recommend_tasks, root, attachToRoot, component);
  }

  public static ComponentSpreadRecommendTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSpreadRecommendTasksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned by ViewDataBinding.bind is cast to this type, so the view passed in
    // must come from this layout.
    return (ComponentSpreadRecommendTasksBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.component_spread_recommend_tasks);
  }
}
