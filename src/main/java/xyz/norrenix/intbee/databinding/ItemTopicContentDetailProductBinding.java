/*
 * Holds the bindable product values for a detail product item layout and supplies the usual
 * inflate and bind factories for it. No view references are kept: the constructor takes only the
 * component, the root and the field count. The name is stored in two separate fields, each with
 * its own abstract setter overload, and only the String one has a getter.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicContentDetailProductBinding extends ViewDataBinding {
  /**
   * This field is read by getProductName. It is separate from mProductName further down.
   */
  @Bindable
  protected String productName;

  @Bindable
  protected CharSequence productText;

  /**
   * With no views to store, the constructor only passes its arguments to the superclass.
   */
  protected ItemTopicContentDetailProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return this.productName;
  }

  public abstract void setProductText(@Nullable CharSequence productText);

  @Nullable
  public CharSequence getProductText() {
    return this.productText;
  }

  @NonNull
  public static ItemTopicContentDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicContentDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicContentDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for the item_topic_content_detail_product layout and casts it to this
    // type. The caller supplies the component explicitly.
    return (ItemTopicContentDetailProductBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_topic_content_detail_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopicContentDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTopicContentDetailProductBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_topic_content_detail_product, null, false, component);
  }

  public static ItemTopicContentDetailProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicContentDetailProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTopicContentDetailProductBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.item_topic_content_detail_product);
  }

  @Bindable
  protected String mCoverUrl;

  /**
   * This field has no getter here; getProductName reads the String field instead.
   */
  @Bindable
  protected CharSequence mProductName;

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  /**
   * Java picks the most specific overload, so a String argument or a bare null goes to the String
   * setter above. Only an argument whose static type is some other CharSequence reaches this one.
   */
  public abstract void setProductName(@Nullable CharSequence productName);
}
