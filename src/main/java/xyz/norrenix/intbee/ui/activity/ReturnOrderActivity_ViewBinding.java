/*
 * Binds ReturnOrderActivity's @BindView fields to views looked up by id under a root view, and
 * clears them again on unbind. The constructor fills every bound field, and unbind nulls the same
 * fields and drops the activity reference.
 */
package xyz.norrenix.intbee.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ReturnOrderActivity_ViewBinding implements Unbinder {
  private ReturnOrderActivity target;

  @UiThread
  public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from source or the view is not of the given class;
    // the string names the field in that error.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.left_item, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.center_item, "field 'centerItem'", TextView.class);
    target.rightImageItem = Utils.findRequiredViewAsType(source, R.id.right_image_item, "field 'rightImageItem'", ImageView.class);
    target.returnTypeTv = Utils.findRequiredViewAsType(source, R.id.return_type_tv, "field 'returnTypeTv'", TextView.class);
    target.returnReasonTv = Utils.findRequiredViewAsType(source, R.id.return_reason_tv, "field 'returnReasonTv'", TextView.class);
    target.shippingTypeTv = Utils.findRequiredViewAsType(source, R.id.shipping_type_tv, "field 'shippingTypeTv'", TextView.class);
    target.shippingNumberEt = Utils.findRequiredViewAsType(source, R.id.shipping_number_et, "field 'shippingNumberEt'", EditText.class);
    target.messageEt = Utils.findRequiredViewAsType(source, R.id.message_et, "field 'messageEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.productsLl = Utils.findRequiredViewAsType(source, R.id.products_ll, "field 'productsLl'", LinearLayout.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.returnReasonLl = Utils.findRequiredViewAsType(source, R.id.return_reason_ll, "field 'returnReasonLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderActivity target = this.target;
    // A second unbind throws, because the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.centerItem = null;
    target.rightImageItem = null;
    target.returnTypeTv = null;
    target.returnReasonTv = null;
    target.shippingTypeTv = null;
    target.shippingNumberEt = null;
    target.messageEt = null;
    target.recyclerView = null;
    target.productsLl = null;
    target.submitTv = null;
    target.returnReasonLl = null;
  }
}
