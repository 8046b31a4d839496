/*
 * Finds each view that ManufacturerActivity needs in a view tree and stores it in the matching
 * activity field. The constructor does all the lookups at once, and unbind() later sets the same
 * fields back to null. The one-argument constructor searches the activity's window decor view, and
 * the two-argument one searches whatever root it is given. The target field is the only state:
 * unbind() nulls it first, so a second unbind() throws IllegalStateException instead of running
 * again.
 */
package xyz.norrenix.intbee.ui.cardtask.manufacturer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ManufacturerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null means the bindings have already been cleared.
   */
  private ManufacturerActivity target;

  @UiThread
  public ManufacturerActivity_ViewBinding(ManufacturerActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManufacturerActivity_ViewBinding(ManufacturerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name goes into that error message.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.dataInfoTv = Utils.findRequiredViewAsType(source, R.id.data_info_tv, "field 'dataInfoTv'", TextView.class);
    target.focusBtn = Utils.findRequiredViewAsType(source, R.id.focus_btn, "field 'focusBtn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The layout must hold a TextView at credentials_iv, because this lookup checks for that
    // class.
    target.credentialsIv = Utils.findRequiredViewAsType(source, R.id.credentials_iv, "field 'credentialsIv'", TextView.class);
    // Uses the untyped lookup, so any View at title_line_v is accepted.
    target.titleLineV = Utils.findRequiredView(source, R.id.title_line_v, "field 'titleLineV'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.shopInfoLayout = Utils.findRequiredViewAsType(source, R.id.shopInfoLayout, "field 'shopInfoLayout'", ConstraintLayout.class);
    target.otherShopsTv = Utils.findRequiredViewAsType(source, R.id.otherShopsTv, "field 'otherShopsTv'", TextView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contactTv, "field 'contactTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManufacturerActivity target = this.target;
    // Reads target into a local and checks it before clearing it, so a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the activity from pointing at views it no longer owns
    // after unbinding.
    target.headIv = null;
    target.storeNameTv = null;
    target.dataInfoTv = null;
    target.focusBtn = null;
    target.recyclerView = null;
    target.leftItem = null;
    target.titleTv = null;
    target.credentialsIv = null;
    target.titleLineV = null;
    target.swipeRefreshLayout = null;
    target.shopInfoLayout = null;
    target.otherShopsTv = null;
    target.shopNameTv = null;
    target.addressTv = null;
    target.contactTv = null;
  }
}
