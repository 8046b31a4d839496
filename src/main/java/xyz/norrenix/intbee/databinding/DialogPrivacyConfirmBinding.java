/*
 * Declares the data-binding surface for the dialog_privacy_confirm layout: two view references, a
 * bindable click listener with a getter, and static factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the data
 * binding runtime returns the concrete subclass from that call. Callers change the listener only
 * through the abstract setter, which the subclass implements to schedule a rebind.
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

import com.coorchice.library.SuperTextView;

public abstract class DialogPrivacyConfirmBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView confirmBtn;

  @NonNull
  public final TextView privacyV;

  @Bindable
  protected View.OnClickListener clickListener;

  protected DialogPrivacyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView confirmBtn, TextView privacyV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.privacyV = privacyV;
  }

  /**
   * Abstract so the implementation can store the value, set a dirty bit and request a rebind in
   * one step.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. The overload that takes an explicit component
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogPrivacyConfirmBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_privacy_confirm, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // hierarchy.
    return (DialogPrivacyConfirmBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_privacy_confirm, null,
        false, component);
  }

  public static DialogPrivacyConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an inflated dialog_privacy_confirm layout. The cast relies on the
    // runtime returning this binding type for that layout id.
    return (DialogPrivacyConfirmBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.dialog_privacy_confirm);
  }
}
