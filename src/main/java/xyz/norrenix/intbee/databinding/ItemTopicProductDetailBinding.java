/*
 * Declares the binding for the topic product detail item, with ten view references passed in by
 * the subclass and six bindable values (cover URL, like count, liked flag, product name, topic
 * name, coupon price) whose setters are abstract. Getters return the last stored value; the
 * primitive fields read 0 or false before any set. The static inflate and bind helpers target
 * item_topic_product_detail through ViewDataBinding, using the default component unless one is
 * given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ItemTopicProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recommendBadge;

  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView couponHintView;

  @Bindable
  protected String mCoverUrl;

  @Bindable
  protected int mLikeCount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final TextView likeView;

  @Bindable
  protected CharSequence mTopicName;

  @Bindable
  protected boolean mLiked;

  @Bindable
  protected CharSequence mProductName;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView topicNameView;

  @NonNull
  public final SuperTextView topicTagView;

  @Bindable
  protected CharSequence mCouponPrice;

  /**
   * The parameter order must match the subclass's super call, which casts each slot of its mapped
   * array to the type listed here. Swapping two views of the same type would still compile but
   * would bind data to the wrong view.
   */
  protected ItemTopicProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recommendBadge, FrameLayout commentContainer, TextView commentView,
      TextView couponHintView, ImageView productImage, FrameLayout likeContainer, TextView likeView,
      TextView titleView, TextView topicNameView, SuperTextView topicTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendBadge = recommendBadge;
    this.commentContainer = commentContainer;
    this.commentView = commentView;
    this.couponHintView = couponHintView;
    this.productImage = productImage;
    this.likeContainer = likeContainer;
    this.likeView = likeView;
    this.titleView = titleView;
    this.topicNameView = topicNameView;
    this.topicTagView = topicTagView;
  }

  public abstract void setCoverUrl(@Nullable String CoverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  public abstract void setLiked(boolean Liked);

  public boolean isLiked() {
    return mLiked;
  }

  public abstract void setLikeCount(int LikeCount);

  public int getLikeCount() {
    // Reads 0 until setLikeCount has been called.
    return mLikeCount;
  }

  public abstract void setProductName(@Nullable CharSequence ProductName);

  @Nullable
  public CharSequence getProductName() {
    return mProductName;
  }

  public abstract void setTopicName(@Nullable CharSequence TopicName);

  @Nullable
  public CharSequence getTopicName() {
    return mTopicName;
  }

  public abstract void setCouponPrice(@Nullable CharSequence CouponPrice);

  @Nullable
  public CharSequence getCouponPrice() {
    return mCouponPrice;
  }

  @NonNull
  public static ItemTopicProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the inflated layout maps to a different binding class.
    return (ItemTopicProductDetailBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_topic_product_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopicProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTopicProductDetailBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_topic_product_detail, null, false, component);
  }

  public static ItemTopicProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one.
    return (ItemTopicProductDetailBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.item_topic_product_detail);
  }
}
