/*
 * Declares the typed views and bindable state of the task filter layout, plus static factories
 * that inflate or bind it. A subclass implements the setters, which fill the protected fields that
 * the getters here return. The views are passed in once through the constructor and are final.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityTaskFilterBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Views exposed to callers, each assigned once by the constructor.
     */
    @NonNull
    public final android.widget.TextView noPassTaskHintTv;
    @NonNull
    public final xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip tabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Backing fields for the bindable properties. They hold null or false until a setter runs.
     */
    @Bindable
    protected OnBackListener mOnBackListener;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected boolean mShowNoPassHint;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ActivityTaskFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView noPassTaskHintTv, xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip tabs, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noPassTaskHintTv = noPassTaskHintTv;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * Each abstract setter pairs with the getter below it, which only returns the stored field.
     */
    public abstract void setOnBackListener(@Nullable OnBackListener onBackListener);

    @Nullable
    public OnBackListener getOnBackListener() {
        return mOnBackListener;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setShowNoPassHint(boolean showNoPassHint);

    public boolean getShowNoPassHint() {
        return mShowNoPassHint;
    }

    @NonNull
    public static ActivityTaskFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTaskFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate and bind overloads must use the same layout id, or the cast of
        // the result fails.
        return (ActivityTaskFilterBinding)inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTaskFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTaskFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTaskFilterBinding)inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_filter, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityTaskFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityTaskFilterBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_task_filter);
    }
}
