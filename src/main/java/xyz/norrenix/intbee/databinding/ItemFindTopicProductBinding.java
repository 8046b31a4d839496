/*
 * Declares the bindable state and view handles for the item_find_topic_product layout, plus static
 * helpers that inflate or bind it. Four protected fields hold the values the item shows. The
 * subclass implements the abstract setters and turns them into view updates; the getters only
 * return the stored values. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.item_find_topic_product.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class ItemFindTopicProductBinding extends ViewDataBinding {
  @Bindable
  protected String mCoverUrl;

  @Bindable
  protected int mSpreadNum;

  /**
   * Typed as CharSequence rather than String, so text with spans can be passed through to
   * productNameView.
   */
  @Bindable
  protected CharSequence mProductName;

  @Bindable
  protected int mLikeNum;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeNumView;

  @NonNull
  public final TextView productNameView;

  /**
   * spreadView is the only view of a third-party type; the subclass sets both its text and its
   * visibility.
   */
  @NonNull
  public final SuperTextView spreadView;

  /**
   * Parameter order must match the order in which the subclass casts views from its bindings
   * array; each view is stored once and never replaced.
   */
  protected ItemFindTopicProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ConstraintLayout container, ImageView coverImage,
      ImageView likeIcon, TextView likeNumView, TextView productNameView,
      SuperTextView spreadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.coverImage = coverImage;
    this.likeIcon = likeIcon;
    this.likeNumView = likeNumView;
    this.productNameView = productNameView;
    this.spreadView = spreadView;
  }

  /**
   * Each implementation marks its own dirty bit and requests a rebind rather than touching the
   * views immediately.
   */
  public abstract void setSpreadNum(int SpreadNum);

  public abstract void setCoverUrl(@Nullable String CoverUrl);

  public abstract void setProductName(@Nullable CharSequence ProductName);

  public abstract void setLikeNum(int LikeNum);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  public int getSpreadNum() {
    return mSpreadNum;
  }

  @Nullable
  public CharSequence getProductName() {
    return mProductName;
  }

  public int getLikeNum() {
    return mLikeNum;
  }

  @NonNull
  public static ItemFindTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; every path through these inflate overloads reaches the
    // deprecated variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindTopicProductBinding>inflateInternal(inflater, R.layout.item_find_topic_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindTopicProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the item view goes.
    return ViewDataBinding.<ItemFindTopicProductBinding>inflateInternal(inflater, R.layout.item_find_topic_product, null, false, component);
  }

  public static ItemFindTopicProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindTopicProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_find_topic_product.
    return (ItemFindTopicProductBinding)bind(component, view, R.layout.item_find_topic_product);
  }
}
