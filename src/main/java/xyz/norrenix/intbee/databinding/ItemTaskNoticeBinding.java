/*
 * Declares the typed binding for the task notice item layout: five views and two groups of
 * bindable String values. The first group (mTaskBg, mTaskContent, mTaskIcon, mTaskTitle) and the
 * second (timeTxt, taskNoticeContent, taskNoticeIcon, taskNoticeTitle) each have plain getters and
 * abstract setters. A subclass therefore decides how each value reaches the views and when a
 * rebind is scheduled. Static bind and inflate methods tie the binding to
 * R.layout.item_task_notice, and the shorter overloads fill in the default component from
 * DataBindingUtil.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

/**
 * View fields are final and set once in the constructor, so they stay fixed for the life of the
 * binding.
 */
public abstract class ItemTaskNoticeBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView taskBgV;

  @NonNull
  public final TextView taskContentV;

  @NonNull
  public final ImageView taskNoticeIconV;

  @NonNull
  public final ConstraintLayout taskNoticeV;

  @NonNull
  public final TextView taskTitleV;

  @Bindable
  protected String mTaskBg;

  @Bindable
  protected String mTaskContent;

  @Bindable
  protected String mTaskIcon;

  @Bindable
  protected String mTaskTitle;
  /**
   * These four fields are separate from the m-prefixed ones above, so setting taskNoticeTitle
   * leaves what getTaskTitle returns unchanged.
   */
  @Bindable
  protected java.lang.String timeTxt;
  @Bindable
  protected java.lang.String taskNoticeContent;
  @Bindable
  protected java.lang.String taskNoticeIcon;
  @Bindable
  protected java.lang.String taskNoticeTitle;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the five views arrive already found in
   * the inflated layout.
   */
  protected ItemTaskNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView taskBgV, TextView taskContentV, ImageView taskNoticeIconV,
      ConstraintLayout taskNoticeV, TextView taskTitleV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskBgV = taskBgV;
    this.taskContentV = taskContentV;
    this.taskNoticeIconV = taskNoticeIconV;
    this.taskNoticeV = taskNoticeV;
    this.taskTitleV = taskTitleV;
  }

  /**
   * Only the setter is abstract; getTimeTxt reads the timeTxt field directly.
   */
  public abstract void setTimeTxt(@Nullable java.lang.String timeTxt);

  @Nullable
  public java.lang.String getTimeTxt() {
      return timeTxt;
  }

  public abstract void setTaskNoticeContent(@Nullable java.lang.String taskNoticeContent);

  @Nullable
  public java.lang.String getTaskNoticeContent() {
      return taskNoticeContent;
  }

  public abstract void setTaskNoticeIcon(@Nullable java.lang.String taskNoticeIcon);

  @Nullable
  public java.lang.String getTaskNoticeIcon() {
      return taskNoticeIcon;
  }

  public abstract void setTaskNoticeTitle(@Nullable java.lang.String taskNoticeTitle);

  @Nullable
  public java.lang.String getTaskNoticeTitle() {
      return taskNoticeTitle;
  }

  /**
   * Binds a view already inflated from item_task_notice, using the default component.
   */
  public static ItemTaskNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which generated binding to build for the view.
    return (ItemTaskNoticeBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_task_notice);
  }

  @NonNull
  public static ItemTaskNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskNoticeBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskNoticeBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_notice, null, false, component);
  }

  @Nullable
  public String getTaskIcon() {
    return mTaskIcon;
  }

  @Nullable
  public String getTaskBg() {
    return mTaskBg;
  }

  @Nullable
  public String getTaskContent() {
    return mTaskContent;
  }

  @Nullable
  public String getTaskTitle() {
    return mTaskTitle;
  }

  /**
   * Setters for the m-prefixed group; the getters above read those fields directly.
   */
  public abstract void setTaskTitle(@Nullable String taskTitle);

  public abstract void setTaskContent(@Nullable String taskContent);

  public abstract void setTaskBg(@Nullable String taskBg);

  public abstract void setTaskIcon(@Nullable String taskIcon);
}
