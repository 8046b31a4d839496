/*
 * Exposes the FrameLayout container of layout_share_cps_one_image with two bindable string
 * properties, imageUrl1 and imageUrl. Each property has an abstract setter left to the generated
 * subclass and a getter that returns the stored field. The static factories inflate or bind the
 * layout through ViewDataBinding, defaulting to DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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

public abstract class LayoutShareCpsOneImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected String imageUrl1;

  /**
   * Only the container view is passed in; no image view is a field of this binding.
   */
  protected LayoutShareCpsOneImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * A null URL is allowed; getImageUrl1 returns whatever was last stored, including null.
   */
  public abstract void setImageUrl1(@Nullable String imageUrl1);

  @Nullable
  public String getImageUrl1() {
    return imageUrl1;
  }

  /**
   * Wraps a view already inflated from layout_share_cps_one_image, using the default component.
   */
  public static LayoutShareCpsOneImageBinding createFromView(@NonNull View view) {
    return LayoutShareCpsOneImageBinding.createFromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareCpsOneImageBinding createFromViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutShareCpsOneImageBinding)ViewDataBinding.<LayoutShareCpsOneImageBinding>bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.layout_share_cps_one_image);
  }

  @NonNull
  public static LayoutShareCpsOneImageBinding createFromInflater(
      @NonNull LayoutInflater inflater) {
    return LayoutShareCpsOneImageBinding.createFromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareCpsOneImageBinding createFromInflaterWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return LayoutShareCpsOneImageBinding.createFromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareCpsOneImageBinding createFromInflaterWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutShareCpsOneImageBinding)ViewDataBinding.<LayoutShareCpsOneImageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_share_cps_one_image, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutShareCpsOneImageBinding createFromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root is returned detached.
    return (LayoutShareCpsOneImageBinding)ViewDataBinding.<LayoutShareCpsOneImageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_share_cps_one_image, null, false, bindingComponent);
  }

  /**
   * Separate from imageUrl1 and read through getImageUrl; setting one leaves the other unchanged.
   */
  @Bindable
  protected String mImageUrl;

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }
}
