/*
 * Declares the binding for the topic content update screen. Public final fields expose the title
 * bar views (an ImageView on the left, a centre TextView, a FrameLayout on the right and the title
 * container) and two included child bindings, one for text input and one for product update. The
 * @Bindable back listener, click listener and enableSubmit fields are read through plain getters,
 * while the setters stay abstract for a subclass. The static inflate and bind methods inflate or
 * bind activity_topic_content_update through ViewDataBinding, use DataBindingUtil's default
 * component when none is given, and cast the result to this type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityTopicContentUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerItem;

  @NonNull
  public final ComponentTopicContentUpdateInputBinding inputComponent;

  @NonNull
  public final ImageView leftItem;

  @NonNull
  public final ComponentContentUpdateProductBinding productUpdateComponent;

  @NonNull
  public final FrameLayout rightItem;

  @NonNull
  public final FrameLayout titleContainer;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * As a primitive it starts false until a subclass setter assigns it.
   */
  @Bindable
  protected boolean enableSubmit;

  /**
   * The views are assigned once here into final fields, and _localFieldCount is the number of
   * observed slots the subclass watches.
   */
  protected ActivityTopicContentUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerItem,
      ComponentTopicContentUpdateInputBinding inputComponent, ImageView leftItem,
      ComponentContentUpdateProductBinding productUpdateComponent, FrameLayout rightItem,
      FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerItem = centerItem;
    this.inputComponent = inputComponent;
    this.leftItem = leftItem;
    this.productUpdateComponent = productUpdateComponent;
    this.rightItem = rightItem;
    this.titleContainer = titleContainer;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public boolean getEnableSubmit() {
    return enableSubmit;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setEnableSubmit(boolean enableSubmit);

  @NonNull
  public static ActivityTopicContentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicContentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the caller must add the returned root to a view
    // hierarchy itself.
    return (ActivityTopicContentUpdateBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_topic_content_update, null, false,
        component);
  }

  @NonNull
  public static ActivityTopicContentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicContentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityTopicContentUpdateBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_topic_content_update, parent,
        attachToParent, component);
  }

  public static ActivityTopicContentUpdateBinding bind(@NonNull View view) {
    // This is for a view already inflated from this layout, as opposed to inflate, which creates
    // the views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicContentUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_topic_content_update.
    return (ActivityTopicContentUpdateBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.activity_topic_content_update);
  }
}
