/*
 * Binds SchoolBusinessViewPageFrag's recyclerView and swipeRefreshLayout fields from the root
 * view, and clears them again. findRequiredViewAsType fails if either id is missing or has another
 * type. unbind nulls both fields and the target, so a second call throws IllegalStateException.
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

public class SchoolBusinessViewPageFrag_ViewBinding implements Unbinder {
  private SchoolBusinessViewPageFrag target;

  @UiThread
  public SchoolBusinessViewPageFrag_ViewBinding(SchoolBusinessViewPageFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolBusinessViewPageFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
