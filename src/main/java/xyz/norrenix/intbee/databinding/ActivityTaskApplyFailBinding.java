/*
 * Declares the list and swipe-refresh view handles and a bindable back listener for the
 * activity_task_apply_fail layout, with static inflate and bind entry points. The subclass
 * implements setBackListener and the view updates, and getBackListener only reads the stored
 * field. Overloads without a component use DataBindingUtil's default one.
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

public abstract class ActivityTaskApplyFailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    protected OnBackListener mBackListener;

    /**
     * The subclass passes in the two views it located by id; both fields are final and set once.
     */
    protected ActivityTaskApplyFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setBackListener(@Nullable OnBackListener BackListener);

    @Nullable
    public OnBackListener getBackListener() {
        return mBackListener;
    }

    @NonNull
    public static ActivityTaskApplyFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskApplyFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view already inflated from layout activity_task_apply_fail.
     */
    public static ActivityTaskApplyFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTaskApplyFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only lends
        // its layout parameters.
        return ViewDataBinding.<ActivityTaskApplyFailBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_apply_fail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityTaskApplyFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskApplyFailBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_apply_fail, null, false, component);
    }
    @Deprecated
    public static ActivityTaskApplyFailBinding bind(@NonNull View view, @Nullable Object component) {
        // bind finds the binding by layout id, so a view from another layout does not yield this
        // type.
        return (ActivityTaskApplyFailBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_task_apply_fail);
    }
}
