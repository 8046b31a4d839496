/*
 * Declares the views and bindable state for a topic-selection section: an arrow, a clickable
 * placeholder, a FlexboxLayout of recommended topics, the selected-topic text, and a title icon
 * and tag. The static inflate and bind overloads pass the topic layout resource to
 * ViewDataBinding. The bindable values form two groups, one with plain names and one with an m
 * prefix. Their getters read the fields directly, and each setter is abstract for a concrete
 * subclass to implement.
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

import com.google.android.flexbox.FlexboxLayout;

@SuppressWarnings("unchecked")
public abstract class ComponentContentPublishTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clickPlaceholder;

  /**
   * A FlexboxLayout wraps its children onto a new line when the width fills, so recommended topics
   * can flow over several rows.
   */
  @NonNull
  public final FlexboxLayout recommendContainer;

  @NonNull
  public final TextView selectedTopicV;

  @NonNull
  public final ImageView titleIconV;

  @NonNull
  public final TextView titleTagV;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected boolean selected;

  /**
   * Defaults to false, as do the other boolean fields, until its setter runs.
   */
  @Bindable
  protected boolean expanded;

  @Bindable
  protected String topicTitle;

  protected ComponentContentPublishTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, View clickPlaceholder,
      FlexboxLayout recommendContainer, TextView selectedTopicV, ImageView titleIconV,
      TextView titleTagV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.clickPlaceholder = clickPlaceholder;
    this.recommendContainer = recommendContainer;
    this.selectedTopicV = selectedTopicV;
    this.titleIconV = titleIconV;
    this.titleTagV = titleTagV;
  }

  @NonNull
  public static ComponentContentPublishTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContentPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((ComponentContentPublishTopicBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_content_publish_topic, null, false, bindingComponent));
  }

  @NonNull
  public static ComponentContentPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null when attachToRoot is true, as LayoutInflater requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContentPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ((ComponentContentPublishTopicBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_content_publish_topic, root, attachToRoot, bindingComponent));
  }

  public static ComponentContentPublishTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentContentPublishTopicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from the topic layout.
    return (ComponentContentPublishTopicBinding)ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.component_content_publish_topic);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public boolean getSelected() {
    return selected;
  }

  public abstract void setSelected(boolean selected);

  public boolean getExpanded() {
    return expanded;
  }

  public abstract void setExpanded(boolean expanded);

  @Nullable
  public String getTopicTitle() {
    return topicTitle;
  }

  public abstract void setTopicTitle(@Nullable String topicTitle);

  /**
   * These m-prefixed bindables each have their own abstract setter and a getter that reads them.
   * They are separate fields from selected, expanded and topicTitle above.
   */
  @Bindable
  protected String mSelectedTopicName;

  @Bindable
  protected boolean mHasRecommendTopic;

  @Bindable
  protected boolean mIsAssignTopic;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A concrete subclass must implement these three setters along with the four declared above.
   */
  public abstract void setSelectedTopicName(@Nullable String selectedTopicName);

  @Nullable
  public String getSelectedTopicName() {
    return mSelectedTopicName;
  }

  public abstract void setHasRecommendTopic(boolean hasRecommendTopic);

  public boolean getHasRecommendTopic() {
    return mHasRecommendTopic;
  }

  public abstract void setIsAssignTopic(boolean isAssignTopic);

  /**
   * Returns false until setIsAssignTopic has stored a value.
   */
  public boolean getIsAssignTopic() {
    return mIsAssignTopic;
  }
}
