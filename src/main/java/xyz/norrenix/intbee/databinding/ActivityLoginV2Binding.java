/*
 * Declares the typed views of the activity_login_v2 layout, including the included otherWayLayout
 * binding, together with two groups of bindable variables. One group is backListener,
 * clickListener, errorMessage and viewModel. The other is mVm, mBackListener, mClickListener and
 * mErrorMsg, each with its own abstract setter. The inflate and bind factories use
 * DataBindingUtil's default component or an explicit one, route through ViewDataBinding with
 * activity_login_v2, and cast the result to this type.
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

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.login.viewmodel.LoginViewModel;
import xyz.norrenix.intbee.widget.CustomEditText;

public abstract class ActivityLoginV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView accountLoginTv;

  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LayoutLoginOtherWayBinding otherWayLayout;

  @NonNull
  public final CustomEditText phoneNumEt;

  @NonNull
  public final TextView registerHint;

  @NonNull
  public final TextView submitBtn;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String errorMessage;

  @Bindable
  protected LoginViewModel viewModel;

  /**
   * The parameters lineV and otherWayCp are stored as lineView and otherWayLayout. Subclass calls
   * must pass all ten views in exactly this parameter order.
   */
  protected ActivityLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLoginTv, TextView areaCodeTv, ImageView closeBtn, TextView errorTv,
      View lineV, ImageView logoIv, LayoutLoginOtherWayBinding otherWayCp,
      CustomEditText phoneNumEt, TextView registerHint, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLoginTv = accountLoginTv;
    this.areaCodeTv = areaCodeTv;
    this.closeBtn = closeBtn;
    this.errorTv = errorTv;
    this.lineView = lineV;
    this.logoIv = logoIv;
    this.otherWayLayout = otherWayCp;
    this.phoneNumEt = phoneNumEt;
    this.registerHint = registerHint;
    this.submitBtn = submitBtn;
  }

  /**
   * Returns mBackListener, the field declared near the end of the class, not the backListener
   * field above.
   */
  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  /**
   * Returns mClickListener, not the clickListener field above.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Reads errorMessage, which is a separate field from mErrorMsg, the one getErrorMsg returns.
   */
  @Nullable
  public String getErrorMessage() {
    return this.errorMessage;
  }

  /**
   * Reads viewModel, which is a separate field from mVm, the one getVm returns.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return this.viewModel;
  }

  /**
   * The backListener and clickListener setters pair with getters that read the m-prefixed fields,
   * so an implementation must write mBackListener and mClickListener for those getters to see the
   * value.
   */
  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setErrorMessage(@Nullable String errorMessage);

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and uses no parent layout parameters.
    return (ActivityLoginV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_v2, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from activity_login_v2, instead of inflating a new
   * view.
   */
  public static ActivityLoginV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginV2Binding)bind(component, view, R.layout.activity_login_v2);
  }

  /**
   * The second variable group has its own setters, setVm and setErrorMsg, while mBackListener and
   * mClickListener are set through setBackListener and setClickListener.
   */
  @Bindable
  protected LoginViewModel mVm;

  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mErrorMsg;

  /**
   * Abstract, so each subclass decides how storing vm marks the binding for a rebind.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setErrorMsg(@Nullable String errorMsg);

  /**
   * Returns mErrorMsg as last stored, which may be null.
   */
  @Nullable
  public String getErrorMsg() {
    return mErrorMsg;
  }
}
