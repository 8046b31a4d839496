/*
 * Declares the binding for a layout with a title, two toggle-style buttons and a pager. The three
 * views are public final fields filled by the constructor, and the three bindable values sit in
 * protected fields with public getters, while their setters are left to a subclass. Every static
 * inflate and bind path hands the component_topic_contents layout to ViewDataBinding, and the
 * shorter overloads supply DataBindingUtil's default component.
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

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.widget.NoAnimationConsecutiveViewPager;

public abstract class ComponentTopicContentsBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView hotBtn;

  @NonNull
  public final SuperTextView newestBtn;

  @NonNull
  public final NoAnimationConsecutiveViewPager viewPager;

  @Bindable
  protected String mTitleName;

  @Bindable
  protected boolean mNewest;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Called by the implementation with views already taken from its bindings array;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ComponentTopicContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView hotBtn, SuperTextView newestBtn, NoAnimationConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotBtn = hotBtn;
    this.newestBtn = newestBtn;
    this.viewPager = viewPager;
  }

  /**
   * getTitleName returns mTitleName, so an implementation has to store the value there for the
   * getter to see it; the same holds for mNewest and mClickListener.
   */
  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setNewest(boolean newest);

  public boolean isNewest() {
    return mNewest;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ComponentTopicContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentTopicContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTopicContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the inflated layout maps to this binding type.
    return (ComponentTopicContentsBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_topic_contents, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentTopicContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ComponentTopicContentsBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_topic_contents, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated instead of inflating a new one.
   */
  public static ComponentTopicContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTopicContentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTopicContentsBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.component_topic_contents);
  }
}
