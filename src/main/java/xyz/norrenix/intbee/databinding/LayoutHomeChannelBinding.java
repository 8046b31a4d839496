/*
 * Exposes the single named view of the channel layout, channelContainer, and offers static ways to
 * obtain the binding. The overloads without a component use DataBindingUtil's default component.
 * Every path inflates or binds the layout_home_channel resource through ViewDataBinding and casts
 * the result to this type. bind attaches to a view that is already inflated instead of creating
 * one.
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

public abstract class LayoutHomeChannelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout channelContainer;

    protected LayoutHomeChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout channelContainer) {
        // _localFieldCount tells the base class how many observed fields the concrete subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.channelContainer = channelContainer;
    }

    @NonNull
    public static LayoutHomeChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through inflateAttached so the parent and the attach flag are both kept.
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeChannelBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutHomeChannelBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_channel, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutHomeChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the returned root is not attached to any view group.
        return (LayoutHomeChannelBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_channel, null, false, component);
    }

    public static LayoutHomeChannelBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeChannelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for an existing view against layout_home_channel and
        // casts it to this type.
        return (LayoutHomeChannelBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.layout_home_channel);
    }
}
