/*
 * Binds the views of InventoryDetailFragment's layout into its fields and clears them again. The
 * constructor looks up each view by id in the inflated source view and casts it to the field's
 * type, filling the package-private fields the fragment uses. unbind nulls every one of those
 * fields, so the fragment no longer holds the views once they are released.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class InventoryDetailFragment_ViewBinding implements Unbinder {
  private InventoryDetailFragment target;

  @UiThread
  public InventoryDetailFragment_ViewBinding(InventoryDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails at bind time with an
    // exception naming the field, instead of leaving the field null.
    target.productNum = Utils.findRequiredViewAsType(source, R.id.product_num, "field 'productNum'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.gotoProduct = Utils.findRequiredViewAsType(source, R.id.goto_product, "field 'gotoProduct'", TextView.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDetailFragment target = this.target;
    // A second unbind is rejected; target is cleared first, so the fields below are nulled only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNum = null;
    target.likeNum = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.gotoProduct = null;
    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.titleEt = null;
    target.remarkEt = null;
  }
}
