/*
 * Gives typed access to the four views of the item_blogger_platform_info layout and to the two
 * text values, userName and iconUrl, shown in it. Callers create an instance through inflate, or
 * wrap an existing root view through bind. Each overload without a component argument falls back
 * to DataBindingUtil's default component. Values go in only through the abstract setters, so the
 * subclass can mark the change and schedule a rebind. The getters just return what was last
 * stored.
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

import com.coorchice.library.SuperTextView;

public abstract class ItemBloggerPlatformInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final SuperTextView backgroundView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView platformIconView;

  /**
   * Only the subclass setter writes this field. The name view changes on the next binding pass,
   * not at the moment the value is set.
   */
  @Bindable
  protected String userName;

  @Bindable
  protected String iconUrl;

  /**
   * The four views arrive already resolved from the inflated hierarchy and are stored once, so
   * callers reach them without findViewById. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ItemBloggerPlatformInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowView, SuperTextView backgroundView, TextView nameView,
      ImageView platformIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.backgroundView = backgroundView;
    this.nameView = nameView;
    this.platformIconView = platformIconView;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return userName;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return iconUrl;
  }

  /**
   * The layout is inflated with no parent and not attached, so the caller must add the returned
   * root view to a container itself.
   */
  @NonNull
  public static ItemBloggerPlatformInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBloggerPlatformInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate and bind overload here passes this same layout id. Change them all together.
    return ViewDataBinding.<ItemBloggerPlatformInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_blogger_platform_info, null, false, component);
  }

  @NonNull
  public static ItemBloggerPlatformInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBloggerPlatformInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBloggerPlatformInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_blogger_platform_info, root, attachToRoot, component);
  }

  /**
   * The library's bind result is cast to this type, so the view must be the root of
   * item_blogger_platform_info or the cast can fail.
   */
  public static ItemBloggerPlatformInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBloggerPlatformInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBloggerPlatformInfoBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_blogger_platform_info);
  }
}
