/*
 * Finds recycler_view and next_btn in a root view and stores them in an InvoiceSelectFragment's
 * fields; unbind nulls both and throws if called a second time.
 */
package xyz.norrenix.intbee.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class InvoiceSelectFragment_ViewBinding implements Unbinder {
  private InvoiceSelectFragment target;

  @UiThread
  public InvoiceSelectFragment_ViewBinding(InvoiceSelectFragment target, View source) {
    this.target = target;

    // Either lookup throws, naming the field, if its id is missing from the layout or the view has
    // another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nextBtn = null;
  }
}
