/*
 * Fills the fragment's recyclerView, emptyLayout and nestedSv with views found by id in the source
 * view, each required and checked for type, and nulls them again on unbind. The target reference
 * is cleared on the first unbind, so a second call throws IllegalStateException. After unbind, the
 * fragment's own null checks on nestedSv keep its empty-layout helpers from touching the cleared
 * views.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class RecommendColumnViewPageFrag_ViewBinding implements Unbinder {
  private RecommendColumnViewPageFrag target;

  @UiThread
  public RecommendColumnViewPageFrag_ViewBinding(RecommendColumnViewPageFrag target, View source) {
    this.target = target;

    // If a view is missing or of the wrong type, ButterKnife throws here, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.nestedSv = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'nestedSv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendColumnViewPageFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;
    target.nestedSv = null;
  }
}
