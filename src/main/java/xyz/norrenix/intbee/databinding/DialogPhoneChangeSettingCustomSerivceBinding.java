/*
 * Typed access to the dialog_phone_change_setting_custom_serivce layout through four text views:
 * callTv, copyTv, phoneNumberTv and wxServiceNumberTv. No bindable variables are declared, so
 * callers set the text and click handling on these fields themselves. The inflate methods build
 * the view tree, and bind wraps one that already exists. The overloads without a component forward
 * DataBindingUtil's default component.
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
import xyz.norrenix.intbee.R;

public abstract class DialogPhoneChangeSettingCustomSerivceBinding extends ViewDataBinding {
  @NonNull
  public final TextView callTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView wxServiceNumberTv;

  /**
   * Parameters are ordered alphabetically by field name, which differs from the slot order the
   * subclass uses to find the views.
   */
  protected DialogPhoneChangeSettingCustomSerivceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callTv,
      TextView copyTv,
      TextView phoneNumberTv,
      TextView wxServiceNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callTv = callTv;
    this.copyTv = copyTv;
    this.phoneNumberTv = phoneNumberTv;
    this.wxServiceNumberTv = wxServiceNumberTv;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static DialogPhoneChangeSettingCustomSerivceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneChangeSettingCustomSerivceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneChangeSettingCustomSerivceBinding>inflateInternal(inflater, R.layout.dialog_phone_change_setting_custom_serivce, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static DialogPhoneChangeSettingCustomSerivceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneChangeSettingCustomSerivceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneChangeSettingCustomSerivceBinding>inflateInternal(inflater, R.layout.dialog_phone_change_setting_custom_serivce, null, false, component);
  }

  /**
   * Wraps a root view already inflated from this layout rather than creating a new one.
   */
  public static DialogPhoneChangeSettingCustomSerivceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneChangeSettingCustomSerivceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhoneChangeSettingCustomSerivceBinding) bind(component, view, R.layout.dialog_phone_change_setting_custom_serivce);
  }
}
