/*
 * Declares the view fields and the four bindable variables of the profile tab asset layout, plus
 * the static inflate and bind entry points that build the binding through ViewDataBinding. Callers
 * set the click listener, the visibility flag and the two money strings through the abstract
 * setters. The getters return the last values stored in the protected fields, which the concrete
 * binding reads when it rebinds. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads, which resolve the layout id.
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
 * The profile tab asset block: available and pending balance, the eye that hides them, and the withdraw, bill and income entries.
 */
public abstract class LayoutProfileTabAssetInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView availableMoneyTv;

  @NonNull
  public final android.widget.TextView billStv;

  @NonNull
  public final android.widget.ImageView earsIv;

  @NonNull
  public final android.widget.TextView incomeStv;

  @NonNull
  public final android.widget.TextView receivedHintTv;

  @NonNull
  public final android.widget.TextView settleMoneyTv;

  @NonNull
  public final android.widget.TextView withdrawTv;

  /**
   * One listener serves all the clickable views: the concrete binding attaches it to earsIv and
   * the withdraw, bill, income and received-hint views. The listener therefore has to tell them
   * apart itself, for example by view id.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The concrete binding maps this only onto the selected state of earsIv. It does not change the
   * money text views.
   */
  @Bindable
  protected boolean mAssetVisible;

  /**
   * Shown as given in availableMoneyTv, so any formatting is up to the caller. Setting null
   * empties the text view.
   */
  @Bindable
  protected java.lang.String mAvailableMoney;

  @Bindable
  protected java.lang.String mSettleMoney;

  /**
   * The arguments follow the field order, not the view order in the layout. The concrete binding
   * takes each of them from a different slot of its mapped array.
   */
  protected LayoutProfileTabAssetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView availableMoneyTv, android.widget.TextView billStv, android.widget.ImageView earsIv, android.widget.TextView incomeStv, android.widget.TextView receivedHintTv, android.widget.TextView settleMoneyTv, android.widget.TextView withdrawTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableMoneyTv = availableMoneyTv;
    this.billStv = billStv;
    this.earsIv = earsIv;
    this.incomeStv = incomeStv;
    this.receivedHintTv = receivedHintTv;
    this.settleMoneyTv = settleMoneyTv;
    this.withdrawTv = withdrawTv;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setAssetVisible(boolean assetVisible);

  public boolean getAssetVisible() {
    return mAssetVisible;
  }

  public abstract void setAvailableMoney(@Nullable java.lang.String availableMoney);

  @Nullable
  public java.lang.String getAvailableMoney() {
    return mAvailableMoney;
  }

  public abstract void setSettleMoney(@Nullable java.lang.String settleMoney);

  @Nullable
  public java.lang.String getSettleMoney() {
    return mSettleMoney;
  }

  @NonNull
  public static LayoutProfileTabAssetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileTabAssetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileTabAssetInfoBinding>inflateInternal(inflater, R.layout.layout_profile_tab_asset_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileTabAssetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileTabAssetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileTabAssetInfoBinding>inflateInternal(inflater, R.layout.layout_profile_tab_asset_info, null, false, component);
  }

  public static LayoutProfileTabAssetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileTabAssetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileTabAssetInfoBinding)bind(component, view, R.layout.layout_profile_tab_asset_info);
  }
}
