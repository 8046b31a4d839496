/*
 * Holds the three views of a platform-ask row, an ask text, a platform icon and a platform name,
 * plus three bindable strings that a concrete subclass renders into them. Setters are abstract so
 * the subclass can mark which value changed; getters return the stored field. The static inflate
 * and bind helpers tie this type to the item_task_detail_platform_ask layout. The short forms
 * delegate to the component forms using DataBindingUtil's default component.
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

public abstract class ItemTaskDetailPlatformAskBinding extends ViewDataBinding {
  @NonNull
  public final TextView fansAskTv;

  @NonNull
  public final ImageView platformIconIv;

  @NonNull
  public final TextView platformNameTv;

  /**
   * Written only through subclass setters; reading a getter never schedules a rebind.
   */
  @Bindable
  protected String fansAsk;

  @Bindable
  protected String platformName;

  @Bindable
  protected String iconUrl;

  /**
   * The view parameters arrive in the order ask text, icon, name, as the subclass casts them from
   * its mapped array.
   */
  protected ItemTaskDetailPlatformAskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fansAskTv, ImageView platformIconIv, TextView platformNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansAskTv = fansAskTv;
    this.platformIconIv = platformIconIv;
    this.platformNameTv = platformNameTv;
  }

  public abstract void setFansAsk(@Nullable String FansAsk);

  @Nullable
  public String getFansAsk() {
    return fansAsk;
  }

  public abstract void setPlatformName(@Nullable String PlatformName);

  @Nullable
  public String getPlatformName() {
    return platformName;
  }

  public abstract void setIconUrl(@Nullable String IconUrl);

  @Nullable
  public String getIconUrl() {
    return iconUrl;
  }

  /**
   * Delegates so the layout id appears only in the component variant.
   */
  @NonNull
  public static ItemTaskDetailPlatformAskBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDetailPlatformAskBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDetailPlatformAskBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_detail_platform_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDetailPlatformAskBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDetailPlatformAskBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemTaskDetailPlatformAskBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_detail_platform_ask, null, false, component);
  }

  public static ItemTaskDetailPlatformAskBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailPlatformAskBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast assumes
    // it is this type.
    return (ItemTaskDetailPlatformAskBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_task_detail_platform_ask);
  }
}
