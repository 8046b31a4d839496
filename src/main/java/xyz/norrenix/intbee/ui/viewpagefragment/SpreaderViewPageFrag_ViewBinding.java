/*
 * Connects SpreaderViewPageFrag's list, empty-layout and scroll-view fields to views found under
 * the given root, and clears them in unbind. Each lookup throws if its id is absent or the view
 * has another type. unbind throws on a second call because the first call nulls target.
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

public class SpreaderViewPageFrag_ViewBinding implements Unbinder {
  private SpreaderViewPageFrag target;

  @UiThread
  public SpreaderViewPageFrag_ViewBinding(SpreaderViewPageFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.nestedSv = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'nestedSv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpreaderViewPageFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which marks the binding as used up before the fields are reset through the
    // local copy.
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;
    target.nestedSv = null;
  }
}
