/*
 * Wires the views of a CashFragment layout into the fragment's fields, and clears them again. The
 * constructor looks up each view by id inside the given root view and casts it to the declared
 * type. unbind nulls the same fields. The constructor needs an already inflated root view, and
 * unbind may run only once per instance.
 */
package xyz.norrenix.intbee.ui.balance.cash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomEditText;

public class CashFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind nulls it, so a null value marks
   * this binding as already cleared.
   */
  private CashFragment target;

  @UiThread
  public CashFragment_ViewBinding(CashFragment target, View source) {
    this.target = target;

    // Every lookup is required. If source lacks the id or the view has a different class, the
    // Butter Knife helper throws, and the quoted string names the field in that error. The fields
    // cover the amount input, the fee labels, the two payout choices with their selection icons,
    // and the account rows.
    target.cashMoney = Utils.findRequiredViewAsType(source, R.id.cash_money, "field 'cashMoney'", CustomEditText.class);
    target.maxCashMoney = Utils.findRequiredViewAsType(source, R.id.max_cash_money, "field 'maxCashMoney'", TextView.class);
    target.poundage = Utils.findRequiredViewAsType(source, R.id.poundage, "field 'poundage'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.poundageTc = Utils.findRequiredViewAsType(source, R.id.poundage_tc, "field 'poundageTc'", TextView.class);
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'bankNo'", TextView.class);
    target.nameLabelTv = Utils.findRequiredViewAsType(source, R.id.nameLabelTv, "field 'nameLabelTv'", TextView.class);
    target.aliPlayFl = Utils.findRequiredViewAsType(source, R.id.aliPlayFl, "field 'aliPlayFl'", FrameLayout.class);
    target.aliPlaySelectIv = Utils.findRequiredViewAsType(source, R.id.aliPlaySelectIv, "field 'aliPlaySelectIv'", ImageView.class);
    target.bankFl = Utils.findRequiredViewAsType(source, R.id.bankFl, "field 'bankFl'", FrameLayout.class);
    target.bankSelectIv = Utils.findRequiredViewAsType(source, R.id.bankSelectIv, "field 'bankSelectIv'", ImageView.class);
    target.bankInfoLl = Utils.findRequiredViewAsType(source, R.id.bankInfoLl, "field 'bankInfoLl'", LinearLayout.class);
    target.aliAccountFl = Utils.findRequiredViewAsType(source, R.id.aliAccountFl, "field 'aliAccountFl'", FrameLayout.class);
    target.aliAccountTv = Utils.findRequiredViewAsType(source, R.id.aliAccountTv, "field 'aliAccountTv'", TextView.class);
    target.alBindHintTv = Utils.findRequiredViewAsType(source, R.id.alBindHintTv, "field 'alBindHintTv'", TextView.class);
    target.feeLl = Utils.findRequiredViewAsType(source, R.id.feeLl, "field 'feeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashFragment target = this.target;
    // A second unbind call reaches this point with target null, so it fails loudly instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above rejects any later call even
    // though the fragment keeps existing.
    this.target = null;

    // Nulling the view fields drops the fragment's references to the old view hierarchy. Any
    // fragment code that reads these fields afterwards gets null.
    target.cashMoney = null;
    target.maxCashMoney = null;
    target.poundage = null;
    target.nextBtn = null;
    target.poundageTc = null;
    target.realNameTv = null;
    target.bankNo = null;
    target.nameLabelTv = null;
    target.aliPlayFl = null;
    target.aliPlaySelectIv = null;
    target.bankFl = null;
    target.bankSelectIv = null;
    target.bankInfoLl = null;
    target.aliAccountFl = null;
    target.aliAccountTv = null;
    target.alBindHintTv = null;
    target.feeLl = null;
  }
}
