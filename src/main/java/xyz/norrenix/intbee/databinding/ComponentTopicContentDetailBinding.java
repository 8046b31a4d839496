/*
 * Binds the topic content detail layout to a set of display values and holds references to its
 * views. The subclass builds the object and assigns each view field once, in the constructor, from
 * its bindings array. Each @Bindable field keeps the last value passed to its setter, and the
 * matching getter only reads that field back. The setters are abstract, so pushing values onto the
 * views happens in the implementing class. Instances are created only through the static inflate
 * and bind methods, which pass R.layout.component_topic_content_detail to ViewDataBinding.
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
 * Abstract so that the setters' dirty-tracking and view updates live in the implementing subclass,
 * while callers depend only on this type.
 */
public abstract class ComponentTopicContentDetailBinding extends ViewDataBinding {
  /**
   * View references are final and declared non-null. They are set once from the subclass's
   * bindings array, so their order depends on how the subclass casts its array slots.
   */
  @NonNull
  public final CustomBanner bannerView;

  @NonNull
  public final FrameLayout contentTagView;

  @NonNull
  public final TextView contentView;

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

  @Bindable
  protected CharSequence topicName;

  @Bindable
  protected CharSequence contentMsg;

  @Bindable
  protected boolean hasProducts;

  @Bindable
  protected CharSequence indicateTxt;

  @Bindable
  protected int viewCount;

  @Bindable
  protected boolean hasImageOrVideo;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive in the order in
   * which the subclass casts them out of its bindings array.
   */
  protected ComponentTopicContentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBanner bannerView, FrameLayout contentTagView,
      TextView contentView, SuperTextView indicateView, View lineView,
      RecyclerView productRecyclerView, ConsecutiveScrollerLayout rootScroller,
      TextView topicNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.contentTagView = contentTagView;
    this.contentView = contentView;
    this.indicateView = indicateView;
    this.lineView = lineView;
    this.productRecyclerView = productRecyclerView;
    this.rootScroller = rootScroller;
    this.topicNameView = topicNameView;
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

  public abstract void setViewCount(int viewCount);

  public int getViewCount() {
    return viewCount;
  }

  public abstract void setHasImageOrVideo(boolean hasImageOrVideo);

  public boolean getHasImageOrVideo() {
    return hasImageOrVideo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, then falls through to the
   * four-argument overload.
   */
  @NonNull
  public static ComponentTopicContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentTopicContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that is already inflated from this layout, instead of inflating a
   * new one.
   */
  public static ComponentTopicContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTopicContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false, the
    // caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ComponentTopicContentDetailBinding>inflateInternal(inflater, R.layout.component_topic_content_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentTopicContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater has no parent against which to
    // resolve the root view's layout parameters.
    return ViewDataBinding.<ComponentTopicContentDetailBinding>inflateInternal(inflater, R.layout.component_topic_content_detail, null, false, component);
  }

  @Deprecated
  public static ComponentTopicContentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ComponentTopicContentDetailBinding)bind(component, view, R.layout.component_topic_content_detail);
  }
}
