/*
 * Declares the typed handle for the component_topic_detail_activity layout. It holds five view
 * fields that are fixed at construction and four bindable values that are read through getters.
 * The setters are abstract, so a subclass must implement them to push those values into the views.
 * The static inflate and bind methods pass layout inflation, or an existing view, to
 * ViewDataBinding together with a binding component, and each overload without one uses
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ComponentTopicDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout guideHintV;

  @NonNull
  public final SuperTextView rankBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeV;

  @NonNull
  public final TextView titleV;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String guideHintTxt;

  @Bindable
  protected boolean hasActivity;

  @Bindable
  protected String timeTxt;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments must already be the inflated children, because the fields
   * are final and cannot be replaced later.
   */
  protected ComponentTopicDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout guideHintV, SuperTextView rankBtn,
      RecyclerView recyclerView, TextView timeV, TextView titleV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideHintV = guideHintV;
    this.rankBtn = rankBtn;
    this.recyclerView = recyclerView;
    this.timeV = timeV;
    this.titleV = titleV;
  }

  public abstract void setTimeTxt(@Nullable String timeTxt);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public String getGuideHintTxt() {
    return guideHintTxt;
  }

  public abstract void setGuideHintTxt(@Nullable String guideHintTxt);

  public boolean getHasActivity() {
    return hasActivity;
  }

  public abstract void setHasActivity(boolean hasActivity);

  @Nullable
  public String getTimeTxt() {
    return timeTxt;
  }

  @NonNull
  public static ComponentTopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not yet attached
    // to any view hierarchy.
    return (ComponentTopicDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_topic_detail_activity, null, false,
        bindingComponent);
  }

  @NonNull
  public static ComponentTopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ComponentTopicDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_topic_detail_activity, root,
        attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from component_topic_detail_activity instead of inflating a new
   * tree; the layout id passed below must match the view for the cast of the result to hold.
   */
  public static ComponentTopicDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTopicDetailActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ComponentTopicDetailActivityBinding)ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.component_topic_detail_activity);
  }
}
