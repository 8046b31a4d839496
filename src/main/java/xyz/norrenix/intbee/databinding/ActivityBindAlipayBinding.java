/*
 * Holds the views and bindable values of the activity_bind_alipay layout. The constructor keeps
 * the account input and two text views in final fields, and the bindable fields stay null until a
 * concrete subclass's setters write them. There are two sets of bindable fields, an unprefixed set
 * and an m-prefixed set, and each getter reads one particular set, as noted at that getter. The
 * static inflate and bindView methods reach the concrete class through the data-binding library by
 * this layout id.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.balance.cash.BindAliPayViewModel;

public abstract class ActivityBindAlipayBinding extends ViewDataBinding {
  @Bindable
  protected BindAliPayViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView submitTv;

  /**
   * The view arguments must be the views with this layout's matching ids; the final fields are set
   * only here.
   */
  protected ActivityBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountInput, TextView realNameTv, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.realNameTv = realNameTv;
    this.submitTv = submitTv;
  }

  public abstract void setViewModel(@Nullable BindAliPayViewModel viewModel);

  /**
   * Returns the unprefixed viewModel field, which stays null unless a subclass writes it.
   */
  @Nullable
  public BindAliPayViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns mClickListener, not the clickListener field declared above, so it sees only what a
   * subclass writes to the m-prefixed field.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  /**
   * Likewise reads mBackListener rather than backListener.
   */
  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  /**
   * No parent and attachToRoot false, so the caller must attach the returned root itself.
   */
  @Deprecated
  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_bind_alipay, null, false, component);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_bind_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and casts the library's result to this type.
   */
  @Deprecated
  public static ActivityBindAlipayBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityBindAlipayBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_bind_alipay);
  }

  public static ActivityBindAlipayBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An m-prefixed bindable field read by getVm; it is separate from viewModel, so the two can hold
   * different values.
   */
  @Bindable
  protected BindAliPayViewModel mVm;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OnBackListener mBackListener;

  /**
   * Abstract setter paired with getVm, which returns mVm directly.
   */
  public abstract void setVm(@Nullable BindAliPayViewModel vm);

  @Nullable
  public BindAliPayViewModel getVm() {
    return mVm;
  }
}
