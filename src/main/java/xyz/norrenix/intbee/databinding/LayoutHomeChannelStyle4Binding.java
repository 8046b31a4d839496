/*
 * Declares the binding surface for the layout_home_channel_style4 layout: three public ImageView
 * fields, one bindable click helper and three bindable CommonData items (main, secondary1,
 * secondary2). The setters are abstract; LayoutHomeChannelStyle4BindingImpl implements them by
 * recording dirty bits and rebinding. The static inflate and bindView overloads either inflate the
 * layout resource or attach to an existing view, and return the binding cast to this type.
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

public abstract class LayoutHomeChannelStyle4Binding extends ViewDataBinding {
    @NonNull
    public final ImageView mainImage;
    @NonNull
    public final ImageView secondary1Image;
    @NonNull
    public final ImageView secondary2Image;
    /**
     * Read by the implementing class when an image is clicked; the getters below return these
     * fields as they are.
     */
    @Bindable
    protected AdvertClickHelper mClickEvent;
    @Bindable
    protected CommonData mMain;
    @Bindable
    protected CommonData mSecondary1;
    @Bindable
    protected CommonData mSecondary2;

    /**
     * Receives the three image views that the implementing class pulls from its mapped-view array,
     * and stores them in the final public fields.
     */
    protected LayoutHomeChannelStyle4Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mainV, ImageView secondary1V, ImageView secondary2V){
        super(_bindingComponent, _root, _localFieldCount);
        this.mainImage = mainV;
        this.secondary1Image = secondary1V;
        this.secondary2Image = secondary2V;
    }

    /**
     * Each abstract setter must store its value in the matching protected field, because the
     * getters below read only those fields.
     */
    public abstract void setClickEvent(@Nullable AdvertClickHelper ClickEvent);

    @Nullable
    public AdvertClickHelper getClickEvent() {
        return mClickEvent;
    }

    public abstract void setMain(@Nullable CommonData Main);

    @Nullable
    public CommonData getMain() {
        return mMain;
    }

    public abstract void setSecondary1(@Nullable CommonData Secondary1);

    @Nullable
    public CommonData getSecondary1() {
        return mSecondary1;
    }

    public abstract void setSecondary2(@Nullable CommonData Secondary2);

    @Nullable
    public CommonData getSecondary2() {
        return mSecondary2;
    }

    @NonNull
    public static LayoutHomeChannelStyle4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeChannelStyle4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeChannelStyle4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the style4 layout resource and builds its binding. The cast
        // holds only if that resource maps to this binding class.
        return (LayoutHomeChannelStyle4Binding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_channel_style4, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHomeChannelStyle4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout without a parent and without attaching it, so any layout params in
        // the root element are not applied against a container.
        return (LayoutHomeChannelStyle4Binding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_channel_style4, null, false, component);
    }

    /**
     * Builds a binding for a view that has already been inflated from the style4 layout, using the
     * default component.
     */
    public static LayoutHomeChannelStyle4Binding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeChannelStyle4Binding bindView(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding class registered for the style4 layout and
        // creates it for this view.
        return (LayoutHomeChannelStyle4Binding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_home_channel_style4);
    }
}
