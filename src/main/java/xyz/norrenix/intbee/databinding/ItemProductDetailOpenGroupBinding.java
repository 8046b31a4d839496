/*
 * Declares the typed handle for the item_product_detail_open_group layout, exposing the
 * background, cover wrapper and platform icon views plus three bindable strings. Callers obtain it
 * through inflate or bind and set coverUrl, platformIcon and bloggerName; the subclass turns those
 * into view updates. The getters return the last value stored, or null before any setter runs.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.widget.RoundWrapperView;

public abstract class ItemProductDetailOpenGroupBinding extends ViewDataBinding {
  /**
   * bgV and coverV carry no binding expressions; they are exposed only so callers can reach them
   * directly.
   */
  @NonNull
  public final SuperTextView bgV;

  @NonNull
  public final RoundWrapperView coverV;

  @NonNull
  public final ImageView platformIconV;

  /**
   * Loaded by the subclass into an image view that the binding keeps private, not into coverV.
   */
  @Bindable
  protected String mCoverUrl;

  @Bindable
  protected String mPlatformIcon;

  @Bindable
  protected String mBloggerName;

  /**
   * Stores the view references found by the subclass; being final, they are never reassigned
   * afterwards.
   */
  protected ItemProductDetailOpenGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView bgV, RoundWrapperView coverV, ImageView platformIconV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgV = bgV;
    this.coverV = coverV;
    this.platformIconV = platformIconV;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  public abstract void setPlatformIcon(@Nullable String platformIcon);

  @Nullable
  public String getPlatformIcon() {
    return mPlatformIcon;
  }

  public abstract void setBloggerName(@Nullable String bloggerName);

  @Nullable
  public String getBloggerName() {
    return mBloggerName;
  }

  /**
   * Fills in the default binding component before delegating to the four-argument overload.
   */
  @NonNull
  public static ItemProductDetailOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload in this class passes the same layout id. Changing one alone
    // makes them disagree.
    return ViewDataBinding.<ItemProductDetailOpenGroupBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_product_detail_open_group, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so callers must add the returned root to a container
   * themselves.
   */
  @NonNull
  public static ItemProductDetailOpenGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailOpenGroupBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_product_detail_open_group, null, false, component);
  }

  /**
   * Valid only for a view inflated from item_product_detail_open_group.
   */
  public static ItemProductDetailOpenGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailOpenGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns this type for that layout.
    return (ItemProductDetailOpenGroupBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_product_detail_open_group);
  }
}
