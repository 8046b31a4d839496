/*
 * Declares the binding surface for the layout_home_channel_style5 layout: two public image views,
 * one bindable AdvertClickHelper and two bindable CommonData items (data1, data2). Subclasses
 * implement the abstract setters, and the getters read back the protected fields that those
 * setters fill. The static factories inflate the style5 layout resource, or bind an existing view
 * from it, and return the result cast to this type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.data.entity.CommonData;
import xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper;

public abstract class LayoutHomeChannelStyle5Binding extends ViewDataBinding {
    @NonNull
    public final ImageView data1Image;
    @NonNull
    public final ImageView data2Image;
    /**
     * Read when one of the two images is clicked, not during binding.
     */
    @Bindable
    protected AdvertClickHelper mClickEvent;
    @Bindable
    protected CommonData mData1;
    @Bindable
    protected CommonData mData2;

    /**
     * The two image views come from the implementing class's mapped slots 1 and 2.
     */
    protected LayoutHomeChannelStyle5Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView data1V, ImageView data2V){
        super(_bindingComponent, _root, _localFieldCount);
        this.data1Image = data1V;
        this.data2Image = data2V;
    }

    /**
     * Each setter must keep its protected field in step with its getter; the implementing class
     * also marks a dirty bit.
     */
    public abstract void setClickEvent(@Nullable AdvertClickHelper ClickEvent);

    @Nullable
    public AdvertClickHelper getClickEvent() {
        return mClickEvent;
    }

    public abstract void setData1(@Nullable CommonData Data1);

    @Nullable
    public CommonData getData1() {
        return mData1;
    }

    public abstract void setData2(@Nullable CommonData Data2);

    @Nullable
    public CommonData getData2() {
        return mData2;
    }

    @NonNull
    public static LayoutHomeChannelStyle5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeChannelStyle5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeChannelStyle5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the style5 layout resource; the cast assumes that the resource's registered
        // binding is of this type.
        return (LayoutHomeChannelStyle5Binding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_channel_style5, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHomeChannelStyle5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent container and without attaching.
        return (LayoutHomeChannelStyle5Binding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_channel_style5, null, false, component);
    }

    /**
     * Wraps a view already inflated from the style5 layout, using the default component.
     */
    public static LayoutHomeChannelStyle5Binding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeChannelStyle5Binding bindView(@NonNull View view, @Nullable Object component) {
        // bind finds the binding registered for the style5 layout id and creates it for this view.
        return (LayoutHomeChannelStyle5Binding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_home_channel_style5);
    }
}
