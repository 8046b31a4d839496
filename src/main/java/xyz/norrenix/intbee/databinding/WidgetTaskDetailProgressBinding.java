/*
 * Declares the view references for the task-detail progress layout and the static factories that
 * create them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the same layout resource. Overloads without a component argument pass DataBindingUtil's
 * default component. Subclasses supply the five views through the protected constructor, which
 * stores each one once in a public final field.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ParallelogramWrapperView;

public abstract class WidgetTaskDetailProgressBinding extends ViewDataBinding {
  @NonNull
  public final ParallelogramWrapperView backgroundView;

  @NonNull
  public final LinearLayout indicateContainer;

  @NonNull
  public final View internalProgressView;

  @NonNull
  public final ImageView progressLabel;

  @NonNull
  public final TextView progressText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation in this package passes 0
   * because it tracks nothing observable.
   */
  protected WidgetTaskDetailProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParallelogramWrapperView backgroundView, LinearLayout indicateContainer,
      View internalProgressView, ImageView progressLabel, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.indicateContainer = indicateContainer;
    this.internalProgressView = internalProgressView;
    this.progressLabel = progressLabel;
    this.progressText = progressText;
  }

  @NonNull
  public static WidgetTaskDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with a null parent and attachToRoot false, so the
    // inflated view is not added to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetTaskDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTaskDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload passes the same layout id, so the binding returned always matches
    // widget_task_detail_progress.
    return ViewDataBinding.<WidgetTaskDetailProgressBinding>inflateInternal(inflater, R.layout.widget_task_detail_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetTaskDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<WidgetTaskDetailProgressBinding>inflateInternal(inflater, R.layout.widget_task_detail_progress, null, false, component);
  }

  public static WidgetTaskDetailProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTaskDetailProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so bind builds the binding for this layout; the cast relies on the view
    // having been inflated from that layout.
    return (WidgetTaskDetailProgressBinding)bind(component, view, R.layout.widget_task_detail_progress);
  }
}
