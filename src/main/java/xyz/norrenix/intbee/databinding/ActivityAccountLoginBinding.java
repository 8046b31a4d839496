/*
 * Declares the typed view handles and bindable variables for the account login layout, plus the
 * static entry points that inflate or bind that layout. The constructor only stores the view
 * references a subclass passes in. The three abstract setters are where a subclass stores
 * viewModel, clickListener and backListener. The getters return whatever was last stored there,
 * which is null until a setter runs. The inflate overloads without a component argument, and the
 * one-argument bind, fill in DataBindingUtil's default component and route through the deprecated
 * overloads that take one.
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

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.login.viewmodel.AccountLoginViewModel;
import xyz.norrenix.intbee.widget.CustomEditText;
import xyz.norrenix.intbee.widget.ItemPwdLayout;

public abstract class ActivityAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final View lineV;

  @NonNull
  public final ImageView logoIv;

  /**
   * otherWayCp holds a nested binding, not a view, so the views it covers are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutLoginOtherWayBinding otherWayCp;

  @NonNull
  public final CustomEditText phoneNumEt;

  @NonNull
  public final ItemPwdLayout pwdEt;

  @NonNull
  public final TextView smsLoginTv;

  @NonNull
  public final TextView submitBtn;

  /**
   * The bindable fields are protected so the subclass setters can write them; the getters below
   * only read them and schedule nothing.
   */
  @Bindable
  protected AccountLoginViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments must arrive in exactly
   * this order, because a subclass casts each one from a fixed slot of its bindings array.
   */
  protected ActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaCodeTv, ImageView closeBtn, TextView errorTv, TextView forgetPwdTv, View lineV,
      ImageView logoIv, LayoutLoginOtherWayBinding otherWayCp, CustomEditText phoneNumEt,
      ItemPwdLayout pwdEt, TextView smsLoginTv, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCodeTv = areaCodeTv;
    this.closeBtn = closeBtn;
    this.errorTv = errorTv;
    this.forgetPwdTv = forgetPwdTv;
    this.lineV = lineV;
    this.logoIv = logoIv;
    this.otherWayCp = otherWayCp;
    this.phoneNumEt = phoneNumEt;
    this.pwdEt = pwdEt;
    this.smsLoginTv = smsLoginTv;
    this.submitBtn = submitBtn;
  }

  public abstract void setViewModel(@Nullable AccountLoginViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public AccountLoginViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  /**
   * Uses the default binding component. Every overload below and bind pass the same layout id, and
   * those ids must stay equal.
   */
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_account_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_account_login, null, false, component);
  }

  /**
   * bind attaches to a view already inflated from activity_account_login; it does not inflate
   * anything itself.
   */
  public static ActivityAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the same
    // layout id that inflate uses.
    return (ActivityAccountLoginBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.activity_account_login);
  }
}
