/*
 * Declares the binding for layout_login_other_way: a CheckBox and four TextViews as final fields,
 * plus one bindable click listener. A subclass must implement the listener's setter, and the
 * getter returns the stored field. Static inflate and bind factories all lead to the
 * layout_login_other_way resource, with the plain overloads supplying
 * DataBindingUtil.getDefaultComponent().
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.R;

public abstract class LayoutLoginOtherWayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView oneClickLoginTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView weChatLoginTv;

  @NonNull
  public final TextView weiboLoginTv;

  /**
   * Null until setClickListener runs; one listener value serves whichever views the subclass
   * attaches it to.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes the five located views; because the fields are final, these views stay
   * fixed for the binding's lifetime.
   */
  protected LayoutLoginOtherWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox,
      TextView oneClickLoginTv,
      TextView privacyTv,
      TextView weChatLoginTv,
      TextView weiboLoginTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.oneClickLoginTv = oneClickLoginTv;
    this.privacyTv = privacyTv;
    this.weChatLoginTv = weChatLoginTv;
    this.weiboLoginTv = weiboLoginTv;
  }

  /**
   * Abstract; storing the listener and refreshing the dependent views is left to the subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutLoginOtherWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginOtherWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only gives LayoutInflater layout params, and the
    // view is not added to it.
    return ViewDataBinding.<LayoutLoginOtherWayBinding>inflateInternal(inflater, R.layout.layout_login_other_way, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginOtherWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginOtherWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutLoginOtherWayBinding>inflateInternal(inflater, R.layout.layout_login_other_way, null, false, component);
  }

  public static LayoutLoginOtherWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginOtherWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup being made for layout_login_other_way.
    return (LayoutLoginOtherWayBinding) bind(component, view, R.layout.layout_login_other_way);
  }
}
