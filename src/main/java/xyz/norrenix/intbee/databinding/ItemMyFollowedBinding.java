/*
 * Declares the four views and four variables of a followed-user list item: a type tag, a user
 * name, an integer follow status and an avatar URL. The getters return the stored fields, and the
 * setters are abstract, so each implementation decides how a change marks views for rebinding.
 * inflate creates the item_my_followed view tree and bind wraps one that already exists. Both use
 * the default DataBindingComponent unless one is passed in.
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

public abstract class ItemMyFollowedBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView actionDescView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final SuperTextView typeTagView;

  // variables
  @Bindable
  protected String mTypeTag;
  @Bindable
  protected String mUserName;
  @Bindable
  protected int mFollowStatus;
  @Bindable
  protected String mAvatarUrl;

  /**
   * Stores the four views passed in from the layout slots; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemMyFollowedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView actionDescView, @NonNull ImageView iconView, @NonNull TextView nameView,
      @NonNull SuperTextView typeTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDescView = actionDescView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.typeTagView = typeTagView;
  }

  public abstract void setTypeTag(@Nullable String TypeTag);

  public abstract void setUserName(@Nullable String UserName);

  @Nullable
  public String getTypeTag() {
    return mTypeTag;
  }

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  /**
   * Returns 0, the int default, until setFollowStatus is called. The meaning of any status value
   * is not fixed here.
   */
  public int getFollowStatus() {
    return mFollowStatus;
  }

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setFollowStatus(int FollowStatus);

  public abstract void setAvatarUrl(@Nullable String AvatarUrl);

  @NonNull
  public static ItemMyFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tree is inflated detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMyFollowedBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_my_followed, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMyFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMyFollowedBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_my_followed, root, attachToRoot, bindingComponent);
  }

  public static ItemMyFollowedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFollowedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id passed here selects the binding, and the cast assumes that binding is of this
    // type.
    return (ItemMyFollowedBinding)bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.item_my_followed);
  }
}
