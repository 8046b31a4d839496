/*
 * Declares the view handles for the visiting card platform bind dialog, plus static entry points
 * that create its binding. A binding comes either from inflating
 * R.layout.dialog_visiting_card_platform_bind or from binding a view already inflated from that
 * layout. Each overload without a component supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.R;

public abstract class DialogVisitingCardPlatformBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleV;

  /**
   * Keeps views that a concrete subclass has already located in final fields; the field count goes
   * unchanged to ViewDataBinding.
   */
  protected DialogVisitingCardPlatformBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, RecyclerView recyclerView, TextView titleV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.recyclerView = recyclerView;
    this.titleV = titleV;
  }

  @NonNull
  public static DialogVisitingCardPlatformBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVisitingCardPlatformBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVisitingCardPlatformBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVisitingCardPlatformBindBinding>inflateInternal(inflater, R.layout.dialog_visiting_card_platform_bind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVisitingCardPlatformBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied, and the
    // caller must attach the returned root view itself.
    return ViewDataBinding.<DialogVisitingCardPlatformBindBinding>inflateInternal(inflater, R.layout.dialog_visiting_card_platform_bind, null, false, component);
  }

  public static DialogVisitingCardPlatformBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVisitingCardPlatformBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (DialogVisitingCardPlatformBindBinding)bind(component, view, R.layout.dialog_visiting_card_platform_bind);
  }
}
