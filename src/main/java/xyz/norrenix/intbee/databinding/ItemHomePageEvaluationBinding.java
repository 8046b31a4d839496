/*
 * Declares the binding for the item_home_page_evaluation layout. It holds six views, which a
 * subclass resolves and passes to the constructor. It also holds six bindable values, each read
 * through a getter here and written through an abstract setter that the subclass implements. The
 * static inflate and bind overloads create or attach the binding through ViewDataBinding, using
 * the default binding component unless one is passed.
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

import xyz.norrenix.intbee.widget.RoundWrapperView;

public abstract class ItemHomePageEvaluationBinding extends ViewDataBinding {
  /**
   * The views are public and final, so callers can reach them directly once the binding is built.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView innerBgView;

  @NonNull
  public final ImageView platformIconView;

  @NonNull
  public final RoundWrapperView rootView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView userIconView;

  @NonNull
  public final TextView userNameView;

  /**
   * Bindable fields are protected so the subclass setters can write them. The getters only return
   * the last stored value.
   */
  @Bindable
  protected String blogTitle;

  @Bindable
  protected CharSequence platformAndNameText;

  /**
   * As a primitive, this reads 0 until a setter stores a value.
   */
  @Bindable
  protected int platformIconRes;

  @Bindable
  protected String timeText;

  @Bindable
  protected String userIconUrl;

  @Bindable
  protected String userName;

  /**
   * The views arrive already cast from the subclass's bindings array; _localFieldCount is passed
   * through to ViewDataBinding unchanged.
   */
  protected ItemHomePageEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView innerBgView, ImageView platformIconView, RoundWrapperView rootView,
      TextView timeView, ImageView userIconView, TextView userNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerBgView = innerBgView;
    this.platformIconView = platformIconView;
    this.rootView = rootView;
    this.timeView = timeView;
    this.userIconView = userIconView;
    this.userNameView = userNameView;
  }

  public abstract void setBlogTitle(@Nullable String blogTitle);

  @Nullable
  public String getBlogTitle() {
    return blogTitle;
  }

  public abstract void setPlatformAndNameText(@Nullable CharSequence platformAndNameText);

  @Nullable
  public CharSequence getPlatformAndNameText() {
    return platformAndNameText;
  }

  public abstract void setPlatformIconRes(int platformIconRes);

  public int getPlatformIconRes() {
    return platformIconRes;
  }

  public abstract void setTimeText(@Nullable String timeText);

  @Nullable
  public String getTimeText() {
    return timeText;
  }

  public abstract void setUserIconUrl(@Nullable String userIconUrl);

  @Nullable
  public String getUserIconUrl() {
    return userIconUrl;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return userName;
  }

  @NonNull
  public static ItemHomePageEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePageEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePageEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, and root only supplies
    // layout params.
    return ViewDataBinding.<ItemHomePageEvaluationBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_home_page_evaluation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomePageEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageEvaluationBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_home_page_evaluation, null, false, component);
  }

  public static ItemHomePageEvaluationBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePageEvaluationBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.item_home_page_evaluation);
  }
}
