/*
 * Binds the V2 topic content detail layout, which adds a creation-time view, a web view container
 * and a rich-text flag to the topic, content and product display. The subclass sets each public
 * view reference once, from its bindings array. The @Bindable fields keep the latest values given
 * to the abstract setters, and the getters only read them back. The implementing class turns those
 * values into view text and visibility on its next binding pass. Instances come from the static
 * inflate and bind methods, which target R.layout.component_topic_content_detail_v2.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomBanner;

/**
 * Callers hold this abstract type. The dirty bits and view updates behind each setter live in the
 * implementing subclass.
 */
public abstract class ComponentTopicContentDetailV2Binding extends ViewDataBinding {
  /**
   * All view fields are final and declared non-null. They are assigned once from the subclass's
   * bindings array in the order of the constructor parameters.
   */
  @NonNull
  public final CustomBanner bannerView;

  @NonNull
  public final FrameLayout contentTagView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final SuperTextView indicateView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final ConsecutiveScrollerLayout rootScroller;

  @NonNull
  public final TextView topicNameView;

  /**
   * Typed as a ConsecutiveScrollerLayout, like rootScroller. The implementation shows it only when
   * isRichTextType is true.
   */
  @NonNull
  public final ConsecutiveScrollerLayout webViewContainer;

  @Bindable
  protected CharSequence topicName;

  @Bindable
  protected CharSequence contentMsg;

  @Bindable
  protected boolean hasProducts;

  @Bindable
  protected CharSequence indicateTxt;

  @Bindable
  protected boolean hasImageOrVideo;

  /**
   * The implementation uses this flag to choose between two view groups. When it is true,
   * createTimeView, the title view and webViewContainer are shown, and contentTagView and a scroll
   * view are hidden.
   */
  @Bindable
  protected boolean isRichTextType;

  @Bindable
  protected CharSequence titleTxt;

  @Bindable
  protected CharSequence createTimeTxt;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The view arguments must match the subclass's slot casts. createTimeView and webViewContainer
   * come in this list alongside the views shared with the other topic detail binding.
   */
  protected ComponentTopicContentDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBanner bannerView, FrameLayout contentTagView,
      TextView contentView, TextView createTimeView, SuperTextView indicateView, View lineView,
      RecyclerView productRecyclerView, ConsecutiveScrollerLayout rootScroller,
      TextView topicNameView, ConsecutiveScrollerLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.contentTagView = contentTagView;
    this.contentView = contentView;
    this.createTimeView = createTimeView;
    this.indicateView = indicateView;
    this.lineView = lineView;
    this.productRecyclerView = productRecyclerView;
    this.rootScroller = rootScroller;
    this.topicNameView = topicNameView;
    this.webViewContainer = webViewContainer;
  }

  public abstract void setTopicName(@Nullable CharSequence topicName);

  @Nullable
  public CharSequence getTopicName() {
    return topicName;
  }

  public abstract void setContentMsg(@Nullable CharSequence contentMsg);

  @Nullable
  public CharSequence getContentMsg() {
    return contentMsg;
  }

  public abstract void setHasProducts(boolean hasProducts);

  public boolean getHasProducts() {
    return hasProducts;
  }

  public abstract void setIndicateTxt(@Nullable CharSequence indicateTxt);

  @Nullable
  public CharSequence getIndicateTxt() {
    return indicateTxt;
  }

  public abstract void setHasImageOrVideo(boolean hasImageOrVideo);

  public boolean getHasImageOrVideo() {
    return hasImageOrVideo;
  }

  public abstract void setIsRichTextType(boolean isRichTextType);

  public boolean getIsRichTextType() {
    return isRichTextType;
  }

  public abstract void setTitleTxt(@Nullable CharSequence titleTxt);

  @Nullable
  public CharSequence getTitleTxt() {
    return titleTxt;
  }

  public abstract void setCreateTimeTxt(@Nullable CharSequence createTimeTxt);

  @Nullable
  public CharSequence getCreateTimeTxt() {
    return createTimeTxt;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Delegates with the default DataBindingComponent to the four-argument overload.
   */
  @NonNull
  public static ComponentTopicContentDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentTopicContentDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ComponentTopicContentDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTopicContentDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // caller must attach the root view itself.
    return ViewDataBinding.<ComponentTopicContentDetailV2Binding>inflateInternal(inflater, R.layout.component_topic_content_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentTopicContentDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ComponentTopicContentDetailV2Binding>inflateInternal(inflater, R.layout.component_topic_content_detail_v2, null, false, component);
  }

  @Deprecated
  public static ComponentTopicContentDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ComponentTopicContentDetailV2Binding)bind(component, view, R.layout.component_topic_content_detail_v2);
  }
}
