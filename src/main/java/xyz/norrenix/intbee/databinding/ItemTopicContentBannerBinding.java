/*
 * Declares the banner item's public ImageView and a bindable video flag. setVideo is left
 * abstract, and isVideo reads the field directly. Static inflate and bind overloads create or
 * attach the binding for R.layout.item_topic_content_banner, and the shorter forms delegate with
 * DataBindingUtil's default component.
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

import xyz.norrenix.intbee.R;

public abstract class ItemTopicContentBannerBinding extends ViewDataBinding {

    // views

    @NonNull
    public final ImageView imageView;

    // variables

    @Bindable
    protected boolean mVideo;

    /**
     * Stores the single view the subclass passes in. _localFieldCount is handed to ViewDataBinding
     * as the number of observed fields.
     */
    protected ItemTopicContentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageV;
    }

    public abstract void setVideo(boolean Video);

    /**
     * Returns the stored flag, false until a setter writes it.
     */
    public boolean isVideo() {
        return mVideo;
    }

    @Deprecated
    @NonNull
    public static ItemTopicContentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the result without a check, so this layout must yield this
        // binding type.
        return ViewDataBinding.<ItemTopicContentBannerBinding>inflateInternal(inflater, R.layout.item_topic_content_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTopicContentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is left unattached.
        return ViewDataBinding.<ItemTopicContentBannerBinding>inflateInternal(inflater, R.layout.item_topic_content_banner, null, false, component);
    }

    @NonNull
    public static ItemTopicContentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicContentBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTopicContentBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout.
        return (ItemTopicContentBannerBinding)bind(component, view, R.layout.item_topic_content_banner);
    }

    public static ItemTopicContentBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
