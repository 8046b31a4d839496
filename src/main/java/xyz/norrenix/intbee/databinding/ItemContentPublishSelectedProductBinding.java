/*
 * Declares the binding for the selected-product item layout: six view references fixed in the
 * constructor and eight bindable properties whose setters the concrete subclass implements.
 * Callers get an instance from inflate or bind and then set properties such as productName or
 * coverUrl. The subclass pushes changed values into the views on its next rebind, and the getters
 * return whatever was last stored.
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

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ItemContentPublishSelectedProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponInfoView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final SuperTextView spreadTagView;

  @NonNull
  public final SuperTextView topicTagView;

  @Bindable
  protected String coverUrl;

  @Bindable
  protected String productName;

  @Bindable
  protected String priceText;

  /**
   * Typed as CharSequence, unlike the String properties above, so spanned text can be bound.
   */
  @Bindable
  protected CharSequence couponText;

  @Bindable
  protected boolean topic;

  @Bindable
  protected boolean spread;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ItemContentPublishSelectedProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponInfoView, ImageView coverView, TextView priceView,
      TextView productNameView, SuperTextView spreadTagView, SuperTextView topicTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponInfoView = couponInfoView;
    this.coverView = coverView;
    this.priceView = priceView;
    this.productNameView = productNameView;
    this.spreadTagView = spreadTagView;
    this.topicTagView = topicTagView;
  }

  /**
   * Setters are abstract so the subclass decides whether a change schedules a rebind: its six
   * display setters set a dirty bit and request one, while the two listener setters only store the
   * value.
   */
  public abstract void setCoverUrl(@Nullable String coverUrl);

  public abstract void setProductName(@Nullable String productName);

  public abstract void setPriceText(@Nullable String priceText);

  public abstract void setCouponText(@Nullable CharSequence couponText);

  public abstract void setTopic(boolean topic);

  public abstract void setSpread(boolean spread);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  /**
   * Getters return the last stored value without touching the views, and they return null until a
   * setter runs.
   */
  @Nullable
  public String getCoverUrl() {
    return coverUrl;
  }

  @Nullable
  public String getProductName() {
    return productName;
  }

  @Nullable
  public String getPriceText() {
    return priceText;
  }

  @Nullable
  public CharSequence getCouponText() {
    return couponText;
  }

  public boolean isTopic() {
    return topic;
  }

  public boolean isSpread() {
    return spread;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  /**
   * Uses the library's default binding component and inflates
   * item_content_publish_selected_product with no parent.
   */
  @NonNull
  public static ItemContentPublishSelectedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemContentPublishSelectedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads for a custom binding component; both go to inflateInternal with the same
   * fixed layout id.
   */
  @Deprecated
  @NonNull
  public static ItemContentPublishSelectedProductBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_content_publish_selected_product, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemContentPublishSelectedProductBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_content_publish_selected_product, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already-inflated view, and the cast assumes the view came from this layout.
   */
  public static ItemContentPublishSelectedProductBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentPublishSelectedProductBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemContentPublishSelectedProductBinding)bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.item_content_publish_selected_product);
  }
}
