/*
 * Attaches six views from an inflated layout to fields of a WishCardsFragment, then detaches them
 * again. The constructor looks up each view by id with Butter Knife's
 * Utils.findRequiredViewAsType, which throws when a view is missing or has the wrong type. unbind
 * sets every field back to null, so the fragment stops holding views from a layout it no longer
 * uses.
 */
package xyz.norrenix.intbee.ui.fragment.wishcard;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class WishCardsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound; null after unbind, which is how a second unbind call is
   * detected.
   */
  private WishCardsFragment target;

  @UiThread
  public WishCardsFragment_ViewBinding(WishCardsFragment target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.left_item, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.center_item, "field 'centerItem'", TextView.class);
    target.rightImageItem = Utils.findRequiredViewAsType(source, R.id.right_image_item, "field 'rightImageItem'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishCardsFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the fragment either.
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightImageItem = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyLayout = null;
  }
}
