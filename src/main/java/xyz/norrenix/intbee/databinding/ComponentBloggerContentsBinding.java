package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a layout whose root is the recycler view itself. It declares no variables.
 */
public abstract class ComponentBloggerContentsBinding extends androidx.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    protected ComponentBloggerContentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull xyz.norrenix.intbee.widget.ConsecutiveRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The only view exposed; it is also the layout's root.
        this.recyclerView = recyclerView;
    }


    @NonNull
    public final xyz.norrenix.intbee.widget.ConsecutiveRecyclerView recyclerView;
    /**
     * Inflates the layout and binds it to a new instance of this binding class.
     */
    @NonNull
    public static xyz.norrenix.intbee.databinding.ComponentBloggerContentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and binds it to a new instance of this binding class.
     */
    @NonNull
    public static xyz.norrenix.intbee.databinding.ComponentBloggerContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and binds it to a new instance of this binding class.
     */
    @Deprecated
    @NonNull
    public static xyz.norrenix.intbee.databinding.ComponentBloggerContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind overload uses the same layout id, so all of them yield this
        // binding class.
        return androidx.databinding.ViewDataBinding.<xyz.norrenix.intbee.databinding.ComponentBloggerContentsBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_blogger_contents, root, attachToRoot, component);
    }
    /**
     * Inflates the layout and binds it to a new instance of this binding class.
     */
    @Deprecated
    @NonNull
    public static xyz.norrenix.intbee.databinding.ComponentBloggerContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<xyz.norrenix.intbee.databinding.ComponentBloggerContentsBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_blogger_contents, null, false, component);
    }
    /**
     * Binds an already inflated view with the default component. The result is cast to this class.
     */
    public static xyz.norrenix.intbee.databinding.ComponentBloggerContentsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view to a new instance of the data binding class.
     */
    @Deprecated
    public static xyz.norrenix.intbee.databinding.ComponentBloggerContentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (xyz.norrenix.intbee.databinding.ComponentBloggerContentsBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_blogger_contents);
    }
}
