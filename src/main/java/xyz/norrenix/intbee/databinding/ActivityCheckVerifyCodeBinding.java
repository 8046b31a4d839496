/*
 * Declares the abstract binding for the verify-code screen. It exposes public references to the
 * error and hint text views, the input row, the send-SMS view, the included title binding and the
 * code input, plus four bindable variables with getters. The concrete subclass implements the
 * setters. The static inflate and bind methods create the concrete binding from layout
 * activity_check_verify_code through ViewDataBinding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.login.viewmodel.CheckVerifyCodeViewModel;

public abstract class ActivityCheckVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final LinearLayout inputs;

  @NonNull
  public final TextView sendSmsTv;

  @NonNull
  public final LayoutTitleContentBinding titleLayout;

  @NonNull
  public final EditText verifyCodeInput;

  /**
   * Bindable variables are meant to change only through the abstract setters, which mark them
   * dirty; a direct assignment to one of these fields does not request a rebind.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected String errorMsg;

  @Bindable
  protected CheckVerifyCodeViewModel viewModel;

  /**
   * The parameter names differ from the fields: inputsLl fills inputs, titleFl fills titleLayout
   * and transparentEt fills verifyCodeInput. _localFieldCount is the number of observable slots
   * the subclass will track.
   */
  protected ActivityCheckVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTv, TextView hintTv, LinearLayout inputsLl, TextView sendSmsTv,
      LayoutTitleContentBinding titleFl, EditText transparentEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTv = errorTv;
    this.hintTv = hintTv;
    this.inputs = inputsLl;
    this.sendSmsTv = sendSmsTv;
    this.titleLayout = titleFl;
    this.verifyCodeInput = transparentEt;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  public abstract void setErrorMsg(@Nullable String errorMsg);

  @Nullable
  public String getErrorMsg() {
    return errorMsg;
  }

  public abstract void setViewModel(@Nullable CheckVerifyCodeViewModel viewModel);

  @Nullable
  public CheckVerifyCodeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component, so the caller
    // must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id; the deprecated overloads
    // take the component object directly instead of the default one.
    return (ActivityCheckVerifyCodeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_check_verify_code, null, false, component);
  }

  @NonNull
  public static ActivityCheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCheckVerifyCodeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_check_verify_code, root, attachToRoot, component);
  }

  public static ActivityCheckVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckVerifyCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, and checks it against
    // this layout id.
    return (ActivityCheckVerifyCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_check_verify_code);
  }
}
