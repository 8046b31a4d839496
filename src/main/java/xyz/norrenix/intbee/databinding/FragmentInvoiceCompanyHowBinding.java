/*
 * Typed access to the fragment_invoice_company_how layout, which exposes no views or variables
 * through this class. Callers either inflate the layout with one of the inflate overloads or wrap
 * an already inflated view with bind. The shorter overloads forward to the deprecated ones with
 * DataBindingUtil's default component, and those call ViewDataBinding with this layout's resource
 * id.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInvoiceCompanyHowBinding extends ViewDataBinding {
    protected FragmentInvoiceCompanyHowBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // No fields to set; the base class keeps the root and the observable slot count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentInvoiceCompanyHowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoiceCompanyHowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvoiceCompanyHowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated layout is added to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentInvoiceCompanyHowBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_invoice_company_how, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInvoiceCompanyHowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent, so nothing is attached.
        return ViewDataBinding.<FragmentInvoiceCompanyHowBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_invoice_company_how, null, false, component);
    }

    public static FragmentInvoiceCompanyHowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvoiceCompanyHowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, which fits only a view inflated from this layout.
        return (FragmentInvoiceCompanyHowBinding)bind(component, view, xyz.norrenix.intbee.R.layout.fragment_invoice_company_how);
    }
}
