/*
 * Declares the binding type for the user-rank item layout, which holds a user icon URL and a user
 * name. The getters return the stored fields, and the generated subclass implements the setters
 * that change them. Every inflate and bind overload resolves to
 * R.layout.item_topic_activity_user_rank. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTopicActivityUserRankBinding extends ViewDataBinding {
  /**
   * Read back by getUserIcon and getUserName; both are null until a setter assigns them.
   */
  @Bindable
  protected String userIcon;

  @Bindable
  protected String userName;

  protected ItemTopicActivityUserRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserIcon(@Nullable String userIcon);

  @Nullable
  public String getUserIcon() {
    return userIcon;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return userName;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ItemTopicActivityUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ItemTopicActivityUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicActivityUserRankBinding>inflateInternal(inflater, R.layout.item_topic_activity_user_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static ItemTopicActivityUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicActivityUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicActivityUserRankBinding>inflateInternal(inflater, R.layout.item_topic_activity_user_rank, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * item_topic_activity_user_rank.
   */
  public static ItemTopicActivityUserRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicActivityUserRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTopicActivityUserRankBinding)bind(component, view, R.layout.item_topic_activity_user_rank);
  }
}
