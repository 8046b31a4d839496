/*
 * Declares the bound views and bindable variables for the layout_home_channel_style2 layout, which
 * holds a main channel with two images and two secondary channels with one image each. Static
 * factories either inflate the layout or bind an existing view through ViewDataBinding, and get
 * back the concrete subclass that fills the view fields and implements the abstract setters.
 * Callers set the four variables through those setters. The getters only read back the protected
 * fields the setters store, so a getter returns null until its setter has been called.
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

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.MainChannel;
import xyz.norrenix.intbee.data.entity.SecondaryChannel;
import xyz.norrenix.intbee.ui.main.home.component.AdvertClickHelper;

/**
 * Abstract so that the view references and variable storage live here, while the subclass decides
 * how variable changes reach the views.
 */
public abstract class LayoutHomeChannelStyle2Binding extends ViewDataBinding {
    /**
     * Guideline found through its view id instead of a binding tag; the subclass takes it from
     * binding slot 9.
     */
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final ImageView image1Iv;
    @NonNull
    public final ImageView image2Iv;
    @NonNull
    public final ImageView image3Iv;
    @NonNull
    public final ImageView image4Iv;
    @NonNull
    public final SuperTextView mainTextTv;
    @NonNull
    public final TextView mainTitleTv;
    @Bindable
    protected AdvertClickHelper mClickHandler;
    @Bindable
    protected MainChannel mMainChannel;
    @Bindable
    protected SecondaryChannel mSecondaryChannel1;
    @NonNull
    public final TextView secondaryTitle1Tv;
    @NonNull
    public final TextView secondaryTitle2Tv;
    @Bindable
    protected SecondaryChannel mSecondaryChannel2;

    /**
     * The views arrive already resolved from the inflated hierarchy, and this constructor only
     * stores them; _localFieldCount tells the base class how many observable fields to track, and
     * the subclass passes 0.
     */
    protected LayoutHomeChannelStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView image1Iv, ImageView image2Iv, ImageView image3Iv, ImageView image4Iv, SuperTextView mainTextTv, TextView mainTitleTv, TextView secondaryTitle1Tv, TextView secondaryTitle2Tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLine = guideline;
        this.image1Iv = image1Iv;
        this.image2Iv = image2Iv;
        this.image3Iv = image3Iv;
        this.image4Iv = image4Iv;
        this.mainTextTv = mainTextTv;
        this.mainTitleTv = mainTitleTv;
        this.secondaryTitle1Tv = secondaryTitle1Tv;
        this.secondaryTitle2Tv = secondaryTitle2Tv;
    }

    @Nullable
    public AdvertClickHelper getClickHandler() {
        return this.mClickHandler;
    }

    /**
     * Each abstract setter stores its variable, marks it dirty and schedules a rebind in the
     * subclass.
     */
    public abstract void setSecondaryChannel2(@Nullable SecondaryChannel secondaryChannel2);

    public abstract void setClickHandler(@Nullable AdvertClickHelper advertClickHelper);

    public abstract void setMainChannel(@Nullable MainChannel mainChannel);

    public abstract void setSecondaryChannel1(@Nullable SecondaryChannel secondaryChannel1);

    @Nullable
    public MainChannel getMainChannel() {
        return this.mMainChannel;
    }

    @Nullable
    public SecondaryChannel getSecondaryChannel1() {
        return this.mSecondaryChannel1;
    }

    @Nullable
    public SecondaryChannel getSecondaryChannel2() {
        return this.mSecondaryChannel2;
    }

    /**
     * Uses the library's default binding component; root supplies layout params and, when
     * attachToRoot is true, the parent that receives the inflated view.
     */
    @NonNull
    public static LayoutHomeChannelStyle2Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeChannelStyle2Binding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeChannelStyle2Binding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for R.layout.layout_home_channel_style2, and the cast
        // narrows it to this type.
        return (LayoutHomeChannelStyle2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_channel_style2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHomeChannelStyle2Binding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and without parent layout params.
        return (LayoutHomeChannelStyle2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_channel_style2, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, without inflating it again.
     */
    public static LayoutHomeChannelStyle2Binding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeChannelStyle2Binding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeChannelStyle2Binding) ViewDataBinding.bind(component, view, R.layout.layout_home_channel_style2);
    }
}
