/*
 * Declares the typed view holder for the activity_phone_bind_setting layout. It keeps the change
 * button, the customer-service and phone text views, and the binding of an included title layout.
 * It also declares three bindable variables: a view model, a click listener and a back listener.
 * Their setters are abstract, so a concrete subclass decides how a new value reaches the views,
 * and the getters return the stored fields. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and they use the
 * default binding component when the caller passes none.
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
import xyz.norrenix.intbee.ui.account.phonebind.viewmodel.PhoneBindSettingViewModel;

public abstract class ActivityPhoneBindSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final TextView customServiceTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * Binding of an included layout rather than a View, so values reach the title bar through its
   * own setters.
   */
  @NonNull
  public final LayoutTitleContentBinding titleContent;

  @Bindable
  protected PhoneBindSettingViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  /**
   * Only stores views that the subclass has already located; the base constructor records how many
   * observable local fields the subclass tracks.
   */
  protected ActivityPhoneBindSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeBtn, TextView customServiceTv, TextView phoneTv,
      LayoutTitleContentBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.customServiceTv = customServiceTv;
    this.phoneTv = phoneTv;
    this.titleContent = titleContent;
  }

  public abstract void setViewModel(@Nullable PhoneBindSettingViewModel viewModel);

  @Nullable
  public PhoneBindSettingViewModel getViewModel() {
    return viewModel;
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

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPhoneBindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneBindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneBindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityPhoneBindSettingBinding>inflateInternal(inflater, R.layout.activity_phone_bind_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneBindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneBindSettingBinding>inflateInternal(inflater, R.layout.activity_phone_bind_setting, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityPhoneBindSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBindSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneBindSettingBinding)bind(component, view, R.layout.activity_phone_bind_setting);
  }
}
