/*
 * Connects IntegralDetailListFragment to its layout. The constructor looks up centerItem inside
 * the given source view and routes debounced leftItem clicks to onViewClicked. The leftItem view
 * is kept in a field so unbind can remove its listener and drop the reference.
 */
package xyz.norrenix.intbee.ui.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class IntegralDetailListFragment_ViewBinding implements Unbinder {
  private IntegralDetailListFragment target;

  private View view7f090400;

  @UiThread
  public IntegralDetailListFragment_ViewBinding(final IntegralDetailListFragment target,
      View source) {
    this.target = target;

    View view;
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftItem, "method 'onViewClicked'");
    view7f090400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailListFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerItem = null;

    view7f090400.setOnClickListener(null);
    view7f090400 = null;
  }
}
