/*
 * Declares the binding for the talk topic product item layout, which exposes no view fields and a
 * single bindable image URL whose setter is left to a subclass. getImageUrl returns the last
 * stored value, which is null before any set. The static inflate and bind helpers resolve to
 * item_v_talk_topic_product through ViewDataBinding, using the default component unless one is
 * given.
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

public abstract class ItemVTalkTopicProductBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  /**
   * There are no views to store; only the local field count is forwarded.
   */
  protected ItemVTalkTopicProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemVTalkTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVTalkTopicProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVTalkTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVTalkTopicProductBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_v_talk_topic_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVTalkTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVTalkTopicProductBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_v_talk_topic_product, null, false, component);
  }

  public static ItemVTalkTopicProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVTalkTopicProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast throws ClassCastException if the view's
    // layout maps to a different binding class.
    return (ItemVTalkTopicProductBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.item_v_talk_topic_product);
  }
}
