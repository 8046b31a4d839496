/*
 * Declares the typed handle for the activity_integral_detail layout. A subclass constructor hands
 * in five final view references, and the class holds two bindable values, backListener and
 * integralCount, whose setters are abstract so that the subclass decides how a change reaches the
 * views. The static bind and inflate overloads build the binding for this layout id through the
 * ViewDataBinding helpers and cast the result to this type. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(), and the ones that take a component explicitly are
 * deprecated. Getters read the protected fields directly, so they return the last stored value, or
 * null before any set.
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
import androidx.viewpager.widget.ViewPager;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ActivityIntegralDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView centerItem;

    @NonNull
    public final ImageView leftItem;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final ViewPagerSlidingTabStrip tabs;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Protected so that the subclass setter can store into it; getBackListener reads it back
     * unchanged.
     */
    @Bindable
    protected OnBackListener backListener;

    @Bindable
    protected String integralCount;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass will watch; the view arguments arrive already cast from the mapped bindings array
     * and are only stored.
     */
    protected ActivityIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView centerItem
            , ImageView leftItem
            , View statusBarV
            , ViewPagerSlidingTabStrip tabs
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerItem = centerItem;
        this.leftItem = leftItem;
        this.statusBarView = statusBarV;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Deprecated
    public static ActivityIntegralDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here selects which concrete binding is built, so the cast holds
        // only when the view really comes from activity_integral_detail.
        return (ActivityIntegralDetailBinding) bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.activity_integral_detail);
    }

    @NonNull
    @Deprecated
    public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityIntegralDetailBinding) inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_integral_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached
        // until the caller adds it somewhere.
        return (ActivityIntegralDetailBinding) inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_integral_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIntegralDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OnBackListener getBackListener() {
        return this.backListener;
    }

    public abstract void setBackListener(@Nullable OnBackListener BackListener);

    @Nullable
    public String getIntegralCount() {
        return this.integralCount;
    }

    public abstract void setIntegralCount(@Nullable String IntegralCount);

}
