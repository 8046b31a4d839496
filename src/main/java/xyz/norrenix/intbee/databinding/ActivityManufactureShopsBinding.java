/*
 * Abstract binding for the manufacture-shops layout. It exposes the RecyclerView and
 * SwipeRefreshLayout as public final fields, plus a bindable back listener whose setter a subclass
 * supplies. Static inflate and bind methods build an instance for activity_manufacture_shops,
 * using DataBindingUtil's default component when none is passed.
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

public abstract class ActivityManufactureShopsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Returned by getBackListener. The subclass setter writes it and schedules the view update.
     */
    @Bindable
    protected OnBackListener backListener;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views come from
     * the subclass's slot array.
     */
    protected ActivityManufactureShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setBackListener(@Nullable OnBackListener backListener);

    @Nullable
    public OnBackListener getBackListener() {
        return backListener;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static ActivityManufactureShopsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManufactureShopsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @Deprecated
    @NonNull
    public static ActivityManufactureShopsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityManufactureShopsBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_manufacture_shops, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityManufactureShopsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityManufactureShopsBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_manufacture_shops, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view. The cast expects the view to come from
     * activity_manufacture_shops.
     */
    public static ActivityManufactureShopsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManufactureShopsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityManufactureShopsBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.activity_manufacture_shops);
    }
}
