/*
 * Declares the view references and bindable string properties for an evaluation row layout, plus
 * static factories that inflate or bind that layout. The constructor receives five views already
 * located by a concrete subclass. The setters are abstract, so the subclass can record which value
 * changed and refresh only the matching view, while the getters return the stored fields. Every
 * inflate and bind factory resolves to the library's inflateInternal or bind with the
 * item_task_detail_evaluation layout id. The variants without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ItemTaskDetailEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView platformInfoTv;

  @NonNull
  public final ImageView userIconIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * The bindable fields are written by subclass setters. The getters only read them and trigger no
   * rebind.
   */
  @Bindable
  protected String content;

  @Bindable
  protected String coverUrl;

  @Bindable
  protected String platformInfo;

  @Bindable
  protected String userIconUrl;

  @Bindable
  protected String userName;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views map to the public final fields in
   * parameter order: content, cover, platform info, user icon, user name.
   */
  protected ItemTaskDetailEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentV, ImageView coverV, TextView platformInfoV,
      ImageView userIconV, TextView userNameV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentV;
    this.coverIv = coverV;
    this.platformInfoTv = platformInfoV;
    this.userIconIv = userIconV;
    this.userNameTv = userNameV;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return content;
  }

  public abstract void setCoverUrl(@Nullable String CoverUrl);

  @Nullable
  public String getCoverUrl() {
    return coverUrl;
  }

  public abstract void setPlatformInfo(@Nullable String PlatformInfo);

  @Nullable
  public String getPlatformInfo() {
    return platformInfo;
  }

  public abstract void setUserIconUrl(@Nullable String UserIconUrl);

  @Nullable
  public String getUserIconUrl() {
    return userIconUrl;
  }

  public abstract void setUserName(@Nullable String UserName);

  @Nullable
  public String getUserName() {
    return userName;
  }

  /**
   * With attachToRoot false, root supplies layout params but the inflated view is not added to it.
   */
  @NonNull
  public static ItemTaskDetailEvaluationBinding inflateAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDetailEvaluationBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDetailEvaluationBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_detail_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDetailEvaluationBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDetailEvaluationBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no parent layout params.
    return ViewDataBinding.<ItemTaskDetailEvaluationBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_detail_evaluation, null, false, component);
  }

  /**
   * Binds an already inflated view rather than inflating a new one.
   */
  public static ItemTaskDetailEvaluationBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailEvaluationBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast assumes
    // that binding is this type.
    return (ItemTaskDetailEvaluationBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_task_detail_evaluation);
  }
}
