/*
 * Holds direct references to the five views of the network-error page layout and two bindable
 * variables, a click listener and an integer status, and offers static factories that inflate that
 * layout or attach to an already inflated one. Each short overload fills in the default binding
 * component and forwards to a deprecated form, which passes the layout resource to
 * ViewDataBinding. The setters stay abstract so the concrete subclass can record the change and
 * schedule a rebind.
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

public abstract class LayoutPageNetworkErrorBinding extends ViewDataBinding {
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
   * Read during a rebind and installed on reloadBtn; change it only through setClickListener so a
   * rebind is scheduled.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Chooses which of the loading and failure views is shown; set it through setStatus so the
   * visibility is recomputed.
   */
  @Bindable
  protected int status;

  /**
   * The int goes to ViewDataBinding as the number of observable fields this binding watches; the
   * subclass passes zero.
   */
  protected LayoutPageNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView failIv, TextView failTv, LinearLayout failView, ImageView loadingView,
      TextView reloadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failIv = failIv;
    this.failTv = failTv;
    this.failView = failView;
    this.loadingView = loadingView;
    this.reloadBtn = reloadBtn;
  }

  @NonNull
  public static LayoutPageNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPageNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root the inflated layout is added to root; otherwise
   * root, if given, only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static LayoutPageNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPageNetworkErrorBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_page_network_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPageNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPageNetworkErrorBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_page_network_error, null, false, component);
  }

  public static LayoutPageNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPageNetworkErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPageNetworkErrorBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_page_network_error);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public int getStatus() {
    return status;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setStatus(int status);
}
