/*
 * Declares two view references, an icon and a name label, and two bindable strings for the layout
 * item_task_detail_danmu, leaving the setters abstract for a subclass. The getters read the
 * protected fields directly. The static inflate and bind methods create or attach a binding for
 * that layout, and use DataBindingUtil's default component when none is given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class ItemTaskDetailDanmuBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView iconV;

  @NonNull
  public final SuperTextView nameV;

  /**
   * The subclass setters write these fields; the getters read them back without waiting for a
   * rebind.
   */
  @Bindable
  protected String mDanmuContent;

  @Bindable
  protected String mDanmuName;

  /**
   * Keeps the two views the subclass has already located and cast; _localFieldCount goes to the
   * superclass for observable-field tracking.
   */
  protected ItemTaskDetailDanmuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconV, SuperTextView nameV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconV = iconV;
    this.nameV = nameV;
  }

  public abstract void setUserIcon(@Nullable String userIcon);

  @Nullable
  public String getUserIcon() {
      return mDanmuContent;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
      return mDanmuName;
  }

  public abstract void setDanmuContent(@Nullable String danmuContent);

  @Nullable
  public String getDanmuContent() {
    return mDanmuContent;
  }

  public abstract void setDanmuName(@Nullable String danmuName);

  @Nullable
  public String getDanmuName() {
    return mDanmuName;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemTaskDetailDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskDetailDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_task_detail_danmu through the data binding runtime; the cast expects that
    // layout's binding to be a subtype of this class.
    return (ItemTaskDetailDanmuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_danmu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument overload with a null parent and no attach.
    return (ItemTaskDetailDanmuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_danmu, null, false, component);
  }

  /**
   * Binds an existing view of that layout instead of inflating a new one.
   */
  public static ItemTaskDetailDanmuBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailDanmuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskDetailDanmuBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_task_detail_danmu);
  }
}
