/*
 * Declares the binding type for the multi-product item layout. The subclass passes in thirteen
 * views, and the class exposes eight bindable values: product name, price, tag count, multi-tag
 * switch, cover URL, content, time and official flag. The setters are abstract, and the getters
 * read the m-prefixed fields declared at the end of the class. A subclass setter must write those
 * fields for a getter to report the new value. Every inflate and bind overload resolves to
 * R.layout.item_topic_chongfen_mult_products, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class ItemTopicChongfenMultProductsBinding extends ViewDataBinding {
  /**
   * The views are public and final: callers read them directly, and they are assigned once in the
   * constructor.
   */
  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout coverContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView lookUpButton;

  /**
   * multiTagView and productContainerBg are typed as SuperTextView from com.coorchice.library
   * rather than as plain TextView.
   */
  @NonNull
  public final SuperTextView multiTagView;

  @NonNull
  public final ImageView officialTagView;

  @NonNull
  public final SuperTextView productContainerBg;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView topTagView;

  @NonNull
  public final ImageView userGradeView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView viewCountView;

  @Bindable
  protected String productName;

  @Bindable
  protected CharSequence price;

  @Bindable
  protected int tagCount;

  @Bindable
  protected boolean showMultiTag;

  @Bindable
  protected String coverUrl;

  @Bindable
  protected CharSequence content;

  @Bindable
  protected CharSequence time;

  @Bindable
  protected boolean official;

  /**
   * The subclass passes each view after looking it up from the inflated layout; _localFieldCount
   * is passed unchanged to ViewDataBinding.
   */
  protected ItemTopicChongfenMultProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView, LinearLayout coverContainer, ImageView iconView,
      TextView lookUpButton, SuperTextView multiTagView, ImageView officialTagView,
      SuperTextView productContainerBg, Space spaceView, TextView timeView, ImageView topTagView,
      ImageView userGradeView, TextView userNameView, TextView viewCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.coverContainer = coverContainer;
    this.iconView = iconView;
    this.lookUpButton = lookUpButton;
    this.multiTagView = multiTagView;
    this.officialTagView = officialTagView;
    this.productContainerBg = productContainerBg;
    this.spaceView = spaceView;
    this.timeView = timeView;
    this.topTagView = topTagView;
    this.userGradeView = userGradeView;
    this.userNameView = userNameView;
    this.viewCountView = viewCountView;
  }

  public abstract void setContent(@Nullable CharSequence content);

  /**
   * CharSequence allows styled text, such as spans, as well as plain strings; this getter returns
   * null until content is set.
   */
  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  public abstract void setShowMultiTag(boolean showMultiTag);

  /**
   * Boolean getters use the is prefix, following JavaBeans naming for boolean properties.
   */
  public boolean isShowMultiTag() {
    return mShowMultiTag;
  }

  public abstract void setOfficial(boolean official);

  public boolean isOfficial() {
    return mOfficial;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  public abstract void setTagCount(int tagCount);

  /**
   * mTagCount is a primitive int, so this getter returns 0 before any value is set, never null.
   */
  public int getTagCount() {
    return mTagCount;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  public abstract void setPrice(@Nullable CharSequence price);

  /**
   * Price and time are CharSequence, so they can carry styled text; both return null until set.
   */
  @Nullable
  public CharSequence getPrice() {
    return mPrice;
  }

  public abstract void setTime(@Nullable CharSequence time);

  @Nullable
  public CharSequence getTime() {
    return mTime;
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass the default one.
   */
  @Deprecated
  @NonNull
  public static ItemTopicChongfenMultProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicChongfenMultProductsBinding>inflateInternal(inflater, R.layout.item_topic_chongfen_mult_products, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * item_topic_chongfen_mult_products.
   */
  public static ItemTopicChongfenMultProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicChongfenMultProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTopicChongfenMultProductsBinding)bind(component, view, R.layout.item_topic_chongfen_mult_products);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemTopicChongfenMultProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ItemTopicChongfenMultProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicChongfenMultProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicChongfenMultProductsBinding>inflateInternal(inflater, R.layout.item_topic_chongfen_mult_products, root, attachToRoot, component);
  }

  /**
   * These are the fields the getters above read; their defaults are null, 0 or false until a
   * setter stores a value.
   */
  @Bindable
  protected String mProductName;

  @Bindable
  protected CharSequence mPrice;

  @Bindable
  protected int mTagCount;

  /**
   * mShowMultiTag and mOfficial are primitives, so isShowMultiTag and isOfficial report false
   * before any setter runs.
   */
  @Bindable
  protected boolean mShowMultiTag;

  @Bindable
  protected String mCoverUrl;

  @Bindable
  protected CharSequence mContent;

  @Bindable
  protected CharSequence mTime;

  @Bindable
  protected boolean mOfficial;
}
