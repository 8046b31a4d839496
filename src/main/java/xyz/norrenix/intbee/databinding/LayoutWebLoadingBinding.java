/*
 * Declares the view handles and the status and click-listener variables for the layout_web_loading
 * layout, and leaves rebinding to a subclass. Each static inflate or bind goes through
 * ViewDataBinding with that layout resource. The shorter overloads supply DataBindingUtil's
 * default component. The getters return whatever the subclass setters last stored.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWebLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView failIv;

  @NonNull
  public final TextView failTv;

  @NonNull
  public final LinearLayout failView;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final TextView reloadBtn;

  /**
   * A plain int, so it reads 0 until setStatus is called. The subclass treats 0, 1 and 2 as
   * distinct display states.
   */
  @Bindable
  protected int mStatus;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive in the order the subclass reads them from its bindings array. failIv and
   * loadingView share a type, as do failTv and reloadBtn, so a swap would still compile.
   */
  protected LayoutWebLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView failIv, TextView failTv, LinearLayout failView, ImageView loadingView,
      TextView reloadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failIv = failIv;
    this.failTv = failTv;
    this.failView = failView;
    this.loadingView = loadingView;
    this.reloadBtn = reloadBtn;
  }

  public abstract void setStatus(int status);

  public int getStatus() {
    return mStatus;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutWebLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, and passes component straight to ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static LayoutWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutWebLoadingBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_web_loading, null, false, component);
  }

  @NonNull
  public static LayoutWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutWebLoadingBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_web_loading, root, attachToRoot, component);
  }

  public static LayoutWebLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWebLoadingBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_web_loading);
  }
}
