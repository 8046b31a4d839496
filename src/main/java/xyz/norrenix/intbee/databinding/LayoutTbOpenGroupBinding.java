/*
 * Holds final references to the eleven views of layout_tb_open_group and offers static factories
 * that inflate that layout or bind a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id. The overloads that
 * take no component supply DataBindingUtil.getDefaultComponent(). The views are assigned once in
 * the constructor, so a subclass must hand them over in parameter order.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.widget.CustomEditText;

public abstract class LayoutTbOpenGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIv;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView dotTv;
    @NonNull
    public final ImageView hintIv;
    @NonNull
    public final CustomEditText orderNoEt;
    @NonNull
    public final ImageView platformIconIv;
    @NonNull
    public final TextView platformNameTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectLinkBtn;
    @NonNull
    public final FrameLayout titleContainer;
    @NonNull
    public final CustomEditText urlEt;

    /**
     * Views are taken by position. Swapping two views of the same type, such as orderNoEt and
     * urlEt, would still compile but would fill the wrong field. LayoutTbOpenGroupBindingImpl
     * passes 0 local fields.
     */
    protected LayoutTbOpenGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowIv, LinearLayout contentContainer, TextView dotTv, ImageView hintIv,
            CustomEditText orderNoEt, ImageView platformIconIv, TextView platformNameTv,
            RecyclerView recyclerView, TextView selectLinkBtn, FrameLayout titleContainer,
            CustomEditText urlEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIv = arrowIv;
        this.contentContainer = contentContainer;
        this.dotTv = dotTv;
        this.hintIv = hintIv;
        this.orderNoEt = orderNoEt;
        this.platformIconIv = platformIconIv;
        this.platformNameTv = platformNameTv;
        this.recyclerView = recyclerView;
        this.selectLinkBtn = selectLinkBtn;
        this.titleContainer = titleContainer;
        this.urlEt = urlEt;
    }

    @NonNull
    public static LayoutTbOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTbOpenGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTbOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. With attachToRoot false, the inflated view is returned without being
        // added to root.
        return ViewDataBinding.<LayoutTbOpenGroupBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_tb_open_group, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutTbOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view comes back unattached,
        // with no parent to supply layout parameters.
        return ViewDataBinding.<LayoutTbOpenGroupBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_tb_open_group, null, false, component);
    }

    public static LayoutTbOpenGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTbOpenGroupBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding for the given layout id, and the cast
        // narrows it to this type.
        return (LayoutTbOpenGroupBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_tb_open_group);
    }
}
