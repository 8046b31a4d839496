/*
 * Holds direct references to the views of the invoice_manage_invoice_detail_header layout and
 * offers static ways to inflate or bind it. It declares no bindable variables, so callers fill the
 * text views themselves through these public fields. The text views come in pairs: a label named
 * with Title and a value view named with Tv. The constructor only stores the views that a subclass
 * has located. The inflate and bind overloads pass DataBindingUtil's default component to
 * inflateWithComponent or bindWithComponent, which cast the result to this type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceManageInvoiceDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTitle;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final TextView bankAccountTitle;
    @NonNull
    public final TextView bankAccountTv;
    @NonNull
    public final TextView bankTitle;
    @NonNull
    public final TextView bankTv;
    /**
     * A ConstraintLayout Barrier sits at the outer edge of the views it references, so views
     * constrained to it move as those views grow or shrink.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView contactPhoneTitle;
    @NonNull
    public final TextView contactPhoneTv;
    @NonNull
    public final View divider;
    /**
     * Filled from the constructor's divider2 parameter, not from a parameter with its own name.
     */
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView emailTitle;
    @NonNull
    public final TextView emailTv;
    /**
     * Setting a ConstraintLayout Group's visibility applies it to every view the group references.
     * This overrides visibility set on those views one by one.
     */
    @NonNull
    public final Group group1;
    @NonNull
    public final Group group2;
    @NonNull
    public final Group group3;
    @NonNull
    public final TextView invoiceTitle;
    @NonNull
    public final TextView invoiceTitleTv;
    @NonNull
    public final TextView invoiceTypeTitle;
    @NonNull
    public final TextView invoiceTypeTv;
    @NonNull
    public final View line;
    @NonNull
    public final TextView mailingAddressTitle;
    @NonNull
    public final TextView mailingAddressTv;
    @NonNull
    public final TextView manuNameTitle;
    @NonNull
    public final TextView manuNameTv;
    @NonNull
    public final TextView moneyTitle;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final TextView phoneNumTitle;
    @NonNull
    public final TextView phoneNumTv;
    @NonNull
    public final TextView receiverTitle;
    @NonNull
    public final TextView receiverTv;
    @NonNull
    public final TextView serviceNameTv;
    @NonNull
    public final TextView serviceTitle;
    @NonNull
    public final TextView statusTitle;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView taxpayerTitle;
    @NonNull
    public final TextView taxpayerTv;

    /**
     * Stores each view in the same-named field, except divider2, which becomes secondDivider. The
     * arguments are positional and most share the TextView type, so a swapped pair would still
     * compile but put text in the wrong view.
     */
    protected InvoiceManageInvoiceDetailHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addressTitle, TextView addressTv, TextView bankAccountTitle,
        TextView bankAccountTv, TextView bankTitle, TextView bankTv, Barrier barrier,
        TextView contactPhoneTitle, TextView contactPhoneTv, View divider, View divider2,
        TextView emailTitle, TextView emailTv, Group group1, Group group2, Group group3,
        TextView invoiceTitle, TextView invoiceTitleTv, TextView invoiceTypeTitle,
        TextView invoiceTypeTv, View line, TextView mailingAddressTitle,
        TextView mailingAddressTv, TextView manuNameTitle, TextView manuNameTv, TextView moneyTitle,
        TextView moneyTv, TextView phoneNumTitle, TextView phoneNumTv, TextView receiverTitle,
        TextView receiverTv, TextView serviceNameTv, TextView serviceTitle, TextView statusTitle,
        TextView statusTv, TextView taxpayerTitle, TextView taxpayerTv) {
        // _localFieldCount is handed straight to ViewDataBinding, which uses it to size its table
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTitle = addressTitle;
        this.addressTv = addressTv;
        this.bankAccountTitle = bankAccountTitle;
        this.bankAccountTv = bankAccountTv;
        this.bankTitle = bankTitle;
        this.bankTv = bankTv;
        this.barrier = barrier;
        this.contactPhoneTitle = contactPhoneTitle;
        this.contactPhoneTv = contactPhoneTv;
        this.divider = divider;
        this.secondDivider = divider2;
        this.emailTitle = emailTitle;
        this.emailTv = emailTv;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.invoiceTitle = invoiceTitle;
        this.invoiceTitleTv = invoiceTitleTv;
        this.invoiceTypeTitle = invoiceTypeTitle;
        this.invoiceTypeTv = invoiceTypeTv;
        this.line = line;
        this.mailingAddressTitle = mailingAddressTitle;
        this.mailingAddressTv = mailingAddressTv;
        this.manuNameTitle = manuNameTitle;
        this.manuNameTv = manuNameTv;
        this.moneyTitle = moneyTitle;
        this.moneyTv = moneyTv;
        this.phoneNumTitle = phoneNumTitle;
        this.phoneNumTv = phoneNumTv;
        this.receiverTitle = receiverTitle;
        this.receiverTv = receiverTv;
        this.serviceNameTv = serviceNameTv;
        this.serviceTitle = serviceTitle;
        this.statusTitle = statusTitle;
        this.statusTv = statusTv;
        this.taxpayerTitle = taxpayerTitle;
        this.taxpayerTv = taxpayerTv;
    }

    //noinspection deprecation
    @NonNull
    public static InvoiceManageInvoiceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    @NonNull
    public static InvoiceManageInvoiceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the view is added to root; the binding is returned either
        // way.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    public static InvoiceManageInvoiceDetailHeaderBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated invoice_manage_invoice_detail_header
        // layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceManageInvoiceDetailHeaderBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,@Nullable Object component) {
        // The deprecated component overloads do the actual work; the overloads above only supply
        // the default component. The result is cast from whatever binding data binding creates for
        // this layout ID.
        return (InvoiceManageInvoiceDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.invoice_manage_invoice_detail_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static InvoiceManageInvoiceDetailHeaderBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Same as the overload above, except that the parent and attach choice are forwarded so
        // layout parameters can come from root.
        return (InvoiceManageInvoiceDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.invoice_manage_invoice_detail_header, root, attachToRoot, component);
    }

    @Deprecated
    public static InvoiceManageInvoiceDetailHeaderBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for this layout on an existing view instead of inflating
        // a new one.
        return (InvoiceManageInvoiceDetailHeaderBinding)bind(component, view, xyz.norrenix.intbee.R.layout.invoice_manage_invoice_detail_header);
    }
}
