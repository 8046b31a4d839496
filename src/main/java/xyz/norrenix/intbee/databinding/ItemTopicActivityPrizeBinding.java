/*
 * Declares the binding type for the prize item layout, which holds a name and an image URL. The
 * getters return the stored fields, and the generated subclass implements the setters. Every
 * inflate and bind overload resolves to R.layout.item_topic_activity_prize. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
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

import xyz.norrenix.intbee.R;

public abstract class ItemTopicActivityPrizeBinding extends ViewDataBinding {
  /**
   * Read back by getName and getImageUrl; this class declares no code that writes them outside the
   * abstract setters.
   */
  @Bindable
  protected String name;

  @Bindable
  protected String imageUrl;

  protected ItemTopicActivityPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * root and attachToRoot have the same meaning as in LayoutInflater.inflate: root supplies layout
   * params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ItemTopicActivityPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ItemTopicActivityPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicActivityPrizeBinding>inflateInternal(inflater, R.layout.item_topic_activity_prize, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemTopicActivityPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicActivityPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicActivityPrizeBinding>inflateInternal(inflater, R.layout.item_topic_activity_prize, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * item_topic_activity_prize.
   */
  public static ItemTopicActivityPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicActivityPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopicActivityPrizeBinding)bind(component, view, R.layout.item_topic_activity_prize);
  }
}
