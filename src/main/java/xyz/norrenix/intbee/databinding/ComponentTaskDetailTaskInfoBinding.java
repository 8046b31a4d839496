/*
 * Declares the binding for a task-info layout: seven views fixed at construction, bindable state
 * fields read through getters, and abstract setters left to a subclass. Each getter returns its
 * own field, so getOtherInfoText and getTaskOtherInfoTxt read two separate CharSequence fields
 * that share no value. The static inflate and bind methods create or attach an instance for
 * R.layout.component_task_detail_task_info, with the shorter overloads filling in the default
 * binding component.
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

import com.coorchice.library.SuperTextView;
import com.lihang.ShadowLayout;

import xyz.norrenix.intbee.R;

public abstract class ComponentTaskDetailTaskInfoBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected boolean mShowArrow;

  @Bindable
  protected boolean mShowBrandIcon;

  @Bindable
  protected boolean mShowTaskStatus;

  @Bindable
  protected String mTaskName;

  @Bindable
  protected CharSequence mOtherInfoText;
  /**
   * These three fields lack the m prefix of the others and are read by getTaskOtherInfoTxt,
   * getShowArrowIcon and getIsDarkStyle.
   */
  @Bindable
  protected java.lang.CharSequence taskOtherInfoTxt;
  @Bindable
  protected boolean showArrowIcon;
  @Bindable
  protected boolean isDarkStyle;

  @NonNull
  public final SuperTextView arrowView;

  @NonNull
  public final ImageView brandIconView;

  @NonNull
  public final TextView otherInfoView;

  @NonNull
  public final FrameLayout statisticsInfoContainer;

  @NonNull
  public final ShadowLayout taskIconContainer;

  @NonNull
  public final ImageView taskIconView;

  @NonNull
  public final TextView taskNameView;

  /**
   * Each view parameter is stored in the field at the same position; all seven view fields are
   * final and assigned only here.
   */
  protected ComponentTaskDetailTaskInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView arrowV, ImageView brandIconV, TextView otherInfoV,
      FrameLayout statisticsInfoContainer, ShadowLayout taskIconContainer, ImageView taskIconV,
      TextView taskNameV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowV;
    this.brandIconView = brandIconV;
    this.otherInfoView = otherInfoV;
    this.statisticsInfoContainer = statisticsInfoContainer;
    this.taskIconContainer = taskIconContainer;
    this.taskIconView = taskIconV;
    this.taskNameView = taskNameV;
  }

  public abstract void setTaskOtherInfoTxt(@Nullable java.lang.CharSequence taskOtherInfoTxt);

  /**
   * Reads taskOtherInfoTxt, not the mOtherInfoText field that getOtherInfoText returns.
   */
  @Nullable
  public java.lang.CharSequence getTaskOtherInfoTxt() {
      return taskOtherInfoTxt;
  }

  public abstract void setShowArrowIcon(boolean showArrowIcon);

  public boolean getShowArrowIcon() {
      return showArrowIcon;
  }

  public abstract void setIsDarkStyle(boolean isDarkStyle);

  public boolean getIsDarkStyle() {
      return isDarkStyle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setShowArrow(boolean showArrow);

  public abstract void setShowBrandIcon(boolean showBrandIcon);

  public abstract void setShowTaskStatus(boolean showTaskStatus);

  public abstract void setTaskName(@Nullable String taskName);

  public abstract void setOtherInfoText(@Nullable CharSequence otherInfoText);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public boolean getShowArrow() {
    return mShowArrow;
  }

  public boolean getShowBrandIcon() {
    return mShowBrandIcon;
  }

  public boolean getShowTaskStatus() {
    return mShowTaskStatus;
  }

  @Nullable
  public String getTaskName() {
    return mTaskName;
  }

  @Nullable
  public CharSequence getOtherInfoText() {
    return mOtherInfoText;
  }

  @NonNull
  public static ComponentTaskDetailTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentTaskDetailTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTaskDetailTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding for it.
    return ViewDataBinding.<ComponentTaskDetailTaskInfoBinding>inflateInternal(inflater, R.layout.component_task_detail_task_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentTaskDetailTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ComponentTaskDetailTaskInfoBinding>inflateInternal(inflater, R.layout.component_task_detail_task_info, null, false, component);
  }

  public static ComponentTaskDetailTaskInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTaskDetailTaskInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast assumes the view came
    // from that layout.
    return (ComponentTaskDetailTaskInfoBinding)bind(component, view, R.layout.component_task_detail_task_info);
  }
}
