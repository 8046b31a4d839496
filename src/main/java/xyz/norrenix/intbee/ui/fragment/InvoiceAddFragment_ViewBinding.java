/*
 * Looks up each of the invoice-entry widgets of an InvoiceAddFragment in a root view and stores
 * them in the fragment's fields, then releases them all on unbind. The constructor does every
 * lookup at once, so the fragment's fields are usable only after it has run. unbind must follow at
 * most once: it clears the fields and marks the binding as spent, and a second call throws.
 */
package xyz.norrenix.intbee.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class InvoiceAddFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; it becomes null in unbind, which is how a
   * repeated unbind is detected.
   */
  private InvoiceAddFragment target;

  @UiThread
  public InvoiceAddFragment_ViewBinding(InvoiceAddFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent from the
    // layout or the view is not of the given class, so a renamed or retyped widget fails here
    // instead of leaving a null field.
    target.electronic = Utils.findRequiredViewAsType(source, R.id.electronic, "field 'electronic'", TextView.class);
    target.appreciation = Utils.findRequiredViewAsType(source, R.id.appreciation, "field 'appreciation'", TextView.class);
    target.invoiceMoney = Utils.findRequiredViewAsType(source, R.id.invoice_money, "field 'invoiceMoney'", TextView.class);
    target.invoiceTitle = Utils.findRequiredViewAsType(source, R.id.invoice_title, "field 'invoiceTitle'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.electronicTax = Utils.findRequiredViewAsType(source, R.id.electronic_tax, "field 'electronicTax'", EditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.electronicView = Utils.findRequiredViewAsType(source, R.id.electronic_view, "field 'electronicView'", RelativeLayout.class);
    // Each field is paired with exactly one id and class, so adding a widget means adding a line
    // both here and in unbind.
    target.invoiceMoney2 = Utils.findRequiredViewAsType(source, R.id.invoice_money2, "field 'invoiceMoney2'", TextView.class);
    target.invoiceTitle2 = Utils.findRequiredViewAsType(source, R.id.invoice_title2, "field 'invoiceTitle2'", EditText.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", EditText.class);
    target.bankView = Utils.findRequiredViewAsType(source, R.id.bank_view, "field 'bankView'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.addrAddBtn = Utils.findRequiredViewAsType(source, R.id.addr_add_btn, "field 'addrAddBtn'", TextView.class);
    target.addrAddView = Utils.findRequiredViewAsType(source, R.id.addr_add_view, "field 'addrAddView'", RelativeLayout.class);
    target.addrName = Utils.findRequiredViewAsType(source, R.id.addr_name, "field 'addrName'", TextView.class);
    target.addrPhone = Utils.findRequiredViewAsType(source, R.id.addr_phone, "field 'addrPhone'", TextView.class);
    target.addrDetail = Utils.findRequiredViewAsType(source, R.id.addr_detail, "field 'addrDetail'", TextView.class);
    target.addrView = Utils.findRequiredViewAsType(source, R.id.addr_view, "field 'addrView'", RelativeLayout.class);
    target.appreciationView = Utils.findRequiredViewAsType(source, R.id.appreciation_view, "field 'appreciationView'", LinearLayout.class);
    target.scrollAppreciationView = Utils.findRequiredViewAsType(source, R.id.scroll_appreciation_view, "field 'scrollAppreciationView'", ScrollView.class);
    target.nextBtn2 = Utils.findRequiredViewAsType(source, R.id.next_btn2, "field 'nextBtn2'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, because it drops the fragment's hold on views that
   * belong to the bound root.
   */
  @Override
  @CallSuper
  public void unbind() {
    InvoiceAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the fragment before the fields are cleared, so any later unbind hits the
    // check above.
    this.target = null;

    // Nulls exactly the fields set in the constructor, in the same order.
    target.electronic = null;
    target.appreciation = null;
    target.invoiceMoney = null;
    target.invoiceTitle = null;
    target.email = null;
    target.electronicTax = null;
    target.nextBtn = null;
    target.electronicView = null;
    target.invoiceMoney2 = null;
    target.invoiceTitle2 = null;
    target.tax = null;
    target.bankView = null;
    target.bank = null;
    target.account = null;
    target.phone = null;
    target.addrAddBtn = null;
    target.addrAddView = null;
    target.addrName = null;
    target.addrPhone = null;
    target.addrDetail = null;
    target.addrView = null;
    target.appreciationView = null;
    target.scrollAppreciationView = null;
    target.nextBtn2 = null;
  }
}
