/*
 * Declares the views and bindable variables of the layout_home_channel_style1 binding: a
 * guideline, four images, and a title and a text view for each side. It holds three variables, a
 * click handler plus a left and a right Style1Data, and exposes them through getters. Their
 * setters are abstract, so the concrete class can set dirty flags and request a rebind when they
 * change. The concrete binding feeds mLeftData into image1, image2, leftTitle and leftText, and
 * mRightData into image3, image4, rightTitle and rightText. The static inflate and bind methods
 * create or attach the binding for that layout, using DataBindingUtil's default component when
 * none is given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.data.entity.Style1Data;
import xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper;

public abstract class LayoutHomeChannelStyle1Binding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    @NonNull
    public final SuperTextView leftText;
    @NonNull
    public final TextView leftTitle;
    @NonNull
    public final SuperTextView rightText;
    @NonNull
    public final TextView rightTitle;
    /**
     * Protected so the concrete binding can read these directly during rebinding and click
     * handling; its setters are what write them.
     */
    @Bindable
    protected AdvertClickHelper mClickHandler;
    @Bindable
    protected Style1Data mRightData;
    @Bindable
    protected Style1Data mLeftData;

    /**
     * Every view arrives already cast from the mapped views array; the constructor only stores
     * them in the public fields.
     */
    protected LayoutHomeChannelStyle1Binding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideLine, ImageView image1Iv, ImageView image2Iv,
        ImageView image3Iv, ImageView image4Iv, SuperTextView leftTextTv, TextView leftTitleTv,
        SuperTextView rightTextTv, TextView rightTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideLine;
        this.image1 = image1Iv;
        this.image2 = image2Iv;
        this.image3 = image3Iv;
        this.image4 = image4Iv;
        this.leftText = leftTextTv;
        this.leftTitle = leftTitleTv;
        this.rightText = rightTextTv;
        this.rightTitle = rightTitleTv;
    }

    /**
     * The implementation stores the handler, marks it dirty, notifies and requests a rebind; the
     * image clicks read it when they occur.
     */
    public abstract void setClickHandler(@Nullable AdvertClickHelper clickHandler);

    @Nullable
    public AdvertClickHelper getClickHandler() {
        return mClickHandler;
    }

    /**
     * The implementation stores the value and marks the right side for recomputation; null blanks
     * that side.
     */
    public abstract void setRightData(@Nullable Style1Data rightData);

    @Nullable
    public Style1Data getRightData() {
        return mRightData;
    }

    /**
     * The implementation stores the value and marks the left side for recomputation; null blanks
     * that side.
     */
    public abstract void setLeftData(@Nullable Style1Data leftData);

    @Nullable
    public Style1Data getLeftData() {
        return mLeftData;
    }

    @NonNull
    public static LayoutHomeChannelStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeChannelStyle1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through inflateAttached so the parent and the attach flag are both kept.
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeChannelStyle1Binding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutHomeChannelStyle1Binding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_channel_style1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutHomeChannelStyle1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the returned root is not attached.
        return (LayoutHomeChannelStyle1Binding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_channel_style1, null, false, component);
    }

    public static LayoutHomeChannelStyle1Binding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeChannelStyle1Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for an existing view against layout_home_channel_style1
        // and casts it to this type.
        return (LayoutHomeChannelStyle1Binding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.layout_home_channel_style1);
    }
}
