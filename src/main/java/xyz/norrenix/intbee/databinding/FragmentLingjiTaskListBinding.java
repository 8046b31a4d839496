/*
 * Exposes the views of the fragment_lingji_task_list layout as typed fields and supplies the entry
 * points that create a binding for it. Each inflate overload ends in inflateInternal with that
 * layout id, and each bind overload ends in ViewDataBinding.bind, so Data Binding picks the
 * concrete subclass and callers never construct one directly. No bindable variables are declared,
 * so callers only read the four view fields.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLingjiTaskListBinding extends ViewDataBinding {
    @NonNull
    public final TextView colligateItemTv;

    @NonNull
    public final TextView hotItemTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView upToDateItemTv;

    /**
     * Receives views the subclass has already located; the fields are final, so a binding holds
     * the same view instances for its whole life.
     */
    protected FragmentLingjiTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView colligateItemTv, TextView hotItemTv, RecyclerView recyclerView, TextView upToDateItemTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colligateItemTv = colligateItemTv;
        this.hotItemTv = hotItemTv;
        this.recyclerView = recyclerView;
        this.upToDateItemTv = upToDateItemTv;
    }

    @NonNull
    public static FragmentLingjiTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLingjiTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLingjiTaskListBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_lingji_task_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLingjiTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLingjiTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached and gets no
        // layout params from a parent, so the caller must add it.
        return ViewDataBinding.<FragmentLingjiTaskListBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_lingji_task_list, null, false, component);
    }

    public static FragmentLingjiTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLingjiTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLingjiTaskListBinding)bind(component, view, xyz.norrenix.intbee.R.layout.fragment_lingji_task_list);
    }
}
