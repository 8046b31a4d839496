/*
 * Declares the typed binding for a layout that exposes no view fields, only three bindable values:
 * content, reply and replyTime. The setters are abstract and implemented by a subclass that marks
 * them dirty, while the getters return the stored fields. Static bind and inflate helpers resolve
 * R.layout.item_feedback and delegate to the variants that take a component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class ItemFeedbackBinding extends ViewDataBinding {

    @Bindable
    protected String content;

    /**
     * A primitive boolean, so it reads false until setReply is called.
     */
    @Bindable
    protected boolean reply;

    @Bindable
    protected String replyTime;

    /**
     * Takes no view arguments; the subclass keeps the views it binds in private fields.
     */
    protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemFeedbackBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedbackBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ItemFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.item_feedback);
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned view
        // to a container itself.
        return (ItemFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback, null, false, component);
    }

    public abstract void setContent(@Nullable String content);

    public abstract void setReply(boolean reply);

    /**
     * Returns the stored flag, which is false by default.
     */
    public boolean isReply() {
        return reply;
    }

    public abstract void setReplyTime(@Nullable String replyTime);

    @Nullable
    public String getReplyTime() {
        return replyTime;
    }

    @Nullable
    public String getContent() {
        return content;
    }
}
