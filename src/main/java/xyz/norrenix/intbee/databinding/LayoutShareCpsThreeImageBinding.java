/*
 * Declares the base binding for the three-image share layout. It exposes final handles to a
 * FrameLayout container and three ImageViews, and bindable nullable fields for three URLs with
 * plain getters. The setters are abstract, so the concrete binding decides how a change is flagged
 * and applied to the views. The static factories inflate layout_share_cps_three_image through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutShareCpsThreeImageBinding extends ViewDataBinding {
  /**
   * The view handles are assigned once in the constructor and never change afterwards.
   */
  @NonNull
  public final FrameLayout containerV;

  @NonNull
  public final ImageView image1V;

  @NonNull
  public final ImageView image2V;

  @NonNull
  public final ImageView image3V;

  /**
   * The URL fields are protected so that the subclass setters write them directly. They may be
   * null.
   */
  @Bindable
  protected String mImageUrl1;

  @Bindable
  protected String mImageUrl2;

  @Bindable
  protected String mImageUrl3;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already mapped from the layout.
   */
  protected LayoutShareCpsThreeImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerV, ImageView image1V, ImageView image2V,
      ImageView image3V) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerV = containerV;
    this.image1V = image1V;
    this.image2V = image2V;
    this.image3V = image3V;
  }

  /**
   * Abstract; the subclass is expected to store the value and schedule a rebind of image1V.
   */
  public abstract void setImageUrl1(@Nullable String ImageUrl1);

  @Nullable
  public String getImageUrl1() {
    return mImageUrl1;
  }

  public abstract void setImageUrl2(@Nullable String ImageUrl2);

  @Nullable
  public String getImageUrl2() {
    return mImageUrl2;
  }

  public abstract void setImageUrl3(@Nullable String ImageUrl3);

  @Nullable
  public String getImageUrl3() {
    return mImageUrl3;
  }

  @NonNull
  public static LayoutShareCpsThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to inflate(inflater, component) with the default component, which inflates with
    // a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareCpsThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. A null root requires
    // attachToRoot to be false, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareCpsThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on layout_share_cps_three_image producing this binding type.
    return (LayoutShareCpsThreeImageBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_share_cps_three_image, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutShareCpsThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutShareCpsThreeImageBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_share_cps_three_image, null,
        false, component);
  }

  /**
   * view must be the root of an already inflated layout_share_cps_three_image.
   */
  public static LayoutShareCpsThreeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareCpsThreeImageBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (LayoutShareCpsThreeImageBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.layout_share_cps_three_image);
  }
}
