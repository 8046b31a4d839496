/*
 * Declares the eighteen views and the single item variable of an income list row, plus the static
 * ways to get a binding for the item_lingji_income layout. A subclass passes in the view
 * references, which are kept in public final fields. setItem is left abstract so the subclass can
 * mark its views for rebinding. inflate builds a new view tree from the layout, and bind wraps a
 * view tree that already exists.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.data.entity.LingJiIncomeEntity;

public abstract class ItemLingjiIncomeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Guideline guide1;
  @NonNull
  public final Guideline guide2;
  @NonNull
  public final Guideline guide3;
  @NonNull
  public final TextView incomeTitle;
  @NonNull
  public final View lineV;
  @NonNull
  public final View lineV2;
  @NonNull
  public final View lineV3;
  @NonNull
  public final View lineV4;
  @NonNull
  public final TextView orderCountLabel;
  @NonNull
  public final TextView orderCountTv;
  @NonNull
  public final TextView payCountLabel;
  @NonNull
  public final TextView payCountTv;
  @NonNull
  public final TextView pvLabel;
  @NonNull
  public final TextView pvTv;
  @NonNull
  public final TextView scaleLabel;
  @NonNull
  public final TextView scaleTv;
  @NonNull
  public final TextView settleLabel;
  @NonNull
  public final TextView settleTv;

  // variables
  @Bindable
  protected LingJiIncomeEntity mItem;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0 because it
   * watches no observable fields. Each view argument is stored as is.
   */
  protected ItemLingjiIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull TextView incomeTitle,
      @NonNull View lineV, @NonNull View lineV2, @NonNull View lineV3, @NonNull View lineV4,
      @NonNull TextView orderCountLabel, @NonNull TextView orderCountTv, @NonNull TextView payCountLabel,
      @NonNull TextView payCountTv, @NonNull TextView pvLabel, @NonNull TextView pvTv,
      @NonNull TextView scaleLabel, @NonNull TextView scaleTv, @NonNull TextView settleLabel,
      @NonNull TextView settleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.incomeTitle = incomeTitle;
    this.lineV = lineV;
    this.lineV2 = lineV2;
    this.lineV3 = lineV3;
    this.lineV4 = lineV4;
    this.orderCountLabel = orderCountLabel;
    this.orderCountTv = orderCountTv;
    this.payCountLabel = payCountLabel;
    this.payCountTv = payCountTv;
    this.pvLabel = pvLabel;
    this.pvTv = pvTv;
    this.scaleLabel = scaleLabel;
    this.scaleTv = scaleTv;
    this.settleLabel = settleLabel;
    this.settleTv = settleTv;
  }

  /**
   * Both non-deprecated inflate methods fall back to the default DataBindingComponent. They reach
   * inflateInternal through the deprecated overloads.
   */
  @NonNull
  public static ItemLingjiIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLingjiIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tree is inflated with a null root and attachToRoot false, so it is not
    // added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLingjiIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemLingjiIncomeBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_lingji_income, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemLingjiIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding type selected by the
    // item_lingji_income layout id.
    return (ItemLingjiIncomeBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_lingji_income, root, attachToRoot, bindingComponent);
  }

  /**
   * bind does not inflate anything; it wraps a view that was already inflated from this layout.
   */
  public static ItemLingjiIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLingjiIncomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemLingjiIncomeBinding)bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.item_lingji_income);
  }

  @Nullable
  public LingJiIncomeEntity getItem() {
    // Returns the last value passed to setItem, or null before any call.
    return mItem;
  }

  /**
   * The implementation stores the entity, sets its dirty bit and schedules a rebind. A null item
   * is accepted and shows zero defaults.
   */
  public abstract void setItem(@Nullable LingJiIncomeEntity Item);
}
