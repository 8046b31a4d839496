/*
 * Connects LogisticFragment's view fields and click handler to a root view and later releases
 * them. The constructor looks up each required view by id, stores it in the fragment's fields, and
 * sets debounced click listeners on the back and copy views. Both listeners forward to
 * onViewClicked, which tells the views apart by id. unbind clears those fields and listeners and
 * can succeed only once.
 */
package xyz.norrenix.intbee.ui.cardtask.logistic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class LogisticFragment_ViewBinding implements Unbinder {
  private LogisticFragment target;

  private View leftItemView;
  private View copyView;

  @UiThread
  public LogisticFragment_ViewBinding(final LogisticFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has a different
    // type; the quoted text names the field in that error.
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
    target.fromTv = Utils.findRequiredViewAsType(source, R.id.fromTv, "field 'fromTv'", TextView.class);
    target.toTv = Utils.findRequiredViewAsType(source, R.id.toTv, "field 'toTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
    target.logisticDataLl = Utils.findRequiredViewAsType(source, R.id.logisticDataLl, "field 'logisticDataLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    // The clicked views are kept so unbind can remove their listeners.
    leftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyTv, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;
    target.stateTv = null;
    target.fromTv = null;
    target.toTv = null;
    target.numberTv = null;
    target.logisticDataLl = null;

    leftItemView.setOnClickListener(null);
    leftItemView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
