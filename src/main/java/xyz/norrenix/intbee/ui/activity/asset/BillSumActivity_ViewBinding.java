/*
 * ButterKnife binding for BillSumActivity. The constructor finds each of the twelve summary views
 * by id under the given root, or under the window's decor view, and assigns it to the matching
 * activity field. unbind clears the target first, then nulls every one of those fields.
 */
package xyz.norrenix.intbee.ui.activity.asset;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class BillSumActivity_ViewBinding implements Unbinder {
  private BillSumActivity target;

  @UiThread
  public BillSumActivity_ViewBinding(BillSumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillSumActivity_ViewBinding(BillSumActivity target, View source) {
    // The target is kept so unbind can clear its fields later. Each lookup must find its view with
    // the declared type.
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.settlementOrder = Utils.findRequiredViewAsType(source, R.id.settlement_order, "field 'settlementOrder'", TextView.class);
    target.noSettlementOrder = Utils.findRequiredViewAsType(source, R.id.no_settlement_order, "field 'noSettlementOrder'", TextView.class);
    target.settlementMoney = Utils.findRequiredViewAsType(source, R.id.settlement_money, "field 'settlementMoney'", TextView.class);
    target.noSettlementMoney = Utils.findRequiredViewAsType(source, R.id.no_settlement_money, "field 'noSettlementMoney'", TextView.class);
    target.freezeMoney = Utils.findRequiredViewAsType(source, R.id.freeze_money, "field 'freezeMoney'", TextView.class);
    target.restoreMoney = Utils.findRequiredViewAsType(source, R.id.restore_money, "field 'restoreMoney'", TextView.class);
    target.platformMoney = Utils.findRequiredViewAsType(source, R.id.platform_money, "field 'platformMoney'", TextView.class);
    // Unlike the rest, this field and freezeMoneyFl are layout containers rather than text views,
    // and the activity toggles their visibility.
    target.restoreMoneyView = Utils.findRequiredViewAsType(source, R.id.restore_money_view, "field 'restoreMoneyView'", RelativeLayout.class);
    target.freezeMoneyInstr = Utils.findRequiredViewAsType(source, R.id.freeze_money_instr, "field 'freezeMoneyInstr'", TextView.class);
    target.freezeMoneyFl = Utils.findRequiredViewAsType(source, R.id.freezeMoneyFl, "field 'freezeMoneyFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillSumActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbinding.
    target.date = null;
    target.detail = null;
    target.settlementOrder = null;
    target.noSettlementOrder = null;
    target.settlementMoney = null;
    target.noSettlementMoney = null;
    target.freezeMoney = null;
    target.restoreMoney = null;
    target.platformMoney = null;
    target.restoreMoneyView = null;
    target.freezeMoneyInstr = null;
    target.freezeMoneyFl = null;
  }
}
