/*
 * Abstract binding holder for the item_integral_exchange_product layout, exposing an icon
 * ImageView, two TextViews and a SuperTextView. It also carries three bindable strings for
 * integral, icon and name. The constructor stores the views a subclass passes in, and the getters
 * return the protected fields that the subclass setters write. The static inflate and bind
 * overloads resolve that one layout id through ViewDataBinding, falling back to DataBindingUtil's
 * default component.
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

public abstract class ItemIntegralExchangeProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView integralView;

  /**
   * No bindable field here feeds this view; callers reach it only through this public field.
   */
  @NonNull
  public final SuperTextView makeView;

  @NonNull
  public final TextView nameView;

  /**
   * Written only by subclass setters and read by the matching getters.
   */
  @Bindable
  protected String mIntegral;

  @Bindable
  protected String mIcon;

  @Bindable
  protected String mName;

  /**
   * Views are positional, so their order must match what the subclass passes.
   */
  protected ItemIntegralExchangeProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconIv, TextView integralTv, SuperTextView makeTv,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconIv;
    this.integralView = integralTv;
    this.makeView = makeTv;
    this.nameView = nameTv;
  }

  /**
   * One abstract setter per bindable field, each leaving to the subclass how the value reaches its
   * view.
   */
  public abstract void setIcon(@Nullable String icon);

  public abstract void setName(@Nullable String name);

  public abstract void setIntegral(@Nullable String integral);

  @Nullable
  public String getIntegral() {
    return mIntegral;
  }

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemIntegralExchangeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view not yet added to any parent.
    return ViewDataBinding.<ItemIntegralExchangeProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_integral_exchange_product, null, false, component);
  }

  @NonNull
  public static ItemIntegralExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralExchangeProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_integral_exchange_product, root, attachToRoot, component);
  }

  public static ItemIntegralExchangeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralExchangeProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes that view came from this layout.
    return (ItemIntegralExchangeProductBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_integral_exchange_product);
  }
}
