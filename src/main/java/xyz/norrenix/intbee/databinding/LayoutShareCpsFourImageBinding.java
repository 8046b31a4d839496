/*
 * Exposes a FrameLayout container and four ImageViews of layout_share_cps_four_image, with four
 * bindable URL strings, and follows the same shape as the five-image share binding. Abstract
 * setters are left to the generated subclass, which marks the matching image dirty and schedules a
 * rebind. The getters return the stored field as it is. The static factories inflate the layout or
 * bind an existing view through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when
 * no component is passed.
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

public abstract class LayoutShareCpsFourImageBinding extends ViewDataBinding {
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

  /**
   * Backing field for the imageUrl1 property; only the generated setter should write it, because
   * the setter also sets the dirty bit that makes image1 reload.
   */
  @Bindable
  protected String imageUrl1;

  @Bindable
  protected String imageUrl2;

  @Bindable
  protected String imageUrl3;

  @Bindable
  protected String imageUrl4;

  /**
   * Called by the subclass with views already cast from the bindings array; each field is final
   * and is assigned once here.
   */
  protected LayoutShareCpsFourImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView image1, ImageView image2, ImageView image3, ImageView image4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
  }

  /**
   * The annotation allows a null URL, and the value is passed on unchanged when image1 is rebound.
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

  /**
   * Returns the last value given to setImageUrl4, or null before the first call.
   */
  @Nullable
  public String getImageUrl4() {
    return imageUrl4;
  }

  public static LayoutShareCpsFourImageBinding createFromView(@NonNull View view) {
    return LayoutShareCpsFourImageBinding.createFromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareCpsFourImageBinding createFromViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind looks up the generated binding class for this layout id and wraps the given view.
    return (LayoutShareCpsFourImageBinding)ViewDataBinding.<LayoutShareCpsFourImageBinding>bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.layout_share_cps_four_image);
  }

  @NonNull
  public static LayoutShareCpsFourImageBinding createFromInflater(
      @NonNull LayoutInflater inflater) {
    return LayoutShareCpsFourImageBinding.createFromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareCpsFourImageBinding createFromInflaterWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return LayoutShareCpsFourImageBinding.createFromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareCpsFourImageBinding createFromInflaterWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout and builds its binding in one step; root and attachToRoot act as they do
    // in LayoutInflater.inflate.
    return (LayoutShareCpsFourImageBinding)ViewDataBinding.<LayoutShareCpsFourImageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_share_cps_four_image, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutShareCpsFourImageBinding createFromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (LayoutShareCpsFourImageBinding)ViewDataBinding.<LayoutShareCpsFourImageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_share_cps_four_image, null, false, bindingComponent);
  }
}
