/*
 * Declares the typed handle for the share template layout: a background image, a FrameLayout
 * container and a QR code image, set once by the subclass constructor. Static factories inflate or
 * bind layout_task_detail_share_template. It holds no bindable values, so callers work with these
 * views directly.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class LayoutTaskDetailShareTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView qrCodeView;

  /**
   * The parameter names differ from the field names, but the order bgV, containerV, qrCodeV must
   * match the order in which the implementation passes slots 1, 2 and 3.
   */
  protected LayoutTaskDetailShareTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgV, FrameLayout containerV, ImageView qrCodeV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgV;
    this.containerView = containerV;
    this.qrCodeView = qrCodeV;
  }

  @NonNull
  public static LayoutTaskDetailShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskDetailShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutTaskDetailShareTemplateBinding>inflateInternal(inflater, R.layout.layout_task_detail_share_template, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskDetailShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskDetailShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<LayoutTaskDetailShareTemplateBinding>inflateInternal(inflater, R.layout.layout_task_detail_share_template, null, false, component);
  }

  public static LayoutTaskDetailShareTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskDetailShareTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever bind returns for this layout id, so view must be the root of that layout.
    return (LayoutTaskDetailShareTemplateBinding)bind(component, view, R.layout.layout_task_detail_share_template);
  }
}
