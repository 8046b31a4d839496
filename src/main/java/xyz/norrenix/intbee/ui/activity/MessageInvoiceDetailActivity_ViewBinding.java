/*
 * Connects MessageInvoiceDetailActivity's eighteen view fields to its layout: the constructor
 * resolves each id under a source view and stores it in the activity's package-visible field, and
 * unbind clears every one of them again.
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

public class MessageInvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null means the bindings were already
   * cleared.
   */
  private MessageInvoiceDetailActivity target;

  @UiThread
  public MessageInvoiceDetailActivity_ViewBinding(MessageInvoiceDetailActivity target) {
    // The one-argument form searches the activity's whole decor view, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageInvoiceDetailActivity_ViewBinding(MessageInvoiceDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing under source or the view is of
    // another class, so the layout must contain every id bound here.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.billingAmountTv = Utils.findRequiredViewAsType(source, R.id.billing_amount_tv, "field 'billingAmountTv'", TextView.class);
    // For each labelled row both the LinearLayout and its inner TextView are bound, because
    // setView toggles the row's visibility and writes the inner view's text.
    target.billingAmountLl = Utils.findRequiredViewAsType(source, R.id.billing_amount_ll, "field 'billingAmountLl'", LinearLayout.class);
    target.invoiceTitleTv = Utils.findRequiredViewAsType(source, R.id.invoice_title_tv, "field 'invoiceTitleTv'", TextView.class);
    target.invoiceTitleLl = Utils.findRequiredViewAsType(source, R.id.invoice_title_ll, "field 'invoiceTitleLl'", LinearLayout.class);
    target.taxpayerNumTv = Utils.findRequiredViewAsType(source, R.id.taxpayer_num_tv, "field 'taxpayerNumTv'", TextView.class);
    target.taxpayerNumLl = Utils.findRequiredViewAsType(source, R.id.taxpayer_num_ll, "field 'taxpayerNumLl'", LinearLayout.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.bankNameLl = Utils.findRequiredViewAsType(source, R.id.bank_name_ll, "field 'bankNameLl'", LinearLayout.class);
    target.bankAccountTv = Utils.findRequiredViewAsType(source, R.id.bank_account_tv, "field 'bankAccountTv'", TextView.class);
    target.bankAccountLl = Utils.findRequiredViewAsType(source, R.id.bank_account_ll, "field 'bankAccountLl'", LinearLayout.class);
    target.companyAddrTv = Utils.findRequiredViewAsType(source, R.id.company_addr_tv, "field 'companyAddrTv'", TextView.class);
    target.companyAddrLl = Utils.findRequiredViewAsType(source, R.id.company_addr_ll, "field 'companyAddrLl'", LinearLayout.class);
    target.companyPhoneTv = Utils.findRequiredViewAsType(source, R.id.company_phone_tv, "field 'companyPhoneTv'", TextView.class);
    target.companyPhoneLl = Utils.findRequiredViewAsType(source, R.id.company_phone_ll, "field 'companyPhoneLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInvoiceDetailActivity target = this.target;
    // target is cleared right after this check, so calling unbind a second time throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to the view tree; the order of these
    // assignments does not matter.
    target.leftItem = null;
    target.centerItem = null;
    target.rightItem = null;
    target.dateTv = null;
    target.billingAmountTv = null;
    target.billingAmountLl = null;
    target.invoiceTitleTv = null;
    target.invoiceTitleLl = null;
    target.taxpayerNumTv = null;
    target.taxpayerNumLl = null;
    target.bankNameTv = null;
    target.bankNameLl = null;
    target.bankAccountTv = null;
    target.bankAccountLl = null;
    target.companyAddrTv = null;
    target.companyAddrLl = null;
    target.companyPhoneTv = null;
    target.companyPhoneLl = null;
  }
}
