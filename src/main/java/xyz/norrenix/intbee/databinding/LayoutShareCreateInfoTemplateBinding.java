/*
 * Gives typed access to the image container LinearLayout of the layout_share_create_info_template
 * layout. The binding is built by inflating that layout or by binding an existing root view. The
 * layout has no bindable variables, so the binding holds just the container reference set in the
 * constructor. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated twin, which hands the layout id to ViewDataBinding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.R;

public abstract class LayoutShareCreateInfoTemplateBinding extends ViewDataBinding {
  /**
   * Final and non-null. Any images shown in it are added by code outside this binding, since the
   * binding has no variables.
   */
  @NonNull
  public final LinearLayout imageContainer;

  protected LayoutShareCreateInfoTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
  }

  @NonNull
  public static LayoutShareCreateInfoTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareCreateInfoTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareCreateInfoTemplateBinding>inflateInternal(inflater, R.layout.layout_share_create_info_template, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareCreateInfoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareCreateInfoTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned without being added to any
    // view group.
    return ViewDataBinding.<LayoutShareCreateInfoTemplateBinding>inflateInternal(inflater, R.layout.layout_share_create_info_template, null, false, component);
  }

  public static LayoutShareCreateInfoTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareCreateInfoTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareCreateInfoTemplateBinding) bind(component, view, R.layout.layout_share_create_info_template);
  }
}
