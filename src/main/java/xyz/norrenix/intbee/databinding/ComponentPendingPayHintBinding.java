/*
 * Abstract binding for the pending-pay hint layout. It exposes the count, hint and lookup views
 * and holds two bindable values, a click listener and an int count, whose setters the concrete
 * subclass implements. The getters return the stored fields directly. Static factories inflate the
 * layout or bind an existing view, with the short forms passing the default data binding component
 * to the component-taking forms.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ComponentPendingPayHintBinding extends ViewDataBinding {

    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final SuperTextView lookupButton;

    /**
     * Protected so subclass setters can store into it before rebinding. null is allowed.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * A primitive, so it reads 0 until setCount runs. No range is enforced here.
     */
    @Bindable
    protected int count;

    protected ComponentPendingPayHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView countView, TextView hintView, SuperTextView lookupButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.hintView = hintView;
        this.lookupButton = lookupButton;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the button
     * changes on the next pass, not during this call.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setCount(int count);
    public int getCount() {
        // Returns the last stored value even when the view has not yet been rebound.
        return count;
    }

    public static ComponentPendingPayHintBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentPendingPayHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentPendingPayHintBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root0, boolean attachToRoot) {
        // When attachToRoot is true, root0 becomes the parent of the inflated view. Either way
        // root0 supplies layout parameters.
        return inflateAttachComponent(inflater, root0, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentPendingPayHintBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id must be identical in this method and in both inflate variants below.
        return (ComponentPendingPayHintBinding) bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.component_pending_pay_hint);
    }

    @Deprecated
    @NonNull
    public static ComponentPendingPayHintBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root0, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentPendingPayHintBinding) inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_pending_pay_hint, root0, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ComponentPendingPayHintBinding inflateComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the root view to a hierarchy.
        return (ComponentPendingPayHintBinding) inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_pending_pay_hint, null, false, bindingComponent);
    }
}
