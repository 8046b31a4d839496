/*
 * An abstract binding for the component_home_tab_youxuan layout. It holds final references to five
 * of that layout's views and four bindable values: alpha, click listener, icon URL and task name.
 * A subclass implements the setters, and only the subclass's binding pass changes the views; the
 * getters just return the last stored value. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout, and the default DataBindingComponent
 * is used when the caller gives none.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class ComponentHomeTabYouxuanBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView bgView;

  @NonNull
  public final ImageView icon1View;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView taskCoverView;

  @NonNull
  public final TextView taskNameView;

  /**
   * The subclass applies this value as alpha to the cover image and the name text. Until
   * setAlphaValue is called it holds the float default of 0f.
   */
  @Bindable
  protected float mAlphaValue;

  /**
   * The subclass attaches this listener to bgView only, not to the whole row.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mTaskIconUrl;

  @Bindable
  protected String mTaskName;

  /**
   * Subclasses pass each view already cast from the array of mapped bindings. _localFieldCount
   * goes straight to ViewDataBinding; the subclass here passes 0 because no variable is
   * observable.
   */
  protected ComponentHomeTabYouxuanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView bgView, ImageView icon1View, ConstraintLayout rootView,
      ImageView taskCoverView, TextView taskNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.icon1View = icon1View;
    this.rootView = rootView;
    this.taskCoverView = taskCoverView;
    this.taskNameView = taskNameView;
  }

  public abstract void setTaskName(@Nullable String TaskName);

  public abstract void setAlphaValue(float AlphaValue);

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  public abstract void setTaskIconUrl(@Nullable String TaskIconUrl);

  public float getAlphaValue() {
    return mAlphaValue;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getTaskIconUrl() {
    return mTaskIconUrl;
  }

  @Nullable
  public String getTaskName() {
    return mTaskName;
  }

  @NonNull
  public static ComponentHomeTabYouxuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the app-wide default component, so callers need
    // not pass one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentHomeTabYouxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentHomeTabYouxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding tied to its root view. The cast
    // type is fixed by the generic argument.
    return ViewDataBinding.<ComponentHomeTabYouxuanBinding>inflateInternal(inflater, R.layout.component_home_tab_youxuan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentHomeTabYouxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ComponentHomeTabYouxuanBinding>inflateInternal(inflater, R.layout.component_home_tab_youxuan, null, false, component);
  }

  public static ComponentHomeTabYouxuanBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHomeTabYouxuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from component_home_tab_youxuan. A view from
    // another layout yields a different binding type.
    return (ComponentHomeTabYouxuanBinding)bind(component, view, R.layout.component_home_tab_youxuan);
  }
}
