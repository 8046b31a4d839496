/*
 * Declares the handles of the account management screen binding: five views that take the shared
 * click listener, two more text views, and two bindable listener variables, one for clicks and one
 * for going back. Getters return the stored listeners. The setters are abstract so that a subclass
 * can mark them dirty and push them into views. The static inflate and bind overloads fall back to
 * DataBindingUtil.getDefaultComponent() and resolve against R.layout.fragment_account_manage.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class FragmentAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout authFl;

  @NonNull
  public final TextView authTagTv;

  @NonNull
  public final TextView cancelAccountTv;

  @NonNull
  public final FrameLayout phoneFl;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView updateLoginPwd;

  @NonNull
  public final TextView updateWithdrawPwd;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Receives views that a subclass has already located; the field count goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout authFl, TextView authTagTv, TextView cancelAccountTv, FrameLayout phoneFl,
      TextView phoneNumTv, TextView updateLoginPwd, TextView updateWithdrawPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authFl = authFl;
    this.authTagTv = authTagTv;
    this.cancelAccountTv = cancelAccountTv;
    this.phoneFl = phoneFl;
    this.phoneNumTv = phoneNumTv;
    this.updateLoginPwd = updateLoginPwd;
    this.updateWithdrawPwd = updateWithdrawPwd;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Implementations store the value and schedule a rebind, so no view changes until that rebind
   * runs.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountManageBinding>inflateInternal(inflater, R.layout.fragment_account_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentAccountManageBinding>inflateInternal(inflater, R.layout.fragment_account_manage, null, false, component);
  }

  public static FragmentAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view, and the result is cast to
    // this type.
    return (FragmentAccountManageBinding)bind(component, view, R.layout.fragment_account_manage);
  }
}
