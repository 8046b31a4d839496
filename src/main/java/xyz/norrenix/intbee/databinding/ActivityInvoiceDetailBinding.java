/*
 * Exposes the views of the activity_invoice_detail layout as final fields and keeps two bindable
 * listener variables, a click listener and a back listener. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with that single layout resource. They substitute the
 * default binding component when the caller passes none. The setters are abstract, so a concrete
 * subclass must store each value, mark it dirty and push it into the views. The getters here only
 * read the protected fields those setters write.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final View bottomLineV;

  @NonNull
  public final TextView howTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitTv;

  /**
   * Null until setClickListener stores a value; getClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OnBackListener mBackListener;

  /**
   * The subclass locates every view before calling this; _localFieldCount is how many observable
   * fields it watches.
   */
  protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomAction, View bottomLineV, TextView howTv, RecyclerView recyclerView,
      TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAction = bottomAction;
    this.bottomLineV = bottomLineV;
    this.howTv = howTv;
    this.recyclerView = recyclerView;
    this.submitTv = submitTv;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the deprecated four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_invoice_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_invoice_detail, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from this layout instead of inflating a new
   * one.
   */
  public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceDetailBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_invoice_detail);
  }
}
