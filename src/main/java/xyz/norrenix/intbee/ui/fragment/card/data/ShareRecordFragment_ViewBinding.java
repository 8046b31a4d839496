/*
 * Connects a ShareRecordFragment to the views inside its inflated layout. The constructor finds
 * each view by resource id under source and stores it in the matching fragment field, and unbind
 * later sets those same fields back to null. The target field is the only state kept: it is
 * non-null from construction until the first unbind. The two calls must therefore happen in that
 * order, and unbind may run only once.
 */
package xyz.norrenix.intbee.ui.fragment.card.data;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lecho.lib.hellocharts.view.PieChartView;

import xyz.norrenix.intbee.R;

public class ShareRecordFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and a null value is how a
   * second unbind is detected.
   */
  private ShareRecordFragment target;

  @UiThread
  public ShareRecordFragment_ViewBinding(ShareRecordFragment target, View source) {
    this.target = target;

    // Each lookup searches only the subtree of source. It throws IllegalStateException if the id
    // is absent or the view is not of the given class, and the quoted field name appears in that
    // error text.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.shareDataLl = Utils.findRequiredViewAsType(source, R.id.share_data_ll, "field 'shareDataLl'", LinearLayout.class);
    target.shareLl = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'shareLl'", LinearLayout.class);
    target.viewProductDataLl = Utils.findRequiredViewAsType(source, R.id.view_product_data_ll, "field 'viewProductDataLl'", LinearLayout.class);
    // The chart views are looked up the same way as the plain widgets; the class argument only
    // checks the type and casts to it.
    target.viewProductPieCv = Utils.findRequiredViewAsType(source, R.id.view_product_pie_cv, "field 'viewProductPieCv'", PieChartView.class);
    target.viewProductLl = Utils.findRequiredViewAsType(source, R.id.view_product_ll, "field 'viewProductLl'", LinearLayout.class);
    target.orderNumDataLl = Utils.findRequiredViewAsType(source, R.id.order_num_data_ll, "field 'orderNumDataLl'", LinearLayout.class);
    target.orderNumPieCv = Utils.findRequiredViewAsType(source, R.id.order_num_pie_cv, "field 'orderNumPieCv'", PieChartView.class);
    target.orderNumLl = Utils.findRequiredViewAsType(source, R.id.order_num_ll, "field 'orderNumLl'", LinearLayout.class);
  }

  /**
   * Calling unbind a second time throws IllegalStateException, because target is nulled before the
   * fragment fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.shareDataLl = null;
    target.shareLl = null;
    target.viewProductDataLl = null;
    target.viewProductPieCv = null;
    target.viewProductLl = null;
    target.orderNumDataLl = null;
    target.orderNumPieCv = null;
    target.orderNumLl = null;
  }
}
