/*
 * Declares the typed binding for the item_open_group_select_content layout. It exposes three
 * public view references and four bindable values with getters, and leaves their setters to a
 * concrete subclass. The static factories either inflate that layout or bind a view that is
 * already inflated. Each goes through ViewDataBinding, using the default component unless one is
 * passed in.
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

public abstract class ItemOpenGroupSelectContentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected boolean selected;
    /**
     * The bindable fields keep the last value handed to the subclass setters. The strings are null
     * and selected is false until a setter runs.
     */
    @Bindable
    protected String coverUrl;
    @Bindable
    protected String content;
    @Bindable
    protected String date;
    /**
     * The view references are set once in the constructor from views the subclass has already
     * located, and are never reassigned.
     */
    @NonNull
    public final TextView contentView;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final TextView dateView;

    protected ItemOpenGroupSelectContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView contentView, ImageView coverView, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.coverView = coverView;
        this.dateView = dateView;
    }

    @Deprecated
    @NonNull
    public static ItemOpenGroupSelectContentBinding inflateViewWithRootAndComponent(
         @NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object component) {
        // The result of inflateInternal is cast to this type, so the layout must produce a
        // subclass of this class.
        return (ItemOpenGroupSelectContentBinding) ViewDataBinding.inflateInternal(
                inflater, xyz.norrenix.intbee.R.layout.item_open_group_select_content, root, attachToRoot, component
        );
    }

    @Deprecated
    @NonNull
    public static ItemOpenGroupSelectContentBinding inflateViewWithComponent(
         @NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // Passes a null root and false, so the new view is created without a parent and is not
        // attached anywhere.
        return (ItemOpenGroupSelectContentBinding) ViewDataBinding.inflateInternal(
                inflater, xyz.norrenix.intbee.R.layout.item_open_group_select_content, null, false, component
        );
    }

    @NonNull
    public static ItemOpenGroupSelectContentBinding inflateView(@NonNull LayoutInflater inflater) {
        // Non-deprecated entry point; it behaves like inflateViewWithComponent with
        // DataBindingUtil's default component.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOpenGroupSelectContentBinding inflateViewWithRoot(
         @NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflateViewWithRootAndComponent with the default component; attachToRoot decides
        // whether the inflated view is added to root.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpenGroupSelectContentBinding bindViewWithComponent(
         @NonNull View view,
         @Nullable Object component) {
        // Binds a view hierarchy that was already inflated from this layout, instead of inflating
        // a new one.
        return (ItemOpenGroupSelectContentBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.item_open_group_select_content);
    }

    public static ItemOpenGroupSelectContentBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getCoverUrl() {
        return coverUrl;
    }

    public abstract void setCoverUrl(@Nullable String CoverUrl);
    @Nullable
    public String getDate() {
        return date;
    }

    public abstract void setDate(@Nullable String DateTxt);
    /**
     * Boolean getter with an is prefix, unlike the get-prefixed string getters; it returns false
     * until setSelected runs.
     */
    public boolean isSelected() {
        return selected;
    }

    public abstract void setSelected(boolean Selected);
    @Nullable
    public String getContent() {
        return content;
    }

    public abstract void setContent(@Nullable String Content);
}
