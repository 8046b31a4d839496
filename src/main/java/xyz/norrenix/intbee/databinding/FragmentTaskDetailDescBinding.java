/*
 * Abstract data-binding class for the fragment_task_detail_desc layout. It exposes the description
 * container and two bindable values: the description text and a flag for showing the container.
 * The inflate and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, filling in DataBindingUtil's default component when needed. Subclasses
 * implement both setters; the getters return the stored fields unchanged.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTaskDetailDescBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass toggles its visibility from the show flag.
   */
  @NonNull
  public final LinearLayout descContainer;

  /**
   * CharSequence rather than String, so styled text can be stored; null is allowed.
   */
  @Bindable
  protected CharSequence mDescText;

  /**
   * Defaults to false until setShowDesc is called.
   */
  @Bindable
  protected boolean mShowDesc;

  /**
   * Only the container is passed up; the root and the plain text view stay private to the
   * subclass.
   */
  protected FragmentTaskDetailDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout descContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descContainer = descContainer;
  }

  /**
   * Implementations store the text and schedule a rebind rather than updating the view directly.
   */
  public abstract void setDescText(@Nullable CharSequence descText);

  public abstract void setShowDesc(boolean showDesc);

  @Nullable
  public CharSequence getDescText() {
    return mDescText;
  }

  public boolean isShowDesc() {
    return mShowDesc;
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static FragmentTaskDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTaskDetailDescBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_task_detail_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTaskDetailDescBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_task_detail_desc, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static FragmentTaskDetailDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDetailDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTaskDetailDescBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.fragment_task_detail_desc);
  }
}
