/*
 * Exposes the views of the activity_invoice_submit layout, including two check boxes, a number
 * input and a submit button. It also keeps two bindable variables, a back listener and a click
 * listener. Every inflate and bind overload passes that one layout resource to
 * ViewDataBinding.inflateInternal or bind, using the default binding component when the caller
 * supplies none. Both setters are abstract, so a concrete subclass must store each value and apply
 * it to the views; the getters only read the protected fields.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityInvoiceSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView netWorkImageIv;

  @NonNull
  public final AppCompatCheckBox networkCheckBox;

  @NonNull
  public final LinearLayout networkTypeLl;

  @NonNull
  public final EditText numberEt;

  @NonNull
  public final AppCompatCheckBox paperTypeBox;

  @NonNull
  public final LinearLayout paperTypeLl;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final FrameLayout transportFl;

  @NonNull
  public final TextView transportTv;

  /**
   * Null until setBackListener is called; getBackListener returns it as is.
   */
  @Bindable
  protected OnBackListener mBackListener;

  /**
   * Null until setClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes in all nine views already located; _localFieldCount counts the observable
   * fields it watches.
   */
  protected ActivityInvoiceSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView netWorkImageIv, AppCompatCheckBox networkCheckBox,
      LinearLayout networkTypeLl, EditText numberEt, AppCompatCheckBox paperTypeBox,
      LinearLayout paperTypeLl, TextView submitBtn, FrameLayout transportFl, TextView transportTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netWorkImageIv = netWorkImageIv;
    this.networkCheckBox = networkCheckBox;
    this.networkTypeLl = networkTypeLl;
    this.numberEt = numberEt;
    this.paperTypeBox = paperTypeBox;
    this.paperTypeLl = paperTypeLl;
    this.submitBtn = submitBtn;
    this.transportFl = transportFl;
    this.transportTv = transportTv;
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

  @NonNull
  public static ActivityInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root immediately; if root is null,
    // nothing is attached.
    return ViewDataBinding.<ActivityInvoiceSubmitBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_invoice_submit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<ActivityInvoiceSubmitBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_invoice_submit, null, false, component);
  }

  /**
   * Wraps an already inflated hierarchy from this layout instead of inflating a new one.
   */
  public static ActivityInvoiceSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceSubmitBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_invoice_submit);
  }
}
