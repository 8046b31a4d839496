/*
 * Declares the typed view handles and bindable state for the activity_statement_cancel_account
 * layout, plus static inflate and bind entry points. Subclasses supply the setters that fill the
 * protected fields and schedule view updates; the getters here only read those fields back. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with this layout id, and the
 * short forms use DataBindingUtil's default component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityStatementCancelAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView nextBtn;
    @NonNull
    public final LinearLayout protocolContainer;
    @NonNull
    public final TextView protocolTv;
    /**
     * The bindable fields are written by subclass setters, which is why they are protected and not
     * private.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected OnBackListener mBackListener;
    @Bindable
    protected boolean mChecked;
    @Bindable
    protected boolean mNextEnable;

    /**
     * Receives views that the subclass has already located. _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected ActivityStatementCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nextBtn
        , LinearLayout protocolContainer
        , TextView protocolTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextBtn = nextBtn;
        this.protocolContainer = protocolContainer;
        this.protocolTv = protocolTv;
    }
    public abstract void setNextEnable(boolean NextEnable);
    public abstract void setBackListener(@Nullable OnBackListener BackListener);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setIsChecked(boolean IsChecked);

    @Nullable
    public OnBackListener getBackListener() {
        return mBackListener;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Reads mChecked, which setIsChecked fills; the BR id is isChecked, while the field is named
     * mChecked.
     */
    public boolean isChecked() {
        return mChecked;
    }

    public boolean isNextEnable() {
        return mNextEnable;
    }

    @NonNull
    public static ActivityStatementCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overloads pass DataBindingUtil's default component and delegate to the forms
        // that take a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStatementCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view already inflated from layout activity_statement_cancel_account.
     */
    public static ActivityStatementCancelAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStatementCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityStatementCancelAccountBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_statement_cancel_account, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityStatementCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStatementCancelAccountBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_statement_cancel_account, null, false, component);
    }
    @Deprecated
    public static ActivityStatementCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // bind finds the binding class by layout id, so the cast holds only for a view inflated
        // from this layout.
        return (ActivityStatementCancelAccountBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_statement_cancel_account);
    }
}
