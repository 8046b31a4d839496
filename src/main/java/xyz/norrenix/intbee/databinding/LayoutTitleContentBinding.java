/*
 * Abstract binding for layout_title_content. It holds five views and four bindable values: a back
 * listener, a title, right-side text and a click listener. Getters read the protected fields
 * directly. Setters are abstract, so a subclass can store a value, mark it dirty and schedule a
 * rebind in one step. The static inflate and bind factories route to ViewDataBinding with the
 * layout id, filling in the default component when none is given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class LayoutTitleContentBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView centerItem;
    @NonNull
    public final ImageView leftItem;
    @NonNull
    public final TextView rightItem;
    @NonNull
    public final FrameLayout titleContainer;
    @Bindable
    protected OnBackListener backListener;
    @Bindable
    protected String title;
    @Bindable
    protected String rightTxt;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Views are assigned by position, once. LayoutTitleContentBindingImpl passes slots 4, 2, 1, 3
     * and 0, in that order.
     */
    protected LayoutTitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomLine, TextView centerItem, ImageView leftItem, TextView rightItem,
            FrameLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.centerItem = centerItem;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static LayoutTitleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so this path matches the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTitleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTitleContentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_title_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutTitleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the layout unattached.
        return ViewDataBinding.<LayoutTitleContentBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_title_content, null, false, component);
    }

    public static LayoutTitleContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTitleContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the ViewDataBinding returned for this layout id to this type.
        return (LayoutTitleContentBinding)bind(component, view, xyz.norrenix.intbee.R.layout.layout_title_content);
    }

    @Nullable
    public OnBackListener getBackListener() {
        return backListener;
    }

    /**
     * The getter above only reads the field, so the subclass setter must store the value and
     * request a rebind itself.
     */
    public abstract void setBackListener(@Nullable OnBackListener backListener);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public String getRightTxt() {
        return rightTxt;
    }

    public abstract void setRightTxt(@Nullable String rightTxt);
}
