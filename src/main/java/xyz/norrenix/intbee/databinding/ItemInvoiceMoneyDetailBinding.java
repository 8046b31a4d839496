/*
 * Holds the six views of an invoice money detail row and the static factories that inflate or bind
 * the item_invoice_money_detail layout. There are no bindable properties, so callers fill the
 * views directly through these public fields after getting an instance from inflate or bind.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class ItemInvoiceMoneyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final SuperTextView tagTv;

  @NonNull
  public final TextView timeTv;

  /**
   * The subclass passes views it found by id; the order of the parameters here, not their position
   * in the layout, decides which field each view lands in.
   */
  protected ItemInvoiceMoneyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView moneyTv, TextView nameTv, TextView numberTv,
      SuperTextView tagTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
  }

  /**
   * Falls back to DataBindingUtil's default component; passing attachToRoot true adds the row to
   * root immediately.
   */
  @NonNull
  public static ItemInvoiceMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvoiceMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the overloads without one route through
   * them with the default component.
   */
  @Deprecated
  @NonNull
  public static ItemInvoiceMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceMoneyDetailBinding>inflateInternal(inflater, R.layout.item_invoice_money_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceMoneyDetailBinding>inflateInternal(inflater, R.layout.item_invoice_money_detail, null, false, component);
  }

  /**
   * Expects the root of an already inflated item_invoice_money_detail layout.
   */
  public static ItemInvoiceMoneyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceMoneyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvoiceMoneyDetailBinding)bind(component, view, R.layout.item_invoice_money_detail);
  }
}
