/*
 * Declares the base binding for the six-image share layout. It exposes final handles to a
 * FrameLayout container and six ImageViews, bindable fields for six URLs and an overflow count,
 * and static factories. Setters are abstract; the implementation stores the value, marks it dirty
 * and requests a rebind, while the getters here only return the fields. The inflate overloads that
 * take no component forward with DataBindingUtil.getDefaultComponent(). All of them end in
 * ViewDataBinding.inflateInternal with layout_share_cps_six_image, and bind goes through
 * ViewDataBinding.bind with the same layout id.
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

public abstract class LayoutShareCpsSixImageBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor from the mapped bindings array and never
   * change afterwards.
   */
  @NonNull
  public final FrameLayout containerV;

  @NonNull
  public final ImageView image1V;

  @NonNull
  public final ImageView image2V;

  @NonNull
  public final ImageView image3V;

  @NonNull
  public final ImageView image4V;

  @NonNull
  public final ImageView image5V;

  @NonNull
  public final ImageView image6V;

  /**
   * The implementation shows the count as "+N" text that is visible only when the count is above
   * 0.
   */
  @Bindable
  protected int mOverCount;

  /**
   * The URL fields are nullable. They are protected so that the implementation's setters write
   * them directly before flagging them dirty.
   */
  @Bindable
  protected String mImageUrl1;

  @Bindable
  protected String mImageUrl2;

  @Bindable
  protected String mImageUrl3;

  @Bindable
  protected String mImageUrl4;

  @Bindable
  protected String mImageUrl5;

  @Bindable
  protected String mImageUrl6;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The implementation
   * passes 0.
   */
  protected LayoutShareCpsSixImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerV, ImageView image1V, ImageView image2V, ImageView image3V,
      ImageView image4V, ImageView image5V, ImageView image6V) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerV = containerV;
    this.image1V = image1V;
    this.image2V = image2V;
    this.image3V = image3V;
    this.image4V = image4V;
    this.image5V = image5V;
    this.image6V = image6V;
  }

  /**
   * The implementation stores the value, ORs its own dirty bit, notifies BR.overCount and requests
   * a rebind.
   */
  public abstract void setOverCount(int overCount);

  public int getOverCount() {
    return mOverCount;
  }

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

  public abstract void setImageUrl4(@Nullable String ImageUrl4);

  @Nullable
  public String getImageUrl4() {
    return mImageUrl4;
  }

  public abstract void setImageUrl5(@Nullable String ImageUrl5);

  @Nullable
  public String getImageUrl5() {
    return mImageUrl5;
  }

  public abstract void setImageUrl6(@Nullable String ImageUrl6);

  @Nullable
  public String getImageUrl6() {
    return mImageUrl6;
  }

  @NonNull
  public static LayoutShareCpsSixImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to inflate(inflater, component) with the default component. That overload
    // inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareCpsSixImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. root may be null only if
    // attachToRoot is false, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareCpsSixImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The cast relies
    // on that layout id producing this binding type.
    return (LayoutShareCpsSixImageBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_share_cps_six_image, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutShareCpsSixImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutShareCpsSixImageBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_share_cps_six_image, null,
        false, component);
  }

  /**
   * view must be the root of an already inflated layout_share_cps_six_image.
   */
  public static LayoutShareCpsSixImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareCpsSixImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareCpsSixImageBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.layout_share_cps_six_image);
  }
}
