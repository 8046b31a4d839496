/*
 * Declares the typed view references and bindable variables of the activity_common_bind_v2 layout,
 * and leaves it to a subclass to turn variable changes into view updates. Every variable has a
 * getter that returns the stored field and an abstract setter, so all writes go through the
 * subclass, which can record what changed. The static inflate and bind methods create a binding or
 * attach one to an existing view. Overloads without a component use DataBindingUtil's default one.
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
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.CustomEditText;

public abstract class ActivityCommonBindV2Binding extends ViewDataBinding {
  /**
   * View references assigned once in the constructor, each from the argument in the matching
   * position.
   */
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final TextView howBindText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final CustomEditText linkInput;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView platformLinkTitle;

  @NonNull
  public final TextView platformNameView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView uploadTitle;

  /**
   * Bindable variables that the subclass reads when it rebinds. The objects start as null and
   * enabledSubmit starts as false until a setter runs.
   */
  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected boolean enabledSubmit;

  @Bindable
  protected String homePageImageUrl;

  @Bindable
  protected String inputLink;

  @Bindable
  protected String platformBindDesc;

  @Bindable
  protected String platformIconUrl;

  @Bindable
  protected String platformName;

  @Bindable
  protected String title;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Views must be passed in this exact order. Several parameters share the types ImageView or
   * TextView, so a swapped argument would still compile and then bind the wrong view.
   */
  protected ActivityCommonBindV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImageIv, ImageView delIv, TextView howBindTv, ImageView iconIv, View lineV,
      CustomEditText linkInputEt, View placeholder, TextView platformLinkTitleTv,
      TextView platformNameTv, ImageView profileImageIv, TextView submitTv, TextView uploadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImageIv;
    this.delIcon = delIv;
    this.howBindText = howBindTv;
    this.icon = iconIv;
    this.line = lineV;
    this.linkInput = linkInputEt;
    this.placeholderView = placeholder;
    this.platformLinkTitle = platformLinkTitleTv;
    this.platformNameView = platformNameTv;
    this.profileImage = profileImageIv;
    this.submit = submitTv;
    this.uploadTitle = uploadTitle;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  /**
   * Abstract so that the subclass both stores the value and schedules the view update.
   */
  public abstract void setBackListener(@Nullable OnBackListener BackListener);

  /**
   * Returns false until setEnabledSubmit has been called, because that is the default of a boolean
   * field.
   */
  public boolean getEnabledSubmit() {
    return enabledSubmit;
  }

  public abstract void setEnabledSubmit(boolean EnabledSubmit);

  @Nullable
  public String getHomePageImageUrl() {
    return homePageImageUrl;
  }

  public abstract void setHomePageImageUrl(@Nullable String HomePageImageUrl);

  @Nullable
  public String getInputLink() {
    return inputLink;
  }

  public abstract void setInputLink(@Nullable String InputLink);

  @Nullable
  public String getPlatformBindDesc() {
    return platformBindDesc;
  }

  public abstract void setPlatformBindDesc(@Nullable String PlatformBindDesc);

  @Nullable
  public String getPlatformIconUrl() {
    return platformIconUrl;
  }

  public abstract void setPlatformIconUrl(@Nullable String PlatformIconUrl);

  @Nullable
  public String getPlatformName() {
    return platformName;
  }

  public abstract void setPlatformName(@Nullable String PlatformName);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @NonNull
  public static ActivityCommonBindV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonBindV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonBindV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_common_bind_v2 into root, attaching it only when attachToRoot is true, and
    // returns the binding typed by the generic argument.
    return ViewDataBinding.<ActivityCommonBindV2Binding>inflateInternal(inflater, R.layout.activity_common_bind_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonBindV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attaching.
    return ViewDataBinding.<ActivityCommonBindV2Binding>inflateInternal(inflater, R.layout.activity_common_bind_v2, null, false, component);
  }

  public static ActivityCommonBindV2Binding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout in a binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBindV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view as activity_common_bind_v2 and casts it, so view has to come from
    // that layout.
    return (ActivityCommonBindV2Binding)bind(component, view, R.layout.activity_common_bind_v2);
  }
}
