/*
 * Declares the poster item's binding: one bound image view, the cover URL value, and factory
 * methods that inflate or bind the item_task_tab_syndication_poster layout. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with that layout id. The non-deprecated overloads
 * supply DataBindingUtil's default component. The implementing subclass provides setCoverUrl and
 * the view updates.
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

public abstract class ItemTaskTabSyndicationPosterBinding extends ViewDataBinding {
    /**
     * Image view that receives the cover URL each time bindings run.
     */
    @NonNull
    public final ImageView coverView;

    /**
     * Set by the subclass's setCoverUrl, which also requests a rebind. getCoverUrl returns the
     * last value set even before the view shows it.
     */
    @Bindable
    protected String mCoverUrl;

    protected ItemTaskTabSyndicationPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
    }

    public abstract void setCoverUrl(@Nullable String coverUrl);

    @Nullable
    public String getCoverUrl() {
        return mCoverUrl;
    }

    /**
     * Delegates with the default binding component; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static ItemTaskTabSyndicationPosterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        
    }

    @NonNull
    public static ItemTaskTabSyndicationPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        
    }
    @NonNull
    @Deprecated
    public static ItemTaskTabSyndicationPosterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        
        return (ItemTaskTabSyndicationPosterBinding)inflateInternal(inflater, R.layout.item_task_tab_syndication_poster, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemTaskTabSyndicationPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (ItemTaskTabSyndicationPosterBinding)inflateInternal(inflater, R.layout.item_task_tab_syndication_poster, null, false, bindingComponent);
        
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ItemTaskTabSyndicationPosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        
    }

    @Deprecated
    public static ItemTaskTabSyndicationPosterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTaskTabSyndicationPosterBinding)bind(bindingComponent, view, R.layout.item_task_tab_syndication_poster);
    }
}
