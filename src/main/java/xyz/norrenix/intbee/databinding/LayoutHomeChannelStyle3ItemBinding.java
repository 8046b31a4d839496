/*
 * Declares the views and bindable variables of layout_home_channel_style3_item: an icon, a text
 * and a title tied to a Style3Data value, plus two click-helper variables. Static factories
 * inflate the layout or bind an existing view and return the concrete subclass, which implements
 * the three abstract setters. Each getter returns whatever its matching setter last stored, or
 * null before that setter is called.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.Style3Data;
import xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper;

public abstract class LayoutHomeChannelStyle3ItemBinding extends ViewDataBinding {
    /**
     * mClickHandler and mClickEvent are separate fields of the same type, each with its own setter
     * and getter, so setting one leaves the other unchanged.
     */
    @Bindable
    protected AdvertClickHelper mClickHandler;
    /**
     * The view fields are filled once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView mIconView;
    @Bindable
    protected Style3Data mStyle3Data;
    @Bindable
    protected xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper mClickEvent;
    @NonNull
    public final TextView mTextView;
    @NonNull
    public final TextView mTitleView;

    /**
     * Arguments are stored in order: iconIv as mIconView, textTv as mTextView and titleTv as
     * mTitleView.
     */
    protected LayoutHomeChannelStyle3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconIv, TextView textTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconView = iconIv;
        this.mTextView = textTv;
        this.mTitleView = titleTv;
    }

    public abstract void setClickEvent(@Nullable xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper clickEvent);

    @Nullable
    public xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper getClickEvent() {
        return mClickEvent;
    }

    @Nullable
    public AdvertClickHelper getClickHandler() {
        return this.mClickHandler;
    }

    public abstract void setClickHandler(@Nullable AdvertClickHelper advertClickHelper);

    /**
     * The subclass supplies the setters for the item data and both handlers; the getters here only
     * read the fields.
     */
    public abstract void setStyle3Data(@Nullable Style3Data style3Data);

    @Nullable
    public Style3Data getStyle3Data() {
        return this.mStyle3Data;
    }

    /**
     * Uses the default binding component; root supplies layout params and, when attachToRoot is
     * true, the parent that receives the view.
     */
    @NonNull
    public static LayoutHomeChannelStyle3ItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeChannelStyle3ItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeChannelStyle3ItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal builds for layout_home_channel_style3_item.
        return (LayoutHomeChannelStyle3ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_channel_style3_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHomeChannelStyle3ItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the item view comes back detached and without parent layout params.
        return (LayoutHomeChannelStyle3ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_channel_style3_item, null, false, component);
    }

    /**
     * Wraps an item view already inflated from this layout without inflating it again.
     */
    public static LayoutHomeChannelStyle3ItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeChannelStyle3ItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeChannelStyle3ItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_home_channel_style3_item);
    }
}
