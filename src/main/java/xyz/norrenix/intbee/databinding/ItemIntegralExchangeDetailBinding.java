/*
 * Abstract binding holder for the item_integral_exchange_detail layout, exposing an icon
 * ImageView, three TextViews and a SuperTextView. It also carries five bindable strings for time,
 * icon, integral, name and type. Subclasses hand the views to the constructor and implement the
 * setters that fill the protected fields the getters return. The static inflate and bind overloads
 * all resolve the same layout id through ViewDataBinding, using DataBindingUtil's default
 * component when the caller gives none.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ItemIntegralExchangeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView integralView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  /**
   * Declared as SuperTextView, a TextView subtype, so it takes bound text like the other text
   * views while callers keep the wider type.
   */
  @NonNull
  public final SuperTextView typeView;

  /**
   * Backing fields for the getters below; only the subclass setters assign them.
   */
  @Bindable
  protected String mTime;

  @Bindable
  protected String mIcon;

  @Bindable
  protected String mIntegral;

  @Bindable
  protected String mName;

  @Bindable
  protected String mType;

  /**
   * Views arrive by position, so their order must match what the subclass passes from its bindings
   * array.
   */
  protected ItemIntegralExchangeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconIv, TextView integralTv, TextView nameTv,
      TextView timeTv, SuperTextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconIv;
    this.integralView = integralTv;
    this.nameView = nameTv;
    this.timeView = timeTv;
    this.typeView = typeTv;
  }

  /**
   * Abstract so the layout's binding class decides how each value reaches its view, including any
   * formatting applied on the way.
   */
  public abstract void setTime(@Nullable String time);

  public abstract void setIcon(@Nullable String icon);

  public abstract void setIntegral(@Nullable String integral);

  public abstract void setName(@Nullable String name);

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  @Nullable
  public String getIntegral() {
    return mIntegral;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ItemIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralExchangeDetailBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_integral_exchange_detail, null, false, component);
  }

  @NonNull
  public static ItemIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralExchangeDetailBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_integral_exchange_detail, root, attachToRoot, component);
  }

  public static ItemIntegralExchangeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralExchangeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id, so that the result is
    // this binding type.
    return (ItemIntegralExchangeDetailBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_integral_exchange_detail);
  }
}
