/*
 * Abstract binding type for layout_find_tab_spread_rank. It exposes the lookMoreTv text view, the
 * spreadRankRv list and one bindable click listener that the subclass writes into a view. The
 * static inflate and bind methods are how callers obtain it. The non-deprecated overloads add the
 * default binding component and hand off to the deprecated ones, which call the data binding
 * library with this layout id.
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

import xyz.norrenix.intbee.R;

/**
 * The find tab spreader rank component: its horizontal list and the link to the full rank.
 */
public abstract class SpreadRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView lookMoreTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView spreadRankRv;

  /**
   * The subclass reads this during binding and attaches it to lookMoreTv; the list receives no
   * listener from this binding.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected SpreadRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView lookMoreTv, androidx.recyclerview.widget.RecyclerView spreadRankRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lookMoreTv = lookMoreTv;
    this.spreadRankRv = spreadRankRv;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false it only takes root's layout
   * parameters.
   */
  @NonNull
  public static SpreadRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpreadRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpreadRankBinding>inflateInternal(inflater, R.layout.layout_find_tab_spread_rank, root, attachToRoot, component);
  }

  @NonNull
  public static SpreadRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpreadRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SpreadRankBinding>inflateInternal(inflater, R.layout.layout_find_tab_spread_rank, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout using the default component.
   */
  public static SpreadRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpreadRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpreadRankBinding)bind(component, view, R.layout.layout_find_tab_spread_rank);
  }
}
