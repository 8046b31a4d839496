/*
 * Connects ValueTaskFragment's calendar, task list and back-button fields to its layout by id and
 * type, and nulls them again on unbind. Calling unbind twice throws, because the target reference
 * is cleared on the first call.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CalendarView;

public class ValueTaskFragment_ViewBinding implements Unbinder {
  private ValueTaskFragment target;

  @UiThread
  public ValueTaskFragment_ViewBinding(ValueTaskFragment target, View source) {
    this.target = target;

    // The quoted field name labels the error raised when the view is absent or of another class.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.taskRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_recycler_view, "field 'taskRecyclerView'", RecyclerView.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValueTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.taskRecyclerView = null;
    target.leftItem = null;
  }
}
