/*
 * Connects the invoice-detail screen's annotated view fields to its layout. The constructor finds
 * each view by id, checks its type and assigns it straight into the target's package-private
 * fields, and unbind later sets all of them back to null. The one-argument constructor searches
 * the activity's window decor view, so the content view must already be set when binding happens.
 * The target reference is held only until unbind, which may run once.
 */
package xyz.norrenix.intbee.ui.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class NoticeInvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect that it was already called.
   */
  private NoticeInvoiceDetailActivity target;

  @UiThread
  public NoticeInvoiceDetailActivity_ViewBinding(NoticeInvoiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeInvoiceDetailActivity_ViewBinding(NoticeInvoiceDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view has another type, and
    // names the quoted field in the message. A layout lacking any of these eighteen views
    // therefore fails at bind time rather than later in the activity.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.leftItem, "field 'leftItem'", ImageView.class);
    target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.rightItem, "field 'rightItem'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.billingAmountTv = Utils.findRequiredViewAsType(source, R.id.billing_amount_tv, "field 'billingAmountTv'", TextView.class);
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
    NoticeInvoiceDetailActivity target = this.target;
    // Clearing target before the fields makes a second call throw instead of running again. After
    // unbind the activity's view fields are null, so any later use of them fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
