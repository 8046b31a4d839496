/*
 * Declares the typed handle for the activity_integral_exchange_detail layout: a RecyclerView and a
 * SwipeRefreshLayout handed in by a subclass, plus one bindable back listener. The static bind and
 * inflate overloads build the binding for this layout id and cast it, and the non-deprecated ones
 * supply DataBindingUtil.getDefaultComponent(). Reads go straight to the protected field, while
 * writes go through an abstract setter that a subclass implements.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityIntegralExchangeDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Unlike the sibling bindings, this field carries an m prefix while its accessors are still
     * named getBackListener and setBackListener; a subclass setter has to write this field for the
     * getter to see the value.
     */
    @Bindable
    protected OnBackListener mBackListener;

    /**
     * Only the two views are stored; _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected ActivityIntegralExchangeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Deprecated
    public static ActivityIntegralExchangeDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityIntegralExchangeDetailBinding) bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.activity_integral_exchange_detail);
    }

    @NonNull
    @Deprecated
    public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityIntegralExchangeDetailBinding) inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_integral_exchange_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root it returns is detached.
        return (ActivityIntegralExchangeDetailBinding) inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_integral_exchange_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIntegralExchangeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OnBackListener getBackListener() {
        return mBackListener;
    }

    public abstract void setBackListener(@Nullable OnBackListener BackListener);

}
