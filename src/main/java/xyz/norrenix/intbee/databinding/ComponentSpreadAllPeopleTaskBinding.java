/*
 * Declares the description TextView and the RecyclerView of the spread-all-people task component
 * together with one bindable click listener. Static factories inflate or bind the
 * component_spread_all_people_task layout: those without a component pass DataBindingUtil's
 * default component on. setClickListener is abstract, and getClickListener returns the field it
 * fills.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import xyz.norrenix.intbee.R;

public abstract class ComponentSpreadAllPeopleTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView descBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setter and returned by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive from the subclass in the order descBtn, recyclerView.
   */
  protected ComponentSpreadAllPeopleTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descBtn,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descBtn = descBtn;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ComponentSpreadAllPeopleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSpreadAllPeopleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class, and attachToRoot decides whether the new root joins
    // root.
    return ViewDataBinding.<ComponentSpreadAllPeopleTaskBinding>inflateInternal(inflater, R.layout.component_spread_all_people_task, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSpreadAllPeopleTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSpreadAllPeopleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ComponentSpreadAllPeopleTaskBinding>inflateInternal(inflater, R.layout.component_spread_all_people_task, null, false, component);
  }

  public static ComponentSpreadAllPeopleTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSpreadAllPeopleTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of component_spread_all_people_task for the cast to hold.
    return (ComponentSpreadAllPeopleTaskBinding) bind(component, view, R.layout.component_spread_all_people_task);
  }
}
