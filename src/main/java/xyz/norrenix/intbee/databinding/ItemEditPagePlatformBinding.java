/*
 * Declares the typed binding for a layout with four views: an arrow image, a background
 * SuperTextView, a name text and an icon image. It holds two bindable values, iconUrl and
 * userName. Their setters are left abstract for a subclass that marks them dirty and schedules a
 * rebind, while the getters here return the stored fields. Static bind and inflate helpers resolve
 * R.layout.item_edit_page_platform and forward to the deprecated variants that take a component.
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

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class ItemEditPagePlatformBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final SuperTextView backgroundView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageView platformIconView;

    @Bindable
    protected String iconUrl;

    @Bindable
    protected String userName;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the shown subclass
     * passes 0.
     */
    protected ItemEditPagePlatformBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView arrowView, SuperTextView backgroundView,
            TextView nameView, ImageView platformIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.backgroundView = backgroundView;
        this.nameView = nameView;
        this.platformIconView = platformIconView;
    }

    /**
     * Expects a view inflated from R.layout.item_edit_page_platform and uses the default
     * component.
     */
    public static ItemEditPagePlatformBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEditPagePlatformBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ItemEditPagePlatformBinding)ViewDataBinding.bind(component, view, R.layout.item_edit_page_platform);
    }

    @NonNull
    public static ItemEditPagePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEditPagePlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditPagePlatformBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEditPagePlatformBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_page_platform, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEditPagePlatformBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemEditPagePlatformBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_page_platform, null, false, component);
    }

    public abstract void setIconUrl(@Nullable String iconUrl);

    /**
     * Returns the last value given to setIconUrl, or null if none was given. Reading it does not
     * trigger any binding.
     */
    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }

    public abstract void setUserName(@Nullable String userName);

    @Nullable
    public String getUserName() {
        return userName;
    }
}
