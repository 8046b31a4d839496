/*
 * Declares the binding for the dialog_prize_info layout: eight view references handed in by the
 * subclass constructor, two bindable values (a click listener and a ranking string) with getters,
 * and static factories. The factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the dialog_prize_info layout id, so the runtime produces the concrete
 * subclass. Values change only through the abstract setters, which the subclass uses to mark them
 * dirty and schedule a rebind of the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public abstract class DialogPrizeInfoBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView bg;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final View placeholderV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * One listener object is attached by the concrete binding to both closeIv and shareBtn, so a
   * handler tells them apart by the View it receives.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Text that the concrete binding writes into descTv. A null value is passed straight to the text
   * adapter.
   */
  @Bindable
  protected String ranking;

  /**
   * Each argument is assigned by position, so the subclass must pass views from its mapped array
   * in this same order.
   */
  protected DialogPrizeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView bg, ImageView closeIv, TextView descTv, ImageView iconIv, View placeholderV,
      RecyclerView recyclerView, TextView shareBtn, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.closeIv = closeIv;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.placeholderV = placeholderV;
    this.recyclerView = recyclerView;
    this.shareBtn = shareBtn;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the listener, set its dirty bit and request a rebind, rather than
   * touching the views here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Like setClickListener, this marks the value dirty; descTv is updated on the next binding pass,
   * not during the call.
   */
  public abstract void setRanking(@Nullable String ranking);

  @Nullable
  public String getRanking() {
    return ranking;
  }

  @NonNull
  public static DialogPrizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component. The three-argument form delegates here
    // with the default component.
    return (DialogPrizeInfoBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_prize_info, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogPrizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are not resolved against any
    // container.
    return (DialogPrizeInfoBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_prize_info, null,
        false, component);
  }

  public static DialogPrizeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrizeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_prize_info. The cast relies on the runtime mapping that
    // layout id to this binding type.
    return (DialogPrizeInfoBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.dialog_prize_info);
  }
}
