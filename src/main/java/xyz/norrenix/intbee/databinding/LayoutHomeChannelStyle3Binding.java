/*
 * Declares the binding for layout_home_channel_style3, whose only bound view is a LinearLayout
 * container, along with factories that inflate the layout or bind an existing view. It declares no
 * variables, so containerLayout is the caller's only handle into the layout.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class LayoutHomeChannelStyle3Binding extends ViewDataBinding {

    /**
     * The layout's root LinearLayout, which the subclass takes from binding slot 0.
     */
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * The containerLl argument is stored as containerLayout and never reassigned.
     */
    protected LayoutHomeChannelStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLl;
    }

    /**
     * Uses the default binding component; root supplies layout params and, when attachToRoot is
     * true, the parent that receives the view.
     */
    @NonNull
    public static LayoutHomeChannelStyle3Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeChannelStyle3Binding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeChannelStyle3Binding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal builds for layout_home_channel_style3.
        return (LayoutHomeChannelStyle3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_channel_style3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHomeChannelStyle3Binding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and without parent layout params.
        return (LayoutHomeChannelStyle3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_channel_style3, null, false, component);
    }

    /**
     * Wraps an already inflated style3 view in a binding without inflating it again.
     */
    public static LayoutHomeChannelStyle3Binding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeChannelStyle3Binding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeChannelStyle3Binding) ViewDataBinding.bind(component, view, R.layout.layout_home_channel_style3);
    }
}
