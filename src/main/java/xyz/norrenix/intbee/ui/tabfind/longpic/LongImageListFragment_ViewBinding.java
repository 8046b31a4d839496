/*
 * Connects the annotated fields of LongImageListFragment to the views under the given root. Clicks
 * on leftItem and rightItem go to onViewClicked, which picks the action by view id. The two
 * clickable views are also kept in fields so that unbind can detach their listeners after clearing
 * the fragment's references.
 */
package xyz.norrenix.intbee.ui.tabfind.longpic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class LongImageListFragment_ViewBinding implements Unbinder {
  private LongImageListFragment target;

  private View leftItemView;

  private View rightItemView;

  @UiThread
  public LongImageListFragment_ViewBinding(final LongImageListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // view is reused for both clickable items: each is looked up untyped, cast to its field type,
    // stored for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.leftItem, "field 'leftItem' and method 'onViewClicked'");
    target.leftItem = Utils.castView(view, R.id.leftItem, "field 'leftItem'", ImageView.class);
    leftItemView = view;
    // ButterKnife's debouncing listener ignores further clicks on debounced views until the main
    // thread has finished handling the current one, so a quick double tap does not open a screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightItem, "field 'rightItem' and method 'onViewClicked'");
    target.rightItem = Utils.castView(view, R.id.rightItem, "field 'rightItem'", TextView.class);
    rightItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LongImageListFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment as target.
    leftItemView.setOnClickListener(null);
    leftItemView = null;
    rightItemView.setOnClickListener(null);
    rightItemView = null;
  }
}
