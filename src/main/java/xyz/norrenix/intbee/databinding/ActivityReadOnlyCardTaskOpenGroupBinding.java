/*
 * Declares the binding for the read-only card-task open-group layout. It exposes one LinearLayout
 * container and holds a bindable back listener whose setter a subclass supplies. Static inflate
 * and bind overloads create or attach an instance for activity_read_only_card_task_open_group. The
 * shorter forms delegate using the default DataBindingComponent, and each result is cast to this
 * type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityReadOnlyCardTaskOpenGroupBinding extends ViewDataBinding {
    /**
     * Final container view, assigned once by the constructor from the subclass's binding array.
     */
    @NonNull
    public final LinearLayout containerLl;
    @Bindable
    protected OnBackListener mBackListener;

    protected ActivityReadOnlyCardTaskOpenGroupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout containerLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLl = containerLl;
    }

    /**
     * The subclass stores the listener, and getBackListener returns it, or null before any value
     * is set.
     */
    public abstract void setBackListener(@Nullable OnBackListener backListener);

    @Nullable
    public OnBackListener getBackListener() {
        return mBackListener;
    }

    @NonNull
    public static ActivityReadOnlyCardTaskOpenGroupBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReadOnlyCardTaskOpenGroupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityReadOnlyCardTaskOpenGroupBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_read_only_card_task_open_group, null, false, component);
    }

    @NonNull
    public static ActivityReadOnlyCardTaskOpenGroupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReadOnlyCardTaskOpenGroupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The inflated tree is added to root only when attachToRoot is true.
        return (ActivityReadOnlyCardTaskOpenGroupBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_read_only_card_task_open_group, root, attachToRoot, component);
    }

    public static ActivityReadOnlyCardTaskOpenGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadOnlyCardTaskOpenGroupBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the bound result, which assumes the view was inflated from this layout.
        return (ActivityReadOnlyCardTaskOpenGroupBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_read_only_card_task_open_group);
    }
}
