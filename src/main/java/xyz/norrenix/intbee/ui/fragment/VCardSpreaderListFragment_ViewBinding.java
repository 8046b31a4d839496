/*
 * Looks up the recycler view, swipe layout and tip overlay of VCardSpreaderListFragment from a
 * root view into its fields, and clears them on unbind.
 */
package xyz.norrenix.intbee.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class VCardSpreaderListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only until the first unbind; a second unbind throws because of that.
   */
  private VCardSpreaderListFragment target;

  @UiThread
  public VCardSpreaderListFragment_ViewBinding(VCardSpreaderListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong view type, so all three fields are
    // set after construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.popBg = Utils.findRequiredViewAsType(source, R.id.pop_bg, "field 'popBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCardSpreaderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind fail fast before any field is touched.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.popBg = null;
  }
}
