/*
 * Wires CashFragment's ten view fields to the inflated layout. The constructor looks up each id in
 * source, checks its type and writes the view into the fragment's package-private field, including
 * cashMoney as a CustomEditText. unbind drops target first and then nulls every field; a second
 * call throws IllegalStateException because target is already null.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomEditText;

public class CashFragment_ViewBinding implements Unbinder {
  private CashFragment target;

  @UiThread
  public CashFragment_ViewBinding(CashFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view is
    // of another class, so the layout must supply all ten views.
    target.cashMoney = Utils.findRequiredViewAsType(source, R.id.cash_money, "field 'cashMoney'", CustomEditText.class);
    target.maxCashMoney = Utils.findRequiredViewAsType(source, R.id.max_cash_money, "field 'maxCashMoney'", TextView.class);
    target.poundage = Utils.findRequiredViewAsType(source, R.id.poundage, "field 'poundage'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.poundageTc = Utils.findRequiredViewAsType(source, R.id.poundage_tc, "field 'poundageTc'", TextView.class);
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'bankNo'", TextView.class);
    target.dueInTv = Utils.findRequiredViewAsType(source, R.id.due_in_tv, "field 'dueInTv'", TextView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", TextView.class);
    target.nameLabelTv = Utils.findRequiredViewAsType(source, R.id.nameLabelTv, "field 'nameLabelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashMoney = null;
    target.maxCashMoney = null;
    target.poundage = null;
    target.nextBtn = null;
    target.poundageTc = null;
    target.realNameTv = null;
    target.bankNo = null;
    target.dueInTv = null;
    target.reasonTv = null;
    target.nameLabelTv = null;
  }
}
