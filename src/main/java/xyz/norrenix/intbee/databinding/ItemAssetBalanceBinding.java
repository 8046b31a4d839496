/*
 * Binds a balance record row that shows a title, a value, a creation time and a divider line.
 * Title, value and createTime are string properties with plain getters and abstract setters, so
 * the subclass decides how a change reaches the views. Instances come from the inflate overloads,
 * which all reach inflateInternal with the item_asset_balance layout, or from bind on an existing
 * view.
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

public abstract class ItemAssetBalanceBinding extends ViewDataBinding {
  /**
   * No property is bound to this view; the subclass locates it by id only.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Each getter returns the last value given to its setter. That value may not be on screen yet
   * while a binding pass is still pending.
   */
  @Bindable
  protected String createTime;

  @Bindable
  protected String title;

  @Bindable
  protected String value;

  /**
   * The arguments come in the order lineView, timeView, titleView, valueView. The subclass passes
   * its array slots in that same order.
   */
  protected ItemAssetBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TextView timeView, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  /**
   * A null value is allowed and is passed on unchanged to the text view on the next pass.
   */
  public abstract void setCreateTime(@Nullable String createTime);

  @Nullable
  public String getCreateTime() {
    return createTime;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return value;
  }

  @NonNull
  public static ItemAssetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAssetBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root immediately only when attachToRoot is true.
    return ViewDataBinding.<ItemAssetBalanceBinding>inflateInternal(inflater, R.layout.item_asset_balance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAssetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssetBalanceBinding>inflateInternal(inflater, R.layout.item_asset_balance, null, false, component);
  }

  public static ItemAssetBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssetBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the item_asset_balance id, so the cast holds only when view is the root of
    // that layout.
    return (ItemAssetBalanceBinding)bind(component, view, R.layout.item_asset_balance);
  }
}
