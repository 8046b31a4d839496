/*
 * Base type for the binding of R.layout.component_spread_pending_review, with static methods to
 * inflate that layout or to bind a view already inflated from it. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. Those pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class itself holds no
 * views or variables.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.R;

public abstract class ComponentSpreadPendingReviewBinding extends ViewDataBinding {
  protected ComponentSpreadPendingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentSpreadPendingReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSpreadPendingReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the Object component through unchanged with this layout's id.
    return ViewDataBinding.<ComponentSpreadPendingReviewBinding>inflateInternal(inflater, R.layout.component_spread_pending_review, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSpreadPendingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSpreadPendingReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller is responsible for adding the root view.
    return ViewDataBinding.<ComponentSpreadPendingReviewBinding>inflateInternal(inflater, R.layout.component_spread_pending_review, null, false, component);
  }

  public static ComponentSpreadPendingReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSpreadPendingReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view comes from component_spread_pending_review.
    return (ComponentSpreadPendingReviewBinding) bind(component, view, R.layout.component_spread_pending_review);
  }
}
