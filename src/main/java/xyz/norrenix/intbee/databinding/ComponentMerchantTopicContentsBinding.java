/*
 * Abstract binding for the topic-contents layout, holding its single ConsecutiveRecyclerView and
 * offering static factories that inflate the layout or bind an existing view. The three short
 * factories pass the default data binding component to the component-taking variants. Those
 * variants call the base class's inflateInternal or bind with the layout id and cast the result.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

public abstract class ComponentMerchantTopicContentsBinding extends ViewDataBinding {

    @NonNull
    public final ConsecutiveRecyclerView recyclerView;

    /**
     * _localFieldCount goes to the base class unchanged. The implementing class passes 0 because
     * this layout observes no fields.
     */
    protected ComponentMerchantTopicContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConsecutiveRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ComponentMerchantTopicContentsBinding bind(@NonNull View view) {
        // view must be the root of a component_merchant_topic_contents layout, because
        // bindWithComponent binds against that id.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentMerchantTopicContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentMerchantTopicContentsBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root0, boolean attachToRoot) {
        // root0 and attachToRoot follow LayoutInflater rules: root0 supplies layout parameters,
        // and when attachToRoot is true it also becomes the parent.
        return inflateAttachComponent(inflater, root0, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentMerchantTopicContentsBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The same layout id appears in bindWithComponent, inflateAttachComponent and
        // inflateComponent. All three must stay equal, or bind and inflate will target different
        // layouts.
        return (ComponentMerchantTopicContentsBinding) bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.component_merchant_topic_contents);
    }

    @Deprecated
    @NonNull
    public static ComponentMerchantTopicContentsBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root0, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentMerchantTopicContentsBinding) inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_merchant_topic_contents, root0, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ComponentMerchantTopicContentsBinding inflateComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attaching: the caller must add the returned root view to a hierarchy
        // itself.
        return (ComponentMerchantTopicContentsBinding) inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_merchant_topic_contents, null, false, bindingComponent);
    }
}
