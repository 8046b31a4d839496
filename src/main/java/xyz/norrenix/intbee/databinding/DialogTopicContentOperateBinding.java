/*
 * Binds the dialog_topic_content_operate layout, giving final references to the three buttons
 * cancelBtn, deleteBtn and editBtn and holding one bindable click listener. The inflate and bind
 * factories resolve through the data binding runtime to the class registered for this layout and
 * cast it to this type. setClickListener is abstract, so how the listener reaches the buttons is
 * up to that subclass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTopicContentOperateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView editBtn;

  /**
   * Protected so a subclass setter can store it; getClickListener returns it as is, and it stays
   * null unless something assigns it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Argument order must match the subclass's positional call.
   */
  protected DialogTopicContentOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, TextView deleteBtn, TextView editBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Inflates with the default component and no parent, so the root's XML layout parameters are
   * applied only once it is added to a container.
   */
  @NonNull
  public static DialogTopicContentOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTopicContentOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogTopicContentOperateBinding)inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_topic_content_operate, null, false, bindingComponent);
  }

  @NonNull
  public static DialogTopicContentOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTopicContentOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (DialogTopicContentOperateBinding)inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_topic_content_operate, parent, attachToParent, bindingComponent);
  }

  /**
   * The view must be the root of this layout, since the lookup uses this layout's resource id.
   */
  public static DialogTopicContentOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTopicContentOperateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogTopicContentOperateBinding)bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.dialog_topic_content_operate);
  }
}
