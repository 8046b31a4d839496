/*
 * Typed binding for the item_pending_pay_task layout. It declares nine bindable values and nine
 * public view references, provides the getters, and leaves the setters to a subclass. The
 * factories inflate the layout, optionally into a parent and with a given component, or bind an
 * existing view, and cast ViewDataBinding's result to this type.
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

public abstract class ItemPendingPayTaskBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String terminateReason;
    /**
     * All string variables start as null. timeHintColor starts at 0 and needPay at false until
     * their setters run.
     */
    @Bindable
    protected String taskIcon;
    @Bindable
    protected String taskName;
    @Bindable
    protected String standard;
    @Bindable
    protected String amount;
    @Bindable
    protected String timeHint;
    /**
     * The subclass passes this int to ViewBindingAdapters.setTextColorRes for timeHintView,
     * instead of showing it as text.
     */
    @Bindable
    protected int timeHintColor;
    /**
     * The subclass uses needPay for payButton's visibility and its negation for statusView's
     * visibility, so the two views take opposite states.
     */
    @Bindable
    protected boolean needPay;
    @Bindable
    protected String status;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final ImageView iconView;
    /**
     * payButton is a library SuperTextView rather than a platform TextView, so it is typed
     * separately in the constructor.
     */
    @NonNull
    public final SuperTextView payButton;
    /**
     * quantityView has no bound variable; the subclass locates it by id and never writes to it.
     */
    @NonNull
    public final TextView quantityView;
    @NonNull
    public final TextView reasonView;
    @NonNull
    public final TextView standardView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView taskNameView;
    @NonNull
    public final TextView timeHintView;

    /**
     * The views arrive in this parameter order, and the subclass must pass them from its bindings
     * array in the same order. Seven of them share the TextView type, so a swapped argument would
     * still compile.
     */
    protected ItemPendingPayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView amountView, ImageView iconView, SuperTextView payButton
            , TextView quantityView, TextView reasonView, TextView standardView
            , TextView statusView, TextView taskNameView, TextView timeHintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.iconView = iconView;
        this.payButton = payButton;
        this.quantityView = quantityView;
        this.reasonView = reasonView;
        this.standardView = standardView;
        this.statusView = statusView;
        this.taskNameView = taskNameView;
        this.timeHintView = timeHintView;
    }

    @Deprecated
    @NonNull
    public static ItemPendingPayTaskBinding inflateViewWithRootAndComponent(
         @NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object component) {
        return (ItemPendingPayTaskBinding) ViewDataBinding.inflateInternal(
                inflater, xyz.norrenix.intbee.R.layout.item_pending_pay_task, root, attachToRoot, component
        );
    }

    @Deprecated
    @NonNull
    public static ItemPendingPayTaskBinding inflateViewWithComponent(
         @NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // Null root and false: the inflated view has no parent and is not attached.
        return (ItemPendingPayTaskBinding) ViewDataBinding.inflateInternal(
                inflater, xyz.norrenix.intbee.R.layout.item_pending_pay_task, null, false, component
        );
    }

    @NonNull
    public static ItemPendingPayTaskBinding inflateView(@NonNull LayoutInflater inflater) {
        // Non-deprecated wrapper around inflateViewWithComponent that uses DataBindingUtil's
        // default component.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPendingPayTaskBinding inflateViewWithRoot(
         @NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPendingPayTaskBinding bindViewWithComponent(
         @NonNull View view,
         @Nullable Object component) {
        // Binds a view hierarchy already inflated from item_pending_pay_task instead of inflating
        // a new one.
        return (ItemPendingPayTaskBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.item_pending_pay_task);
    }

    public static ItemPendingPayTaskBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getTaskIcon() {
        return taskIcon;
    }

    public abstract void setTaskIcon(@Nullable String TaskIcon);
    public boolean getNeedPay() {
        return needPay;
    }

    public abstract void setNeedPay(boolean NeedPay);
    @Nullable
    public String getStandard() {
        return standard;
    }

    public abstract void setStandard(@Nullable String Standard);
    @Nullable
    public String getStatus() {
        return status;
    }

    public abstract void setStatus(@Nullable String Status);
    @Nullable
    public String getTimeHint() {
        return timeHint;
    }

    public abstract void setTimeHint(@Nullable String TimeHint);
    @Nullable
    public String getAmount() {
        return amount;
    }

    public abstract void setAmount(@Nullable String Amount);
    /**
     * Returns the raw int last stored by the subclass setter, or 0 before any call.
     */
    public int getTimeHintColor() {
        return timeHintColor;
    }

    public abstract void setTimeHintColor(int TimeHintColor);
    @Nullable
    public String getTerminateReason() {
        return terminateReason;
    }

    public abstract void setTerminateReason(@Nullable String TerminateReason);
    @Nullable
    public String getTaskName() {
        return taskName;
    }

    public abstract void setTaskName(@Nullable String TaskName);
}
