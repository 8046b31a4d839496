/*
 * Looks up ColumnActivity's list, empty layout, scroll view, title items, refresh layout and
 * search tab from a view tree, and nulls every field again on unbind. Each lookup is required, so
 * a layout missing any of these ids fails when the binding is made instead of leaving a null field
 * for the activity to hit later.
 */
package xyz.norrenix.intbee.ui.main.home.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CardTaskSearchTabLayout;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class ColumnActivity_ViewBinding implements Unbinder {
  private ColumnActivity target;

  @UiThread
  public ColumnActivity_ViewBinding(ColumnActivity target) {
    // Searches the whole window's view tree, so each bound view may sit anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnActivity_ViewBinding(ColumnActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.nestedSv = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'nestedSv'", NestedScrollView.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SwipeRefreshLayout.class);
    target.searchTabV = Utils.findRequiredViewAsType(source, R.id.searchTabV, "field 'searchTabV'", CardTaskSearchTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a repeat unbind throw rather than run twice.
    this.target = null;

    // Once these are null, the activity's nestedSv checks in showEmptyView and showContent skip
    // all view changes.
    target.recyclerView = null;
    target.emptyLayout = null;
    target.nestedSv = null;
    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.smartRefreshLayout = null;
    target.searchTabV = null;
  }
}
