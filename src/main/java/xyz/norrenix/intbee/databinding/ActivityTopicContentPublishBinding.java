/*
 * Declares the binding for the topic content publish screen. Public final fields hold the title
 * bar views and three included child bindings, and three @Bindable fields hold the back listener,
 * the click listener and the submit-enabled flag. The getters read these fields directly. The
 * setters are abstract, so a subclass decides how a new value marks views for rebinding. The
 * static inflate and bind methods pass the layout activity_topic_content_publish to
 * ViewDataBinding, cast the result to this type, and use DataBindingUtil's default component when
 * none is given.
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

public abstract class ActivityTopicContentPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerItem;

  @NonNull
  public final ComponentTopicContentPublishInputBinding inputComponent;

  @NonNull
  public final ImageView leftItem;

  @NonNull
  public final FrameLayout rightItem;

  @NonNull
  public final ComponentContentPublishSelectProductBinding selectProductComponent;

  @NonNull
  public final ComponentContentPublishTopicBinding selectedTopicComponent;

  @NonNull
  public final FrameLayout titleContainer;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * As a primitive it starts false until setEnableSubmit is called.
   */
  @Bindable
  protected boolean enableSubmit;

  /**
   * _localFieldCount is the number of observed slots the subclass watches. Each view argument is
   * assigned once to a final field here.
   */
  protected ActivityTopicContentPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerItem,
      ComponentTopicContentPublishInputBinding inputComponent, ImageView leftItem,
      FrameLayout rightItem,
      ComponentContentPublishSelectProductBinding selectProductComponent,
      ComponentContentPublishTopicBinding selectedTopicComponent, FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerItem = centerItem;
    this.inputComponent = inputComponent;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
    this.selectProductComponent = selectProductComponent;
    this.selectedTopicComponent = selectedTopicComponent;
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
  public static ActivityTopicContentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicContentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the caller must add the returned root to a view
    // hierarchy itself.
    return (ActivityTopicContentPublishBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_topic_content_publish, null, false,
        component);
  }

  @NonNull
  public static ActivityTopicContentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent during inflation; with false, parent
    // only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicContentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityTopicContentPublishBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_topic_content_publish, parent,
        attachToParent, component);
  }

  public static ActivityTopicContentPublishBinding bind(@NonNull View view) {
    // This is for a view already inflated from this layout, as opposed to inflate, which creates
    // the views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicContentPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_topic_content_publish.
    return (ActivityTopicContentPublishBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.activity_topic_content_publish);
  }
}
