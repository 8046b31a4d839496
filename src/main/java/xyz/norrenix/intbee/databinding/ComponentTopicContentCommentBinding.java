/*
 * Typed handle for the component_topic_content_comment layout that exposes the layout's
 * ConsecutiveRecyclerView as commentList. It also offers static factories that inflate the layout
 * or attach to an existing view. It declares no bindable variables, so callers work with
 * commentList directly.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

@SuppressWarnings("unused")
public abstract class ComponentTopicContentCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveRecyclerView commentList;

  /**
   * The recyclerView argument is stored as commentList; the subclass passes the root view from
   * slot 0.
   */
  protected ComponentTopicContentCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsecutiveRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = recyclerView;
  }

  /**
   * Fills in the default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static ComponentTopicContentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentTopicContentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTopicContentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload and bind must share this layout id.
    return ViewDataBinding.<ComponentTopicContentCommentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_topic_content_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentTopicContentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ComponentTopicContentCommentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_topic_content_comment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ComponentTopicContentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTopicContentCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must be the same one the inflate overloads use.
    return (ComponentTopicContentCommentBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_topic_content_comment);
  }
}
