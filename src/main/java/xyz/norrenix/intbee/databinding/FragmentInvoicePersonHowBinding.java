/*
 * Typed handle for the fragment_invoice_person_how layout, exposing one FrameLayout named
 * container. The inflate overloads create the layout, bind wraps an existing view, and the short
 * forms pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding with this layout's resource id.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInvoicePersonHowBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass passes the view from binding slot 1.
     */
    @NonNull
    public final FrameLayout container;

    protected FragmentInvoicePersonHowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static FragmentInvoicePersonHowBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoicePersonHowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvoicePersonHowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Added to root only when attachToRoot is true; the binding for the top view is returned.
        return ViewDataBinding.<FragmentInvoicePersonHowBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_invoice_person_how, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInvoicePersonHowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent, so nothing is attached.
        return ViewDataBinding.<FragmentInvoicePersonHowBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_invoice_person_how, null, false, component);
    }

    public static FragmentInvoicePersonHowBinding bind(@NonNull View view) {
        // Wraps an inflated view of this layout rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvoicePersonHowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast fits only a view inflated from this layout.
        return (FragmentInvoicePersonHowBinding)bind(component, view, xyz.norrenix.intbee.R.layout.fragment_invoice_person_how);
    }
}
