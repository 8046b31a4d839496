/*
 * Declares the binding surface for the layout_home_streamer layout: one public image view and one
 * bindable View.OnClickListener that a subclass's setter must store. The static inflate overloads
 * inflate that layout resource, optionally into a parent, and bindView wraps an existing view from
 * it. All of them return the result cast to this type, using the default DataBindingComponent
 * unless a component is passed.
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

public abstract class LayoutHomeStreamerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView streamerImage;
    /**
     * A plain click listener rather than an AdvertClickHelper, so whatever is set here receives
     * the click directly instead of through an id-based dispatcher.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Stores the image view from the subclass's mapped slots in the final public field.
     */
    protected LayoutHomeStreamerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView streamerIv){
        super(_bindingComponent, _root, _localFieldCount);
        this.streamerImage = streamerIv;
    }

    /**
     * The implementation must store the listener in mClickListener, because getClickListener
     * returns that field.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static LayoutHomeStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeStreamerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the streamer layout resource and returns its binding; the cast
        // depends on that resource mapping to this class.
        return (LayoutHomeStreamerBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_streamer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHomeStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (LayoutHomeStreamerBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_home_streamer, null, false, component);
    }

    /**
     * Creates a binding for a view already inflated from the streamer layout, using the default
     * component.
     */
    public static LayoutHomeStreamerBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeStreamerBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding class registered for the streamer layout id.
        return (LayoutHomeStreamerBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_home_streamer);
    }
}
