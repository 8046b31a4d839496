/*
 * Binds the progress screen's back button, title and list from the activity's window and routes
 * back-button clicks to onViewClicked(). unbind() clears those three fields and the listener, and
 * it may run only once.
 */
package xyz.norrenix.intbee.ui.cardtask.taskprocess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class TaskProcessActivity_ViewBinding implements Unbinder {
  private TaskProcessActivity target;

  private View leftItemView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  @UiThread
  public TaskProcessActivity_ViewBinding(TaskProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskProcessActivity_ViewBinding(final TaskProcessActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws at construction.
    view = Utils.findRequiredView(source, R.id.leftItem, "field 'leftItem' and method 'onViewClicked'");
    target.leftItem = Utils.castView(view, R.id.leftItem, "field 'leftItem'", ImageView.class);
    leftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskProcessActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.recyclerView = null;

    leftItemView.setOnClickListener(null);
    leftItemView = null;
  }
}
