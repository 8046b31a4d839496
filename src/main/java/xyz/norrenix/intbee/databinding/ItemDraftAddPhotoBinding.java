/*
 * Declares the typed binding for a layout that holds a single image view. It supplies static
 * helpers that either bind an already inflated view or inflate the layout, each resolving
 * R.layout.item_draft_add_photo. The overloads without a component argument fetch the default
 * component and forward to the deprecated variants, which do the work through ViewDataBinding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class ItemDraftAddPhotoBinding extends ViewDataBinding {

    /**
     * Assigned once, from the view the subclass constructor passes in. This field is the only
     * handle on the image view.
     */
    @NonNull
    public final ImageView photoIv;

    protected ItemDraftAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoIv = photoIv;
    }

    public static ItemDraftAddPhotoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDraftAddPhotoBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ItemDraftAddPhotoBinding)ViewDataBinding.bind(component, view, R.layout.item_draft_add_photo);
    }

    @NonNull
    public static ItemDraftAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDraftAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDraftAddPhotoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDraftAddPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_draft_add_photo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDraftAddPhotoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (ItemDraftAddPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_draft_add_photo, null, false, component);
    }
}
