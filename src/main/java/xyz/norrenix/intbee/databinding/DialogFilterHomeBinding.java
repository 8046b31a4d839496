/*
 * Base type for the binding of R.layout.dialog_filter_home: it exposes the confirm and reset
 * TextViews and three bindable click listeners, for platform choices, ask choices, and confirm and
 * reset. Each listener has an abstract setter and a getter that returns the protected field the
 * subclass setter fills. The static inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() when none is given and pass this layout's id to
 * ViewDataBinding.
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

public abstract class DialogFilterHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView resetTv;

  /**
   * DialogFilterHomeBindingImpl hands this listener to seven option views at once.
   */
  @Bindable
  protected View.OnClickListener mPlatformClickListener;

  /**
   * DialogFilterHomeBindingImpl shares this listener among four option views.
   */
  @Bindable
  protected View.OnClickListener mAskClickListener;

  @Bindable
  protected View.OnClickListener mConfirmResetClickListener;

  protected DialogFilterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv,
      TextView resetTv) {
    // Only the two TextViews are kept at this level; the option views are held privately by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.resetTv = resetTv;
  }

  public abstract void setPlatformClickListener(@Nullable View.OnClickListener platformClickListener);

  @Nullable
  public View.OnClickListener getPlatformClickListener() {
    return mPlatformClickListener;
  }

  public abstract void setAskClickListener(@Nullable View.OnClickListener askClickListener);

  @Nullable
  public View.OnClickListener getAskClickListener() {
    return mAskClickListener;
  }

  public abstract void setConfirmResetClickListener(@Nullable View.OnClickListener confirmResetClickListener);

  @Nullable
  public View.OnClickListener getConfirmResetClickListener() {
    // Null until setConfirmResetClickListener has been called.
    return mConfirmResetClickListener;
  }

  @NonNull
  public static DialogFilterHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<DialogFilterHomeBinding>inflateInternal(inflater, R.layout.dialog_filter_home, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<DialogFilterHomeBinding>inflateInternal(inflater, R.layout.dialog_filter_home, null, false, component);
  }

  public static DialogFilterHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view inflated from dialog_filter_home.
    return (DialogFilterHomeBinding) bind(component, view, R.layout.dialog_filter_home);
  }
}
