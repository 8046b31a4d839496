/*
 * Exposes the views and five bound values of the dialog_content_command layout. The layout shows a
 * title built from userName, a circular user icon, a cover image, some text, and open and close
 * controls. The static inflate and bind methods produce the binding for that layout, and the
 * public final fields give direct access to its six views. DialogContentCommandBindingImpl
 * implements the abstract setters, each of which stores a value and schedules a rebind. Each
 * getter returns the last stored value and is null until that value is set.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class DialogContentCommandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView openButton;

  /**
   * titleText shows userName followed by a fixed suffix, because userName has no view of its own.
   */
  @NonNull
  public final TextView titleText;

  /**
   * userIconView shows userIcon cropped to a circle.
   */
  @NonNull
  public final ImageView userIconView;

  @Bindable
  protected String userIcon;

  @Bindable
  protected String userName;

  /**
   * closeIcon and openButton share this listener, so it must tell the two apart.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String coverUrl;

  @Bindable
  protected String contentTxt;

  /**
   * The subclass passes the views in this fixed order, taking each one from its bindings array by
   * index.
   */
  protected DialogContentCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView contentText, ImageView coverImage, TextView openButton,
      TextView titleText, ImageView userIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.coverImage = coverImage;
    this.openButton = openButton;
    this.titleText = titleText;
    this.userIconView = userIconView;
  }

  public abstract void setUserIcon(@Nullable String userIcon);

  @Nullable
  public String getUserIcon() {
    return userIcon;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return userName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return coverUrl;
  }

  public abstract void setContentTxt(@Nullable String contentTxt);

  @Nullable
  public String getContentTxt() {
    return contentTxt;
  }

  /**
   * Default-component overload. It inflates without a parent and without attaching.
   */
  @NonNull
  public static DialogContentCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContentCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContentCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContentCommandBinding>inflateInternal(inflater, R.layout.dialog_content_command, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogContentCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContentCommandBinding>inflateInternal(inflater, R.layout.dialog_content_command, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from dialog_content_command instead of inflating
   * a new one.
   */
  public static DialogContentCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentCommandBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContentCommandBinding)bind(component, view, R.layout.dialog_content_command);
  }
}
