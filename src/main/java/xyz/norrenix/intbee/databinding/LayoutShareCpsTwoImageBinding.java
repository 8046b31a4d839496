/*
 * Declares the container and two image views of the two-image share layout, with two bindable url
 * strings and static factories that build the binding through ViewDataBinding. The url setters are
 * abstract, so the concrete binding can mark each change dirty and reload the matching image. The
 * getters return the stored urls. The overloads without a component forward DataBindingUtil's
 * default one to the deprecated overloads, which resolve the layout id.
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
import xyz.norrenix.intbee.R;

public abstract class LayoutShareCpsTwoImageBinding extends ViewDataBinding {
  /**
   * The layout root, held at slot 0 of the concrete binding's mapped view array.
   */
  @NonNull
  public final FrameLayout containerV;

  @NonNull
  public final ImageView image1V;

  @NonNull
  public final ImageView image2V;

  /**
   * May be null: the concrete binding still passes it to the image adapter, and a url that was
   * never set stays null.
   */
  @Bindable
  protected String mImageUrl1;

  @Bindable
  protected String mImageUrl2;

  protected LayoutShareCpsTwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerV,
      ImageView image1V,
      ImageView image2V) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerV = containerV;
    this.image1V = image1V;
    this.image2V = image2V;
  }

  public abstract void setImageUrl1(@Nullable String imageUrl1);

  @Nullable
  public String getImageUrl1() {
    return mImageUrl1;
  }

  public abstract void setImageUrl2(@Nullable String imageUrl2);

  @Nullable
  public String getImageUrl2() {
    return mImageUrl2;
  }

  @NonNull
  public static LayoutShareCpsTwoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareCpsTwoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareCpsTwoImageBinding>inflateInternal(inflater, R.layout.layout_share_cps_two_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareCpsTwoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareCpsTwoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned without being added to any view group.
    return ViewDataBinding.<LayoutShareCpsTwoImageBinding>inflateInternal(inflater, R.layout.layout_share_cps_two_image, null, false, component);
  }

  public static LayoutShareCpsTwoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareCpsTwoImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the layout id, so the view should be the root of
    // layout_share_cps_two_image.
    return (LayoutShareCpsTwoImageBinding) bind(component, view, R.layout.layout_share_cps_two_image);
  }
}
