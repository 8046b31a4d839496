/*
 * Connects a CashFragment to its eight layout views and later releases them. The constructor finds
 * each view by id under source, checks its type and stores it in the fragment's field. unbind,
 * allowed once, clears the link and nulls the same fields.
 */
package xyz.norrenix.intbee.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomEditText;

public class CashFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Its null value is how a repeated unbind is detected.
   */
  private CashFragment target;

  @UiThread
  public CashFragment_ViewBinding(CashFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the quoted field name in the
    // message. cashMoney must be a CustomEditText in the layout.
    target.cashMoney = Utils.findRequiredViewAsType(source, R.id.cash_money, "field 'cashMoney'", CustomEditText.class);
    target.maxCashMoney = Utils.findRequiredViewAsType(source, R.id.max_cash_money, "field 'maxCashMoney'", TextView.class);
    target.poundage = Utils.findRequiredViewAsType(source, R.id.poundage, "field 'poundage'", TextView.class);
    target.realMoney = Utils.findRequiredViewAsType(source, R.id.real_money, "field 'realMoney'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.poundageTc = Utils.findRequiredViewAsType(source, R.id.poundage_tc, "field 'poundageTc'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'bankNo'", TextView.class);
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
    target.realMoney = null;
    target.nextBtn = null;
    target.poundageTc = null;
    target.bankName = null;
    target.bankNo = null;
  }
}
