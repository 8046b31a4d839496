/*
 * Declares the typed view fields and bindable variables of the phone-login layout. Concrete
 * subclasses implement the setters, which store a variable and schedule a rebind. The inflate and
 * bind factories all route through ViewDataBinding with the layout activity_login_phone and cast
 * the result to this type. Overloads without a component argument pass DataBindingUtil's default
 * component.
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

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.login.viewmodel.SendVerifyCodePhoneViewModel;
import xyz.norrenix.intbee.widget.CustomEditText;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once, in the constructor, from the mapped view array.
   */
  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final CustomEditText phoneNumEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LayoutTitleContentBinding titleContent;

  /**
   * The getters read these bindable fields, and the subclass setters write them.
   */
  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected SendVerifyCodePhoneViewModel viewModel;

  /**
   * The constructor parameters lineV and titleFl are stored as lineView and titleContent. Subclass
   * calls must pass the views in this parameter order.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaCodeTv, View lineV, CustomEditText phoneNumEt, TextView submitBtn,
      LayoutTitleContentBinding titleFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCodeTv = areaCodeTv;
    this.lineView = lineV;
    this.phoneNumEt = phoneNumEt;
    this.submitBtn = submitBtn;
    this.titleContent = titleFl;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return this.backListener;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return this.clickListener;
  }

  @Nullable
  public SendVerifyCodePhoneViewModel getViewModel() {
    return this.viewModel;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(
      @Nullable SendVerifyCodePhoneViewModel viewModel);

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate. When attachToRoot is false, root is
   * used only for layout parameters.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginPhoneBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return (ActivityLoginPhoneBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_login_phone, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_login_phone, instead of inflating a new
   * one.
   */
  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginPhoneBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_login_phone);
  }
}
