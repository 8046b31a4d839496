/*
 * Binds the recycler view, the empty layout and the nested scroll view of
 * BargainColumnViewPageFrag by id when constructed, and sets them to null again on unbind.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class BargainColumnViewPageFrag_ViewBinding implements Unbinder {
  private BargainColumnViewPageFrag target;

  @UiThread
  public BargainColumnViewPageFrag_ViewBinding(BargainColumnViewPageFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or has the wrong type, and
    // the quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.nestedSv = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'nestedSv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainColumnViewPageFrag target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;
    target.nestedSv = null;
  }
}
