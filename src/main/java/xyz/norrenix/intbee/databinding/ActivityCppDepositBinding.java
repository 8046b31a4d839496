/*
 * Gives typed access to the deposit screen's layout. It holds final references to the layout's
 * views and to four included privilege-layout bindings, plus three bindable variables: a view
 * model, a back listener and a click listener. A concrete subclass writes these variables through
 * the abstract setters. Callers get an instance from the static inflate or bind factories, which
 * pass the layout resource id to the data-binding runtime. The runtime builds the subclass for
 * that layout, and the subclass then pushes variable values into the views on each rebind.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositViewModel;

/**
 * Abstract so that the data-binding runtime can return its concrete implementation while callers
 * depend only on these fields and accessors.
 */
public abstract class ActivityCppDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelDepositTv;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to every view it references, so
   * one visibility change shows or hides that whole set.
   */
  @NonNull
  public final Group depositBalanceGroup;

  @NonNull
  public final TextView depositBalanceIconTv;

  @NonNull
  public final TextView depositBalanceSuf;

  @NonNull
  public final TextView depositBalanceTv;

  @NonNull
  public final TextView depositTagTv;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView expiredTimeTv;

  @NonNull
  public final SuperTextView payBtn;

  @NonNull
  public final Group payBtnGroup;

  /**
   * The four privilege fields are separate bindings of the same included layout, each with its own
   * variables and pending-binding state.
   */
  @NonNull
  public final LayoutCppDepositPrivilegeBinding privilege1;

  @NonNull
  public final LayoutCppDepositPrivilegeBinding privilege2;

  @NonNull
  public final LayoutCppDepositPrivilegeBinding privilege3;

  @NonNull
  public final LayoutCppDepositPrivilegeBinding privilege4;

  @NonNull
  public final TextView privilegeTag;

  @NonNull
  public final ImageView titleTagIv;

  @NonNull
  public final SuperTextView writeBg;

  /**
   * These bindable fields are meant to be written only through the subclass setters, which also
   * mark the binding dirty; assigning a field directly would not schedule a rebind.
   */
  @Bindable
  protected CppDepositViewModel mVm;

  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register.
   * Each view argument is stored as given, so the subclass must pass the views in exactly this
   * order.
   */
  protected ActivityCppDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelDepositTv, Group depositBalanceGroup, TextView depositBalanceIconTv,
      TextView depositBalanceSuf, TextView depositBalanceTv, TextView depositTagTv,
      TextView depositTv, TextView expiredTimeTv, SuperTextView payBtn, Group payBtnGroup,
      LayoutCppDepositPrivilegeBinding privilege1, LayoutCppDepositPrivilegeBinding privilege2,
      LayoutCppDepositPrivilegeBinding privilege3, LayoutCppDepositPrivilegeBinding privilege4,
      TextView privilegeTag, ImageView titleTagIv, SuperTextView writeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDepositTv = cancelDepositTv;
    this.depositBalanceGroup = depositBalanceGroup;
    this.depositBalanceIconTv = depositBalanceIconTv;
    this.depositBalanceSuf = depositBalanceSuf;
    this.depositBalanceTv = depositBalanceTv;
    this.depositTagTv = depositTagTv;
    this.depositTv = depositTv;
    this.expiredTimeTv = expiredTimeTv;
    this.payBtn = payBtn;
    this.payBtnGroup = payBtnGroup;
    this.privilege1 = privilege1;
    this.privilege2 = privilege2;
    this.privilege3 = privilege3;
    this.privilege4 = privilege4;
    this.privilegeTag = privilegeTag;
    this.titleTagIv = titleTagIv;
    this.writeBg = writeBg;
  }

  /**
   * The getter paired with each abstract setter only returns the stored field and triggers
   * nothing.
   */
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

  public abstract void setVm(@Nullable CppDepositViewModel vm);

  @Nullable
  public CppDepositViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component, which is null unless the application installed one.
   */
  @NonNull
  public static ActivityCppDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false the inflated tree is not added to root, but root can still supply
   * its layout params.
   */
  @NonNull
  public static ActivityCppDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCppDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data-binding runtime with this class's layout id, so the object
    // returned is the subclass registered for that layout.
    return ViewDataBinding.<ActivityCppDepositBinding>inflateInternal(inflater, R.layout.activity_cpp_deposit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCppDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCppDepositBinding>inflateInternal(inflater, R.layout.activity_cpp_deposit, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityCppDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCppDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime resolving this layout id to this binding type.
    return (ActivityCppDepositBinding)bind(component, view, R.layout.activity_cpp_deposit);
  }
}
