/*
 * Assigns the nine TextView fields of a BillSumActivity from views found by id, and nulls them
 * again in unbind, following ButterKnife's Unbinder contract. The one-argument constructor
 * searches the activity window's decor view, while the two-argument one searches any root it is
 * given. unbind may run only once, and afterwards every bound field on the activity is null.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class BillSumActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null means the bindings have already been
   * cleared.
   */
  private BillSumActivity target;

  @UiThread
  public BillSumActivity_ViewBinding(BillSumActivity target) {
    // The decor view covers the whole window, so the content layout must already be set when this
    // runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillSumActivity_ViewBinding(BillSumActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not a TextView, throws with a
    // message naming the field, so the layout must contain all nine ids.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.settlementOrder = Utils.findRequiredViewAsType(source, R.id.settlement_order, "field 'settlementOrder'", TextView.class);
    target.noSettlementOrder = Utils.findRequiredViewAsType(source, R.id.no_settlement_order, "field 'noSettlementOrder'", TextView.class);
    target.settlementMoney = Utils.findRequiredViewAsType(source, R.id.settlement_money, "field 'settlementMoney'", TextView.class);
    target.noSettlementMoney = Utils.findRequiredViewAsType(source, R.id.no_settlement_money, "field 'noSettlementMoney'", TextView.class);
    target.freezeMoney = Utils.findRequiredViewAsType(source, R.id.freeze_money, "field 'freezeMoney'", TextView.class);
    target.restoreMoney = Utils.findRequiredViewAsType(source, R.id.restore_money, "field 'restoreMoney'", TextView.class);
    target.platformMoney = Utils.findRequiredViewAsType(source, R.id.platform_money, "field 'platformMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillSumActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.detail = null;
    target.settlementOrder = null;
    target.noSettlementOrder = null;
    target.settlementMoney = null;
    target.noSettlementMoney = null;
    target.freezeMoney = null;
    target.restoreMoney = null;
    target.platformMoney = null;
  }
}
