/*
 * Exposes a FrameLayout container and five ImageViews of layout_share_cps_five_image, plus five
 * bindable URL strings that feed those image views. The setters are abstract and are implemented
 * in the generated subclass, which records the change and schedules a rebind. The getters here
 * just read the protected fields, so they return the last value set, or null before any set. The
 * static factories inflate or bind the layout through ViewDataBinding and cast the result to this
 * type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutShareCpsFiveImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @Bindable
  protected String imageUrl1;

  @Bindable
  protected String imageUrl2;

  @Bindable
  protected String imageUrl3;

  @Bindable
  protected String imageUrl4;

  @Bindable
  protected String imageUrl5;

  /**
   * Stores the views the subclass pulled from the bindings array; all six fields are final and are
   * set only here.
   */
  protected LayoutShareCpsFiveImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView image1, ImageView image2, ImageView image3, ImageView image4,
      ImageView image5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
  }

  /**
   * Implementations must both store the value and mark it dirty; assigning imageUrl1 directly
   * would not make image1 reload.
   */
  public abstract void setImageUrl1(@Nullable String imageUrl1);

  @Nullable
  public String getImageUrl1() {
    return imageUrl1;
  }

  public abstract void setImageUrl2(@Nullable String imageUrl2);

  @Nullable
  public String getImageUrl2() {
    return imageUrl2;
  }

  public abstract void setImageUrl3(@Nullable String imageUrl3);

  @Nullable
  public String getImageUrl3() {
    return imageUrl3;
  }

  public abstract void setImageUrl4(@Nullable String imageUrl4);

  @Nullable
  public String getImageUrl4() {
    return imageUrl4;
  }

  public abstract void setImageUrl5(@Nullable String imageUrl5);

  @Nullable
  public String getImageUrl5() {
    return imageUrl5;
  }

  /**
   * Wraps an existing view tree inflated from layout_share_cps_five_image, using the default
   * component.
   */
  public static LayoutShareCpsFiveImageBinding createFromView(@NonNull View view) {
    return LayoutShareCpsFiveImageBinding.createFromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareCpsFiveImageBinding createFromViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutShareCpsFiveImageBinding)ViewDataBinding.<LayoutShareCpsFiveImageBinding>bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.layout_share_cps_five_image);
  }

  @NonNull
  public static LayoutShareCpsFiveImageBinding createFromInflater(
      @NonNull LayoutInflater inflater) {
    return LayoutShareCpsFiveImageBinding.createFromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareCpsFiveImageBinding createFromInflaterWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return LayoutShareCpsFiveImageBinding.createFromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareCpsFiveImageBinding createFromInflaterWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds
    // binding.getRoot() itself.
    return (LayoutShareCpsFiveImageBinding)ViewDataBinding.<LayoutShareCpsFiveImageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_share_cps_five_image, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutShareCpsFiveImageBinding createFromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root takes no layout parameters from one.
    return (LayoutShareCpsFiveImageBinding)ViewDataBinding.<LayoutShareCpsFiveImageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_share_cps_five_image, null, false, bindingComponent);
  }
}
