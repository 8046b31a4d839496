/*
 * Declares the binding type for the layout_view_pager_web_loading layout. It holds references to a
 * loading image, a failure image, a failure text, a failure container and a reload button, plus
 * two bindable variables: a click listener and an int status. The factories without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give the layout
 * id to ViewDataBinding to build the binding.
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

import xyz.norrenix.intbee.R;

public abstract class LayoutViewPagerWebLoadingBinding extends ViewDataBinding {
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

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * As an int field it starts at 0. The subclass derives its visibility flags from the values 0, 1
   * and 2, and getStatus returns the last value set.
   */
  @Bindable
  protected int status;

  protected LayoutViewPagerWebLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView failIv, TextView failTv, LinearLayout failView,
      ImageView loadingView, TextView reloadBtn) {
    // The subclass resolves the five view references from the inflated layout, so they are
    // assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.failIv = failIv;
    this.failTv = failTv;
    this.failView = failView;
    this.loadingView = loadingView;
    this.reloadBtn = reloadBtn;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setStatus(int status);

  public int getStatus() {
    return status;
  }

  @NonNull
  public static LayoutViewPagerWebLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewPagerWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // group.
    return ViewDataBinding.<LayoutViewPagerWebLoadingBinding>inflateInternal(inflater, R.layout.layout_view_pager_web_loading, null, false, component);
  }

  @NonNull
  public static LayoutViewPagerWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewPagerWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewPagerWebLoadingBinding>inflateInternal(inflater, R.layout.layout_view_pager_web_loading, root, attachToRoot, component);
  }

  public static LayoutViewPagerWebLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewPagerWebLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for an already inflated view,
    // and the result is cast to this type.
    return (LayoutViewPagerWebLoadingBinding)bind(component, view, R.layout.layout_view_pager_web_loading);
  }
}
