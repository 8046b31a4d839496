/*
 * Looks up the four views that SortProductFragment needs from a root view and stores them in its
 * fields, then clears those fields again when unbind is called.
 */
package xyz.norrenix.intbee.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class SortProductFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind; a null value here is how a repeated
   * unbind is detected.
   */
  private SortProductFragment target;

  @UiThread
  public SortProductFragment_ViewBinding(SortProductFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so all four fields are
    // set once the constructor returns.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.upBtn = Utils.findRequiredViewAsType(source, R.id.up_btn, "field 'upBtn'", RelativeLayout.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortProductFragment target = this.target;
    // Clearing the reference before nulling the fields makes any later unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.upBtn = null;
    target.leftItem = null;
    target.rightItem = null;
  }
}
