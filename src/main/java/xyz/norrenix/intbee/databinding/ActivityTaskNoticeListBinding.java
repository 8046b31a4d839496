/*
 * Declares the typed views and bindable state of the task notice list layout, plus static
 * factories that inflate or bind it. Four bindable values live in protected fields that subclass
 * setters fill and the getters here return. Two of them, mBackListener and mOnBackListener, have
 * the same listener type but are separate properties with separate accessors.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityTaskNoticeListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Views exposed to callers, final and assigned once by the constructor.
     */
    @NonNull
    public final android.widget.TextView customServiceBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView ruleBtn;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until the matching setter stores a value.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Holds the onBackListener property. getOnBackListener reads only this field and
     * getBackListener reads only mBackListener.
     */
    @Bindable
    protected OnBackListener mOnBackListener;
    @Bindable
    protected xyz.norrenix.intbee.base.databinding.OnBackListener mBackListener;

    /**
     * Receives the views the subclass resolved while mapping. _localFieldCount goes to the base
     * class.
     */
    protected ActivityTaskNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView customServiceBtn, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView ruleBtn, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customServiceBtn = customServiceBtn;
        this.recyclerView = recyclerView;
        this.ruleBtn = ruleBtn;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Each abstract setter pairs with the getter below it, which returns the stored field.
     */
    public abstract void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener backListener);

    @Nullable
    public xyz.norrenix.intbee.base.databinding.OnBackListener getBackListener() {
        return mBackListener;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setOnBackListener(@Nullable OnBackListener onBackListener);

    @Nullable
    public OnBackListener getOnBackListener() {
        return mOnBackListener;
    }

    @NonNull
    public static ActivityTaskNoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTaskNoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id must be the same in every inflate and bind overload.
        return (ActivityTaskNoticeListBinding)inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_notice_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTaskNoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTaskNoticeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTaskNoticeListBinding)inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_notice_list, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityTaskNoticeListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskNoticeListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityTaskNoticeListBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_task_notice_list);
    }
}
