/*
 * Fills ReportReasonActivity's five view fields by looking each id up under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root, so the content view must already be set; each lookup throws, naming the field, if the id
 * is missing or the view has another type.
 */
package xyz.norrenix.intbee.ui.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ReportReasonActivity_ViewBinding implements Unbinder {
  private ReportReasonActivity target;

  @UiThread
  public ReportReasonActivity_ViewBinding(ReportReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportReasonActivity_ViewBinding(ReportReasonActivity target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tc = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportReasonActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.recyclerView = null;
    target.tc = null;
  }
}
