/*
 * Typed binding for the item_feedback_select_image layout, exposing its two ImageViews by id and
 * declaring no bindable variables. The inflate overloads hand this layout id to
 * ViewDataBinding.inflateInternal. The bind overloads cast ViewDataBinding.bind for an existing
 * view. Any overload without a component falls back to DataBindingUtil's default one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedbackSelectImageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so a caller can attach listeners or images to it
   * directly for the life of the binding.
   */
  @NonNull
  public final ImageView delIv;

  @NonNull
  public final ImageView photoIv;

  /**
   * The subclass must pass the views in this order, delIv before photoIv, since both have the same
   * type and a swap would not be caught at compile time.
   */
  protected ItemFeedbackSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delIv, ImageView photoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delIv = delIv;
    this.photoIv = photoIv;
  }

  @NonNull
  public static ItemFeedbackSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, because no parent is given and attachToRoot is false.
    return ViewDataBinding.<ItemFeedbackSelectImageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_feedback_select_image, null, false, component);
  }

  @NonNull
  public static ItemFeedbackSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackSelectImageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_feedback_select_image, root, attachToRoot, component);
  }

  public static ItemFeedbackSelectImageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for item_feedback_select_image.
    return (ItemFeedbackSelectImageBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_feedback_select_image);
  }
}
