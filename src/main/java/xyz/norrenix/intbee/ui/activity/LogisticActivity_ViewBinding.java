/*
 * Binds the eight view fields of LogisticActivity by looking up each id in a source view, and
 * releases them again in unbind. The one-argument constructor uses the window's decor view as the
 * source, so it only works after the content view is set. Each lookup throws when the id is absent
 * or its view is of another type.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class LogisticActivity_ViewBinding implements Unbinder {
  private LogisticActivity target;

  @UiThread
  public LogisticActivity_ViewBinding(LogisticActivity target) {
    // Delegates to the two-argument constructor, with the window's decor view as the root searched
    // for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticActivity_ViewBinding(LogisticActivity target, View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.productIv = Utils.findRequiredViewAsType(source, R.id.product_iv, "field 'productIv'", ImageView.class);
    target.logisticStatusTv = Utils.findRequiredViewAsType(source, R.id.logistic_status_tv, "field 'logisticStatusTv'", TextView.class);
    target.shipperTv = Utils.findRequiredViewAsType(source, R.id.shipper_tv, "field 'shipperTv'", TextView.class);
    target.logisticTypeTv = Utils.findRequiredViewAsType(source, R.id.logistic_type_tv, "field 'logisticTypeTv'", TextView.class);
    target.logisticNumTv = Utils.findRequiredViewAsType(source, R.id.logistic_num_tv, "field 'logisticNumTv'", TextView.class);
    target.logisticDataLl = Utils.findRequiredViewAsType(source, R.id.logistic_data_ll, "field 'logisticDataLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticActivity target = this.target;
    // A second call throws; target is cleared first so the binding no longer holds the activity,
    // then every view field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.productIv = null;
    target.logisticStatusTv = null;
    target.shipperTv = null;
    target.logisticTypeTv = null;
    target.logisticNumTv = null;
    target.logisticDataLl = null;
  }
}
