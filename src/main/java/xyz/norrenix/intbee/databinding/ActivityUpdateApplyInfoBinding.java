/*
 * Declares the apply-info update layout's end-time and submit TextViews, four included component
 * bindings (measure, offer price, platform and title) and two bindable listeners. It also offers
 * static factories that inflate or bind the activity_update_apply_info layout. The setters are
 * abstract and the getters return the protected fields those setters fill. Overloads without a
 * component pass DataBindingUtil's default component on to the ones that take it.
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
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityUpdateApplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTimeTv;

  /**
   * Held as binding objects rather than views; each one covers an included layout inside this
   * screen.
   */
  @NonNull
  public final LayoutTaskApplyMeasureProductBinding measureComponent;

  @NonNull
  public final LayoutTaskApplyOfferPriceBinding offerPriceComponent;

  @NonNull
  public final LayoutTaskApplyPlatformBinding platformComponent;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final LayoutTitleContentBinding titleLayout;

  /**
   * Written by the subclass's setClickListener and returned by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Written by the subclass's setBackListener and returned by getBackListener.
   */
  @Bindable
  protected OnBackListener mBackListener;

  /**
   * The six arguments arrive in this fixed order from the subclass's mapped bindings.
   * _localFieldCount is passed to the base class unchanged.
   */
  protected ActivityUpdateApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endTimeTv,
      LayoutTaskApplyMeasureProductBinding measureComponent,
      LayoutTaskApplyOfferPriceBinding offerPriceComponent,
      LayoutTaskApplyPlatformBinding platformComponent,
      TextView submitTv,
      LayoutTitleContentBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeTv = endTimeTv;
    this.measureComponent = measureComponent;
    this.offerPriceComponent = offerPriceComponent;
    this.platformComponent = platformComponent;
    this.submitTv = submitTv;
    this.titleLayout = titleLayout;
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
  public static ActivityUpdateApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class is built, and attachToRoot decides whether the new
    // root joins root.
    return ViewDataBinding.<ActivityUpdateApplyInfoBinding>inflateInternal(inflater, R.layout.activity_update_apply_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityUpdateApplyInfoBinding>inflateInternal(inflater, R.layout.activity_update_apply_info, null, false, component);
  }

  public static ActivityUpdateApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_update_apply_info for the cast to hold.
    return (ActivityUpdateApplyInfoBinding) bind(component, view, R.layout.activity_update_apply_info);
  }
}
