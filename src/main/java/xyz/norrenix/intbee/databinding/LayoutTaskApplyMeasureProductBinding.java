/*
 * Binds the measure-product layout, layout_task_apply_measure_product, to plain values. It keeps
 * final references to the layout's child views. It declares eight bindable variables: a click
 * listener, the product icon URL and name, the receiver's name, phone and address, and the stock
 * text and its color. Every setter is abstract, so the concrete subclass can record a dirty bit
 * and schedule a rebind, while every getter just returns the stored field. The static inflate and
 * bind methods produce an instance either by inflating the layout or by attaching to a view
 * already inflated from it, and they use the default binding component unless one is passed in.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class LayoutTaskApplyMeasureProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final SuperTextView emptyAddBtn;

  /**
   * A ConstraintLayout Group. No binding step in this layout writes to it, so any visibility
   * change must come from code that holds this reference.
   */
  @NonNull
  public final Group emptyAddrGroup;

  @NonNull
  public final ImageView emptyArrowIv;

  /**
   * A plain View used only as a click target. The subclass attaches clickListener to it, and to
   * receiveClick and stockTv.
   */
  @NonNull
  public final View emptyReceiveClick;

  @NonNull
  public final ImageView emptyReceiveIcon;

  @NonNull
  public final View lineV;

  @NonNull
  public final ImageView productIconIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView receiveAddressTv;

  @NonNull
  public final View receiveClick;

  /**
   * A second Group that no binding expression touches. Like emptyAddrGroup, it is driven only by
   * callers.
   */
  @NonNull
  public final Group receiveGroup;

  @NonNull
  public final ImageView receiveIcon;

  @NonNull
  public final TextView receiveMobileTv;

  @NonNull
  public final TextView receiveNameTv;

  @NonNull
  public final View spaceV;

  @NonNull
  public final SuperTextView stockTv;

  @NonNull
  public final TextView titleLabel;

  /**
   * One listener is attached to three views (emptyReceiveClick, receiveClick and stockTv), so the
   * handler must tell them apart by the View it receives.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String iconUrl;

  @Bindable
  protected String productName;

  @Bindable
  protected String receiveAddr;

  @Bindable
  protected String receiveName;

  @Bindable
  protected String receivePhone;

  @Bindable
  protected String stockStr;

  /**
   * Passed unchanged to TextView.setTextColor, so it must be a resolved ARGB color, not a resource
   * id. It stays 0 until set, which setTextColor draws as fully transparent text on the first full
   * bind.
   */
  @Bindable
  protected int stockStrColor;

  /**
   * Views arrive in a fixed parameter order that the subclass fills from mapBindings slots.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected LayoutTaskApplyMeasureProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, SuperTextView emptyAddBtn, Group emptyAddrGroup,
      ImageView emptyArrowIv, View emptyReceiveClick, ImageView emptyReceiveIcon, View lineV,
      ImageView productIconIv, TextView productNameTv, TextView receiveAddressTv,
      View receiveClick, Group receiveGroup, ImageView receiveIcon, TextView receiveMobileTv,
      TextView receiveNameTv, View spaceV, SuperTextView stockTv, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.emptyAddBtn = emptyAddBtn;
    this.emptyAddrGroup = emptyAddrGroup;
    this.emptyArrowIv = emptyArrowIv;
    this.emptyReceiveClick = emptyReceiveClick;
    this.emptyReceiveIcon = emptyReceiveIcon;
    this.lineV = lineV;
    this.productIconIv = productIconIv;
    this.productNameTv = productNameTv;
    this.receiveAddressTv = receiveAddressTv;
    this.receiveClick = receiveClick;
    this.receiveGroup = receiveGroup;
    this.receiveIcon = receiveIcon;
    this.receiveMobileTv = receiveMobileTv;
    this.receiveNameTv = receiveNameTv;
    this.spaceV = spaceV;
    this.stockTv = stockTv;
    this.titleLabel = titleLabel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return iconUrl;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return productName;
  }

  public abstract void setReceiveAddr(@Nullable String receiveAddr);

  @Nullable
  public String getReceiveAddr() {
    return receiveAddr;
  }

  public abstract void setReceiveName(@Nullable String receiveName);

  @Nullable
  public String getReceiveName() {
    return receiveName;
  }

  public abstract void setReceivePhone(@Nullable String receivePhone);

  @Nullable
  public String getReceivePhone() {
    return receivePhone;
  }

  public abstract void setStockStr(@Nullable String stockStr);

  @Nullable
  public String getStockStr() {
    return stockStr;
  }

  /**
   * Takes a primitive int. Through setVariable, the value is unboxed from an Integer.
   */
  public abstract void setStockStrColor(int stockStrColor);

  public int getStockStrColor() {
    return stockStrColor;
  }

  /**
   * Inflates with no parent, so no layout params from a container are applied. It delegates
   * through the component overload using DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutTaskApplyMeasureProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, root only
   * supplies layout params.
   */
  @NonNull
  public static LayoutTaskApplyMeasureProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskApplyMeasureProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<LayoutTaskApplyMeasureProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_task_apply_measure_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTaskApplyMeasureProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskApplyMeasureProductBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_task_apply_measure_product, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout rather than inflating a new
   * one.
   */
  public static LayoutTaskApplyMeasureProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskApplyMeasureProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (LayoutTaskApplyMeasureProductBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_task_apply_measure_product);
  }
}
