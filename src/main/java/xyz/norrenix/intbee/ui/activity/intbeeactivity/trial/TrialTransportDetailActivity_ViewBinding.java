/*
 * Connects the activity's annotated fields to the views in its layout and later clears them. Each
 * constructor looks up every id in the source view and casts it to the field's type. Through
 * ButterKnife's required lookup, a missing view or a wrong type fails at bind time. The
 * one-argument constructor searches the window's decor view. unbind nulls the same fields and may
 * be called only once per binding.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class TrialTransportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null afterwards marks the binding as cleared.
   */
  private TrialTransportDetailActivity target;

  @UiThread
  public TrialTransportDetailActivity_ViewBinding(TrialTransportDetailActivity target) {
    // The decor view spans the whole window, so it contains every id set through the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrialTransportDetailActivity_ViewBinding(TrialTransportDetailActivity target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the id is absent or the type
    // does not match.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.emptyCarrierNoTv = Utils.findRequiredViewAsType(source, R.id.empty_carrier_no_tv, "field 'emptyCarrierNoTv'", TextView.class);
    target.carrierNoTv = Utils.findRequiredViewAsType(source, R.id.carrier_no_tv, "field 'carrierNoTv'", TextView.class);
    target.copyTv = Utils.findRequiredViewAsType(source, R.id.copy_tv, "field 'copyTv'", TextView.class);
    target.carrierNoLl = Utils.findRequiredViewAsType(source, R.id.carrier_no_ll, "field 'carrierNoLl'", LinearLayout.class);
    target.carrierCompanyLl = Utils.findRequiredViewAsType(source, R.id.carrier_company_ll, "field 'carrierCompanyLl'", LinearLayout.class);
    target.carrierCompanyTv = Utils.findRequiredViewAsType(source, R.id.carrier_company_tv, "field 'carrierCompanyTv'", TextView.class);
    target.letterTv = Utils.findRequiredViewAsType(source, R.id.letter_tv, "field 'letterTv'", TextView.class);
    target.addrName = Utils.findRequiredViewAsType(source, R.id.addr_name, "field 'addrName'", TextView.class);
    target.addrPhone = Utils.findRequiredViewAsType(source, R.id.addr_phone, "field 'addrPhone'", TextView.class);
    target.addrDetail = Utils.findRequiredViewAsType(source, R.id.addr_detail, "field 'addrDetail'", TextView.class);
    target.carLabel = Utils.findRequiredViewAsType(source, R.id.car_label, "field 'carLabel'", ImageView.class);
    target.logisticTv = Utils.findRequiredViewAsType(source, R.id.logistic_tv, "field 'logisticTv'", TextView.class);
    target.logisticTimeTv = Utils.findRequiredViewAsType(source, R.id.logistic_time_tv, "field 'logisticTimeTv'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    target.logisticLl = Utils.findRequiredViewAsType(source, R.id.logistic_ll, "field 'logisticLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialTransportDetailActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    // Every field assigned in the constructor is reset here, which drops the activity's references
    // to its views.
    target.leftItem = null;
    target.centerItem = null;
    target.emptyCarrierNoTv = null;
    target.carrierNoTv = null;
    target.copyTv = null;
    target.carrierNoLl = null;
    target.carrierCompanyLl = null;
    target.carrierCompanyTv = null;
    target.letterTv = null;
    target.addrName = null;
    target.addrPhone = null;
    target.addrDetail = null;
    target.carLabel = null;
    target.logisticTv = null;
    target.logisticTimeTv = null;
    target.arrowIv = null;
    target.logisticLl = null;
  }
}
