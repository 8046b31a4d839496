/*
 * Exposes the views of the dialog_task_credit layout as final fields and holds two bindable
 * variables, a TaskRecordStatResp and a click listener, whose setters are left to a subclass that
 * turns changes into view updates. Callers create it through the inflate or bind factories, which
 * resolve to the class the runtime pairs with this layout, then call setData and setClickListener.
 * The getters just return the last stored values.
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

import xyz.norrenix.intbee.data.response.TaskRecordStatResp;

public abstract class DialogTaskCreditBinding extends ViewDataBinding {
  /**
   * The six NumTv fields and knowBtn are the views the subclass writes bound values to; the title,
   * rule and line views are there for direct access from code.
   */
  @NonNull
  public final TextView applyNumTv;

  @NonNull
  public final TextView applyTitle;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView completeNumTv;

  @NonNull
  public final TextView completeTitle;

  @NonNull
  public final TextView failureNumTv;

  @NonNull
  public final TextView failureTitle;

  @NonNull
  public final TextView knowBtn;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView overdueNumTv;

  @NonNull
  public final TextView overdueTitle;

  @NonNull
  public final TextView passTitle;

  @NonNull
  public final TextView passeNumTv;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView severeOverdueNumTv;

  @NonNull
  public final TextView severeOverdueTitle;

  @NonNull
  public final View topLine;

  /**
   * Protected so the subclass setter can assign it. It may be null, in which case the subclass
   * shows zero for every count.
   */
  @Bindable
  protected TaskRecordStatResp mData;

  /**
   * A null value removes the click handler from knowBtn on the next pass, since the subclass
   * passes it straight to setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameter order must match the subclass's positional call, where each argument is a cast array
   * element.
   */
  protected DialogTaskCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyNumTv, TextView applyTitle, View bottomLine, TextView completeNumTv,
      TextView completeTitle, TextView failureNumTv, TextView failureTitle, TextView knowBtn,
      View leftLine, View line1, View line2, View line3, View line4, View line5, View middleLine,
      TextView overdueNumTv, TextView overdueTitle, TextView passTitle, TextView passeNumTv,
      View rightLine, TextView ruleTv, TextView severeOverdueNumTv, TextView severeOverdueTitle,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyNumTv = applyNumTv;
    this.applyTitle = applyTitle;
    this.bottomLine = bottomLine;
    this.completeNumTv = completeNumTv;
    this.completeTitle = completeTitle;
    this.failureNumTv = failureNumTv;
    this.failureTitle = failureTitle;
    this.knowBtn = knowBtn;
    this.leftLine = leftLine;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.middleLine = middleLine;
    this.overdueNumTv = overdueNumTv;
    this.overdueTitle = overdueTitle;
    this.passTitle = passTitle;
    this.passeNumTv = passeNumTv;
    this.rightLine = rightLine;
    this.ruleTv = ruleTv;
    this.severeOverdueNumTv = severeOverdueNumTv;
    this.severeOverdueTitle = severeOverdueTitle;
    this.topLine = topLine;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers of BR.data and
   * requests a rebind, so the views change on the next pass, not during this call.
   */
  public abstract void setData(@Nullable TaskRecordStatResp data);

  @Nullable
  public TaskRecordStatResp getData() {
    return mData;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the stored listener, which can differ from what knowBtn holds until the pending rebind
   * has run.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with the default component and no parent, so the root's XML layout parameters wait
   * until the view is added somewhere.
   */
  @NonNull
  public static DialogTaskCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogTaskCreditBinding)inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_task_credit, null, false, bindingComponent);
  }

  /**
   * The parent supplies layout parameters; attachToParent decides whether the root is also added
   * to it.
   */
  @NonNull
  public static DialogTaskCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (DialogTaskCreditBinding)inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_task_credit, parent, attachToParent, bindingComponent);
  }

  /**
   * The view must be the root of this layout, since the lookup uses this layout's resource id.
   */
  public static DialogTaskCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCreditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogTaskCreditBinding)bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.dialog_task_credit);
  }
}
