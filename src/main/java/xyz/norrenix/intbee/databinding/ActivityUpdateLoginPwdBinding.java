/*
 * Declares the view fields, bindable variables and factory methods for the
 * activity_update_login_pwd layout. A concrete subclass fills the fields from the inflated view
 * tree and implements the four abstract setters. Each getter only returns the last value stored in
 * its field. The static inflate and bind methods all end in ViewDataBinding, with the shorter
 * forms supplying DataBindingUtil's default component.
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

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.login.viewmodel.UpdateLoginPwdViewModel;
import xyz.norrenix.intbee.widget.ItemPwdLayout;

public abstract class ActivityUpdateLoginPwdBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor, so these references
   * never change after construction.
   */
  @NonNull
  public final ItemPwdLayout confirmPwdLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ItemPwdLayout newPwdLayout;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LayoutTitleContentBinding titleContent;

  /**
   * The protected m-prefixed fields hold the bindable variables; subclass setters write them, the
   * getters below read them back, and they are null until set.
   */
  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mErrorMsg;

  @Bindable
  protected UpdateLoginPwdViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the
   * remaining arguments are the views and the included title binding found in the layout.
   */
  protected ActivityUpdateLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPwdLayout confirmPwdLayout, TextView errorText, ItemPwdLayout newPwdLayout,
      TextView submitBtn, LayoutTitleContentBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPwdLayout = confirmPwdLayout;
    this.errorText = errorText;
    this.newPwdLayout = newPwdLayout;
    this.submitBtn = submitBtn;
    this.titleContent = titleContent;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setErrorMsg(@Nullable String errorMsg);

  @Nullable
  public String getErrorMsg() {
    return mErrorMsg;
  }

  public abstract void setViewModel(@Nullable UpdateLoginPwdViewModel viewModel);

  @Nullable
  public UpdateLoginPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateLoginPwdBinding>inflateInternal(inflater, R.layout.activity_update_login_pwd, null, false, component);
  }

  @NonNull
  public static ActivityUpdateLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateLoginPwdBinding>inflateInternal(inflater, R.layout.activity_update_login_pwd, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityUpdateLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's shared bind is cast to this type.
    return (ActivityUpdateLoginPwdBinding)bind(component, view, R.layout.activity_update_login_pwd);
  }
}
