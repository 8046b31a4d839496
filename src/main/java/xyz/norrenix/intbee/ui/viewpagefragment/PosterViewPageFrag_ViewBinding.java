/*
 * Butter Knife view binding for PosterViewPageFrag. The constructor finds recycler_view and
 * swipe_refreshLayout in the inflated view and assigns them to the fragment's fields, throwing if
 * either is missing or has the wrong type. unbind nulls them and throws when called again.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class PosterViewPageFrag_ViewBinding implements Unbinder {
  private PosterViewPageFrag target;

  @UiThread
  public PosterViewPageFrag_ViewBinding(PosterViewPageFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterViewPageFrag target = this.target;
    // target is set to null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
