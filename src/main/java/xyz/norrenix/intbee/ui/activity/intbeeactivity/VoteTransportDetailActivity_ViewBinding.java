/*
 * Binds the thirteen views of VoteTransportDetailActivity into its fields: the back icon, the
 * title, the name, phone and two address texts, the placeholder, shipment number and copy texts,
 * the two row layouts for number and carrier, the carrier name and the letter text. unbind sets
 * every one of them back to null. Each lookup throws if its id is missing from the layout or its
 * view type differs from the field's type. Because unbind clears target, a second call throws
 * instead of running again.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class VoteTransportDetailActivity_ViewBinding implements Unbinder {
  private VoteTransportDetailActivity target;

  @UiThread
  public VoteTransportDetailActivity_ViewBinding(VoteTransportDetailActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be inflated before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteTransportDetailActivity_ViewBinding(VoteTransportDetailActivity target, View source) {
    this.target = target;

    // The lookups run in field order. The first missing or mismatched id throws and stops the
    // rest, leaving the later fields unset.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.detailAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_address_tv, "field 'detailAddressTv'", TextView.class);
    target.emptyCarrierNoTv = Utils.findRequiredViewAsType(source, R.id.empty_carrier_no_tv, "field 'emptyCarrierNoTv'", TextView.class);
    target.carrierNoTv = Utils.findRequiredViewAsType(source, R.id.carrier_no_tv, "field 'carrierNoTv'", TextView.class);
    target.copyTv = Utils.findRequiredViewAsType(source, R.id.copy_tv, "field 'copyTv'", TextView.class);
    target.carrierNoLl = Utils.findRequiredViewAsType(source, R.id.carrier_no_ll, "field 'carrierNoLl'", LinearLayout.class);
    target.carrierCompanyLl = Utils.findRequiredViewAsType(source, R.id.carrier_company_ll, "field 'carrierCompanyLl'", LinearLayout.class);
    target.carrierCompanyTv = Utils.findRequiredViewAsType(source, R.id.carrier_company_tv, "field 'carrierCompanyTv'", TextView.class);
    target.letterTv = Utils.findRequiredViewAsType(source, R.id.letter_tv, "field 'letterTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteTransportDetailActivity target = this.target;
    // target is null only after a previous unbind, so this rejects double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these views. Any access would throw a
    // NullPointerException.
    target.leftItem = null;
    target.centerItem = null;
    target.nameTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.detailAddressTv = null;
    target.emptyCarrierNoTv = null;
    target.carrierNoTv = null;
    target.copyTv = null;
    target.carrierNoLl = null;
    target.carrierCompanyLl = null;
    target.carrierCompanyTv = null;
    target.letterTv = null;
  }
}
