/*
 * Binding for the add-photo item of the content publishing layout. It exposes the delete button
 * and photo image views and declares no bindable variables. Its static factories inflate
 * item_content_pubilsh_add_photo, or bind to a view already inflated from it, using the default or
 * a given binding component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContentPubilshAddPhotoBinding extends ViewDataBinding {

  /**
   * Both views are final and assigned once by the constructor from views a subclass located in the
   * layout.
   */
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView photoImage;

  /**
   * Passes the binding component, root and local field count to the base class, then stores the
   * two views.
   */
  protected ItemContentPubilshAddPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteButton, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.photoImage = photoImage;
  }

  @NonNull
  public static ItemContentPubilshAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentPubilshAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout, attaching it to parent only when attachToParent is true.
    return ViewDataBinding.<ItemContentPubilshAddPhotoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_content_pubilsh_add_photo, parent, attachToParent, component);
  }

  @NonNull
  public static ItemContentPubilshAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentPubilshAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it is not attached to any container.
    return ViewDataBinding.<ItemContentPubilshAddPhotoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_content_pubilsh_add_photo, null, false, component);
  }

  public static ItemContentPubilshAddPhotoBinding bind(@NonNull View view) {
    // The view must be the root of item_content_pubilsh_add_photo, because the layout id passed to
    // the base bind picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentPubilshAddPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemContentPubilshAddPhotoBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_content_pubilsh_add_photo);
  }
}
