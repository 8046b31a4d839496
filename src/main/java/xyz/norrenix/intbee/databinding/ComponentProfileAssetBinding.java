/*
 * Declares the binding for the profile asset panel. It exposes ten views, a nullable
 * AssetViewModel and one click listener shared by the panel's tappable frames. Its subclass
 * ComponentProfileAssetBindingImpl implements the setters, observing the view model's LiveData
 * values and writing them into the text views. The static inflate and bind methods create or
 * attach to the component_profile_asset layout. They pass DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.main.profile.component.AssetViewModel;

public abstract class ComponentProfileAssetBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout balanceFl;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final SuperTextView bgV;

  @NonNull
  public final TextView couponCountTv;

  @NonNull
  public final FrameLayout couponFl;

  @NonNull
  public final FrameLayout orderBillFl;

  @NonNull
  public final TextView orderBillTv;

  @NonNull
  public final FrameLayout taskBillFl;

  @NonNull
  public final TextView taskBillTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The binding shows values from this model's LiveData holders, not fixed values. The views
   * refresh when those holders change, as long as a lifecycle owner lets the observers run.
   */
  @Bindable
  protected AssetViewModel mViewModel;

  /**
   * One listener is wired to the balance, coupon, order-bill and task-bill frames, so it must
   * branch on the clicked view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ComponentProfileAssetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout balanceFl, TextView balanceTv, SuperTextView bgV,
      TextView couponCountTv, FrameLayout couponFl, FrameLayout orderBillFl, TextView orderBillTv,
      FrameLayout taskBillFl, TextView taskBillTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceFl = balanceFl;
    this.balanceTv = balanceTv;
    this.bgV = bgV;
    this.couponCountTv = couponCountTv;
    this.couponFl = couponFl;
    this.orderBillFl = orderBillFl;
    this.orderBillTv = orderBillTv;
    this.taskBillFl = taskBillFl;
    this.taskBillTv = taskBillTv;
    this.titleTv = titleTv;
  }

  /**
   * Replacing the model moves the LiveData observers to the new model's holders on the next
   * rebind. Passing null clears the shown values.
   */
  public abstract void setViewModel(@Nullable AssetViewModel viewModel);

  @Nullable
  public AssetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Convenience overloads lead to the deprecated four-argument form with the default component.
   */
  @NonNull
  public static ComponentProfileAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentProfileAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComponentProfileAssetBinding)ViewDataBinding.<ComponentProfileAssetBinding>inflateInternal(inflater, R.layout.component_profile_asset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentProfileAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent; the caller adds binding.getRoot() itself.
    return (ComponentProfileAssetBinding)ViewDataBinding.<ComponentProfileAssetBinding>inflateInternal(inflater, R.layout.component_profile_asset, null, false, component);
  }

  public static ComponentProfileAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProfileAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from component_profile_asset; a root from another layout
    // fails here.
    return (ComponentProfileAssetBinding)bind(component, view, R.layout.component_profile_asset);
  }
}
