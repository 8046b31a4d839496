/*
 * Declares the two image views and two bindable values of the select-product item, a selected flag
 * and a cover string. The setters are abstract, and the getters read the protected fields
 * directly. Static inflate and bind methods build or attach the binding for
 * R.layout.item_topic_chongfen_select_product. The shorter overloads supply DataBindingUtil's
 * default component and delegate to the longer ones.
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

public abstract class ItemTopicChongfenSelectProductBinding extends ViewDataBinding {

    // views

    @NonNull
    public final ImageView checkBoxView;

    @NonNull
    public final ImageView coverView;

    // variables

    @Bindable
    protected boolean mSelected;

    @Bindable
    protected java.lang.String mCover;

    /**
     * Stores the two views handed in by the subclass. _localFieldCount goes to ViewDataBinding as
     * the number of observed fields.
     */
    protected ItemTopicChongfenSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkBoxV, ImageView coverV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxView = checkBoxV;
        this.coverView = coverV;
    }

    /**
     * isSelected reads mSelected directly, so it returns whatever the subclass's setter stored,
     * false before any call.
     */
    public abstract void setSelected(boolean Selected);

    public boolean isSelected() {
        return mSelected;
    }

    public abstract void setCover(@Nullable String Cover);

    @Nullable
    public java.lang.String getCover() {
        return mCover;
    }

    @Deprecated
    @NonNull
    public static ItemTopicChongfenSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast without a check, so
        // this layout must yield this binding type.
        return ViewDataBinding.<ItemTopicChongfenSelectProductBinding>inflateInternal(inflater, R.layout.item_topic_chongfen_select_product, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTopicChongfenSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is not attached to any container.
        return ViewDataBinding.<ItemTopicChongfenSelectProductBinding>inflateInternal(inflater, R.layout.item_topic_chongfen_select_product, null, false, component);
    }

    @NonNull
    public static ItemTopicChongfenSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicChongfenSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTopicChongfenSelectProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout. The cast
        // fails if the view belongs to another layout.
        return (ItemTopicChongfenSelectProductBinding)bind(component, view, R.layout.item_topic_chongfen_select_product);
    }

    public static ItemTopicChongfenSelectProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
