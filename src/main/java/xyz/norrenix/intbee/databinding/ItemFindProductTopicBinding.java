/*
 * Typed binding for the item_find_product_topic layout. It holds six bindable inputs for a topic
 * card: label text, topic name and description, a cover image address, a prize flag and a
 * placeholder flag. It also exposes seven of the card's views as public final fields. Setters are
 * abstract so the concrete subclass can record which inputs changed and refresh the views. The
 * getters only return the stored fields. The inflate and bind overloads resolve this layout
 * through ViewDataBinding, and any overload lacking a component uses DataBindingUtil's default
 * one.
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
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ItemFindProductTopicBinding extends ViewDataBinding {
  /**
   * Shown in customLabelV. When it is null or empty, the subclass passes false to setVisible for
   * the label group.
   */
  @Bindable
  protected CharSequence mLabelName;

  /**
   * False until setHasPrize is called, and it decides what setVisible receives for hasPrizeV.
   */
  @Bindable
  protected boolean mHasPrize;

  /**
   * Passed with the cover ImageView to ImageBindingAdapters.setCornerImageUrl, and it may be null.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * False by default, and it feeds setVisible for a separate placeholder ImageView that is not
   * exposed here.
   */
  @Bindable
  protected boolean mShowPlaceholder;

  @Bindable
  protected CharSequence mTopicDesc;

  /**
   * The subclass prefixes this with "#" before showing it in topicNameV.
   */
  @Bindable
  protected CharSequence mTopicName;

  @NonNull
  public final ImageView coverV;

  @NonNull
  public final TextView customLabelV;

  @NonNull
  public final ImageView hasPrizeV;

  /**
   * joinBtn and labelDotV are exposed for callers but receive no bound values.
   */
  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final SuperTextView labelDotV;

  @NonNull
  public final TextView topicDescV;

  @NonNull
  public final TextView topicNameV;

  /**
   * The parameter order matters: the subclass maps each view from its bindings array by position,
   * and several parameters share the TextView or ImageView type.
   */
  protected ItemFindProductTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverV, TextView customLabelV, ImageView hasPrizeV, TextView joinBtn,
      SuperTextView labelDotV, TextView topicDescV, TextView topicNameV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverV = coverV;
    this.customLabelV = customLabelV;
    this.hasPrizeV = hasPrizeV;
    this.joinBtn = joinBtn;
    this.labelDotV = labelDotV;
    this.topicDescV = topicDescV;
    this.topicNameV = topicNameV;
  }

  public abstract void setLabelName(@Nullable CharSequence labelName);

  @Nullable
  public CharSequence getLabelName() {
    return mLabelName;
  }

  public abstract void setHasPrize(boolean hasPrize);

  public boolean getHasPrize() {
    return mHasPrize;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setShowPlaceholder(boolean showPlaceholder);

  public boolean getShowPlaceholder() {
    return mShowPlaceholder;
  }

  public abstract void setTopicDesc(@Nullable CharSequence topicDesc);

  @Nullable
  public CharSequence getTopicDesc() {
    return mTopicDesc;
  }

  public abstract void setTopicName(@Nullable CharSequence topicName);

  @Nullable
  public CharSequence getTopicName() {
    return mTopicName;
  }

  @NonNull
  public static ItemFindProductTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindProductTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and attachToRoot false returns a detached root.
    return ViewDataBinding.<ItemFindProductTopicBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_find_product_topic, null, false, component);
  }

  @NonNull
  public static ItemFindProductTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindProductTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindProductTopicBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_find_product_topic, root, attachToRoot, component);
  }

  public static ItemFindProductTopicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindProductTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was made for item_find_product_topic.
    return (ItemFindProductTopicBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_find_product_topic);
  }
}
