/*
 * Declares the typed binding for the activity_phone_bind_auth layout. It exposes the next button,
 * the hint TextView and an ItemVerifyCodeLayout as final fields, and holds four bindable
 * variables: a PhoneBindAuthViewModel, a back listener, a click listener and a title string. The
 * inflate and bind overloads resolve to that layout id and fall back to DataBindingUtil's default
 * component. A subclass implements the setters and decides how each variable reaches the views,
 * while the getters only return the stored fields.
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
import xyz.norrenix.intbee.ui.account.phonebind.viewmodel.PhoneBindAuthViewModel;
import xyz.norrenix.intbee.widget.ItemVerifyCodeLayout;

public abstract class ActivityPhoneBindAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView phoneHintTv;

  @NonNull
  public final ItemVerifyCodeLayout verifiedCodeV;

  /**
   * The subclass reads this for the hint text and for the LiveData that mirrors the verification
   * code input.
   */
  @Bindable
  protected PhoneBindAuthViewModel viewModel;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The subclass passes this on to the included title bar.
   */
  @Bindable
  protected String title;

  /**
   * Views arrive already located; the subclass passes a local field count of 1 for the one
   * LiveData it observes.
   */
  protected ActivityPhoneBindAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextBtn, TextView phoneHintTv, ItemVerifyCodeLayout verifiedCodeV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.phoneHintTv = phoneHintTv;
    this.verifiedCodeV = verifiedCodeV;
  }

  @NonNull
  public static ActivityPhoneBindAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneBindAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBindAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the activity_phone_bind_auth layout id so the runtime returns the matching concrete
    // binding.
    return ViewDataBinding.<ActivityPhoneBindAuthBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_phone_bind_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBindAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneBindAuthBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_phone_bind_auth, null, false, component);
  }

  public static ActivityPhoneBindAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBindAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast assumes the view came from this
    // layout.
    return (ActivityPhoneBindAuthBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_phone_bind_auth);
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public PhoneBindAuthViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Each setter is abstract so the subclass can mark its own dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable PhoneBindAuthViewModel viewModel);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTitle(@Nullable String title);
}
