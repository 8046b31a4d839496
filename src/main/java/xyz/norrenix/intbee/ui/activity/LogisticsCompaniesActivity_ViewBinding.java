/*
 * Finds the back button, title text and list of LogisticsCompaniesActivity by id, assigns them to
 * its fields, and sets them back to null on unbind.
 */
package xyz.norrenix.intbee.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class LogisticsCompaniesActivity_ViewBinding implements Unbinder {
  private LogisticsCompaniesActivity target;

  @UiThread
  public LogisticsCompaniesActivity_ViewBinding(LogisticsCompaniesActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsCompaniesActivity_ViewBinding(LogisticsCompaniesActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails with the field name in the error.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsCompaniesActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.recyclerView = null;
  }
}
