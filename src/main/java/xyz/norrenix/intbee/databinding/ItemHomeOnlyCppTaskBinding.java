/*
 * Holds a list row that wraps two included layouts, a task card and a feedback view, each exposed
 * as its own nested binding, plus a bindable click listener. The abstract setter leaves storage to
 * a subclass, while the getter reads the protected field. Static inflate and bind overloads target
 * the item_home_only_cpp_task layout and use DataBindingUtil's default component when none is
 * given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeOnlyCppTaskBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClickListener;


    protected ItemHomeOnlyCppTaskBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount
        , xyz.norrenix.intbee.databinding.ViewHomeFeedbackBinding feedbackView
        , xyz.norrenix.intbee.databinding.ItemOnlyCppTaskBinding taskCardView
    ) {
        // Only stores the nested bindings; ItemHomeOnlyCppTaskBindingImpl registers them as
        // contained bindings after this returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackView = feedbackView;
        this.taskCardView = taskCardView;
    }

    /**
     * These are bindings, not views; each one's root view sits inside this row's layout.
     */
    @NonNull
    public final xyz.norrenix.intbee.databinding.ViewHomeFeedbackBinding feedbackView;

    @NonNull
    public final xyz.norrenix.intbee.databinding.ItemOnlyCppTaskBinding taskCardView;


    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemHomeOnlyCppTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeOnlyCppTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeOnlyCppTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding of the inflated layout cast to this type; attachToRoot decides
        // whether the row is added to root.
        return (ItemHomeOnlyCppTaskBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_home_only_cpp_task, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemHomeOnlyCppTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeOnlyCppTaskBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_home_only_cpp_task, null, false, bindingComponent);
    }
    /**
     * Expects a view that is already the root of an item_home_only_cpp_task layout.
     */
    public static ItemHomeOnlyCppTaskBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeOnlyCppTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeOnlyCppTaskBinding)bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.item_home_only_cpp_task);
    }
}
