/*
 * Abstract binding for task_progress_draft_component. It exposes a click area and a line view,
 * plus three bindable values (status text, click listener and a show-line flag) whose setters a
 * subclass implements. The getters return the last stored values. The inflate and bind overloads
 * reach the layout resource through inflateInternal or bind, using DataBindingUtil's default
 * component when none is given.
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

public abstract class TaskProgressDraftComponentBinding extends ViewDataBinding {
  /**
   * Stays null until setStatusText runs.
   */
  @Bindable
  protected String mStatusText;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Defaults to false until setShowLine runs.
   */
  @Bindable
  protected boolean mShowLine;

  @NonNull
  public final View clickView;

  @NonNull
  public final View lineView;

  /**
   * The parameters clickV and lineV are stored as clickView and lineView.
   */
  protected TaskProgressDraftComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickV, View lineV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickV;
    this.lineView = lineV;
  }

  public abstract void setStatusText(@Nullable String statusText);

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setShowLine(boolean showLine);

  /**
   * Returns a primitive, so it gives false rather than null before any set.
   */
  public boolean getShowLine() {
    return mShowLine;
  }

  @NonNull
  public static TaskProgressDraftComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with DataBindingUtil's default component. root and attachToRoot have their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static TaskProgressDraftComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskProgressDraftComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskProgressDraftComponentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.task_progress_draft_component, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the caller must add the returned root view to a parent.
   */
  @Deprecated
  @NonNull
  public static TaskProgressDraftComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskProgressDraftComponentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.task_progress_draft_component, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static TaskProgressDraftComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskProgressDraftComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TaskProgressDraftComponentBinding)bind(component, view, xyz.norrenix.intbee.R.layout.task_progress_draft_component);
  }
}
