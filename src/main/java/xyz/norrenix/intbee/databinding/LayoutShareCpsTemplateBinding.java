/*
 * Declares the base binding for the share template layout. It exposes the FrameLayout
 * imageContainer and bindable fields for a light-font switch, price text and content text, with
 * plain getters. The setters are abstract; the implementation flags each change and rebinds. The
 * static factories inflate layout_share_cps_template or bind an existing view of it. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutShareCpsTemplateBinding extends ViewDataBinding {
  /**
   * imageContainer is the only view with an id in this binding. The implementation finds it
   * through its id table.
   */
  @NonNull
  public final FrameLayout imageContainer;

  /**
   * The implementation colours both texts white when this is true and text_title when it is false.
   */
  @Bindable
  protected boolean mIsLightFont;

  /**
   * Typed as CharSequence, so styled text can be passed. It reaches the TextView through
   * TextViewBindingAdapter.setText.
   */
  @Bindable
  protected CharSequence mPriceTxt;

  @Bindable
  protected CharSequence mContentTxt;

  /**
   * Only stores the container. The two TextViews and the root stay private to the implementation.
   */
  protected LayoutShareCpsTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
  }

  public abstract void setIsLightFont(boolean isLightFont);

  public boolean getIsLightFont() {
    return mIsLightFont;
  }

  public abstract void setPriceTxt(@Nullable CharSequence priceTxt);

  @Nullable
  public CharSequence getPriceTxt() {
    return mPriceTxt;
  }

  public abstract void setContentTxt(@Nullable CharSequence contentTxt);

  @Nullable
  public CharSequence getContentTxt() {
    return mContentTxt;
  }

  @NonNull
  public static LayoutShareCpsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareCpsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareCpsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on layout_share_cps_template producing this binding type.
    return (LayoutShareCpsTemplateBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_share_cps_template, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutShareCpsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutShareCpsTemplateBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_share_cps_template, null,
        false, component);
  }

  /**
   * view must be the root of an inflated layout_share_cps_template.
   */
  public static LayoutShareCpsTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareCpsTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareCpsTemplateBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.layout_share_cps_template);
  }
}
