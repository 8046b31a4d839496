/*
 * Declares the views and bindable values of one step in a progress flow: a number label, a name, a
 * time, and a line on each side with its own visibility and color. Static inflate and bind methods
 * create or attach an instance for the item_task_progress_flow layout through ViewDataBinding. The
 * abstract setters are implemented by ItemTaskProgressFlowBindingImpl, which stores each value,
 * marks it dirty and schedules the view update. The getters here only read the stored fields.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskProgressFlowBinding extends ViewDataBinding {
  /**
   * Each view field is fixed by the constructor. flowNumTv shows flowNum as text and takes bgRes
   * as its background.
   */
  @NonNull
  public final TextView flowNumTv;

  @NonNull
  public final View leftLineV;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View rightLineV;

  @NonNull
  public final TextView timeTv;

  /**
   * bgRes, leftLineColorRes and rightLineColorRes hold resource ids that are handed to
   * ViewBindingAdapters. Like every bindable field here, they are 0, false or null until a setter
   * runs.
   */
  @Bindable
  protected int bgRes;

  @Bindable
  protected String flowName;

  @Bindable
  protected int flowNum;

  @Bindable
  protected int leftLineColorRes;

  @Bindable
  protected boolean leftLineVisible;

  @Bindable
  protected int rightLineColorRes;

  @Bindable
  protected boolean rightLineVisible;

  @Bindable
  protected String timeStr;

  /**
   * _localFieldCount is how many observable fields the binding watches;
   * ItemTaskProgressFlowBindingImpl passes 0.
   */
  protected ItemTaskProgressFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flowNumTv, View leftLineV, TextView nameTv, View rightLineV, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowNumTv = flowNumTv;
    this.leftLineV = leftLineV;
    this.nameTv = nameTv;
    this.rightLineV = rightLineV;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemTaskProgressFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskProgressFlowBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskProgressFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskProgressFlowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because inflateInternal is given this layout's id, item_task_progress_flow.
    return (ItemTaskProgressFlowBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_progress_flow, null, false, component);
  }

  @Deprecated
  public static ItemTaskProgressFlowBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (ItemTaskProgressFlowBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_task_progress_flow);
  }

  @Deprecated
  @NonNull
  public static ItemTaskProgressFlowBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTaskProgressFlowBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_progress_flow, root, attachToRoot, component);
  }

  /**
   * Getters return the stored value, not what a view shows. The two can differ until the scheduled
   * pass runs.
   */
  public int getBgRes() {
    return this.bgRes;
  }

  @Nullable
  public String getFlowName() {
    return this.flowName;
  }

  /**
   * flowNum stays an int here and becomes text only when the views are updated.
   */
  public int getFlowNum() {
    return this.flowNum;
  }

  public int getLeftLineColorRes() {
    return this.leftLineColorRes;
  }

  public boolean isLeftLineVisible() {
    return this.leftLineVisible;
  }

  public int getRightLineColorRes() {
    return this.rightLineColorRes;
  }

  public boolean isRightLineVisible() {
    return this.rightLineVisible;
  }

  @Nullable
  public String getTimeStr() {
    return this.timeStr;
  }

  /**
   * Each implemented setter also flags its own variable, so the next pass updates only the
   * matching views.
   */
  public abstract void setBgRes(int bgRes);

  public abstract void setFlowName(@Nullable String flowName);

  public abstract void setFlowNum(int flowNum);

  public abstract void setLeftLineColorRes(int leftLineColorRes);

  public abstract void setLeftLineVisible(boolean leftLineVisible);

  public abstract void setRightLineColorRes(int rightLineColorRes);

  public abstract void setRightLineVisible(boolean rightLineVisible);

  public abstract void setTimeStr(@Nullable String timeStr);
}
