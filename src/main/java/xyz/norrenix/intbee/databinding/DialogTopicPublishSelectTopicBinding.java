/*
 * Declares the select-topic dialog binding: a close button, a RecyclerView and one bindable click
 * listener, whose setter is left abstract for a subclass. Each inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for the same layout resource. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogTopicPublishSelectTopicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;
    /**
     * The binding sets nothing on the RecyclerView. Its adapter and layout manager are left to the
     * caller.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass attaches this listener to closeBtn on its next binding pass.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The subclass passes closeBtn and recyclerView from fixed slots of its bindings array, so
     * this order must match its casts.
     */
    protected DialogTopicPublishSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeBtn, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogTopicPublishSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTopicPublishSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogTopicPublishSelectTopicBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_topic_publish_select_topic, null,
            false, component);
    }

    @NonNull
    public static DialogTopicPublishSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given with attachToRoot false, the inflater uses the parent only to
        // build the root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTopicPublishSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogTopicPublishSelectTopicBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_topic_publish_select_topic, root,
            attachToRoot, component);
    }

    public static DialogTopicPublishSelectTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTopicPublishSelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTopicPublishSelectTopicBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.dialog_topic_publish_select_topic);
    }

    /**
     * Returns the last stored listener. The listener reaches the button only after executeBindings
     * runs.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
