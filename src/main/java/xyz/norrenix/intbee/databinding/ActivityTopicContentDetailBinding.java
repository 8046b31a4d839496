/*
 * Declares the typed handle for the topic-content detail layout: a root scroller, four included
 * component bindings (comment, detail, header, comment input), two bindable listeners with
 * getters, and static inflate and bind entry points. The setters are abstract; an implementation
 * stores the listener and schedules the view update. Each inflate and bind overload delegates to
 * ViewDataBinding with R.layout.activity_topic_content_detail, and the overloads without a
 * component pass DataBindingUtil's default component.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityTopicContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ComponentTopicContentCommentBinding commentComponent;

  @NonNull
  public final ComponentTopicContentDetailV2Binding detailComponent;

  @NonNull
  public final ComponentContentDetailHeaderBinding headerComponent;

  @NonNull
  public final ComponentTopicContentInputCommentBinding inputCommentComponent;

  /**
   * rootScroller is the only plain view exposed here; the other four fields are bindings of
   * included layouts.
   */
  @NonNull
  public final ConsecutiveScrollerLayout rootScroller;

  /**
   * These fields are protected so an implementation's setters can assign them; the getters read
   * them back unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OnBackListener mBackListener;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation tracks.
   * The remaining references are assigned once from the mapped layout and are final.
   */
  protected ActivityTopicContentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComponentTopicContentCommentBinding commentComponent,
      ComponentTopicContentDetailV2Binding detailComponent,
      ComponentContentDetailHeaderBinding headerComponent,
      ComponentTopicContentInputCommentBinding inputCommentComponent,
      ConsecutiveScrollerLayout rootScroller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentComponent = commentComponent;
    this.detailComponent = detailComponent;
    this.headerComponent = headerComponent;
    this.inputCommentComponent = inputCommentComponent;
    this.rootScroller = rootScroller;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  @NonNull
  public static ActivityTopicContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must attach
    // through getRoot().
    return (ActivityTopicContentDetailBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_topic_content_detail, null,
        false, component);
  }

  @NonNull
  public static ActivityTopicContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ActivityTopicContentDetailBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_topic_content_detail, root,
        attachToRoot, component);
  }

  public static ActivityTopicContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicContentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_topic_content_detail.
    return (ActivityTopicContentDetailBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_topic_content_detail);
  }
}
