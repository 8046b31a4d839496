/*
 * Holds the views and values for one list item built from the item_task_bill layout. It keeps six
 * views as final fields: amount, icon, a divider line, status, task name and time. The bindable
 * values are texts for those views plus an icon URL, held as protected fields. The constructor
 * fixes the views, the abstract setters are left to a subclass, and the getters return the stored
 * fields. The static inflate and bind factories all resolve to the same layout resource.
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

public abstract class ItemTaskBillBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View line;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView taskNameText;

    @NonNull
    public final TextView timeText;

    @Bindable
    protected String amount;

    @Bindable
    protected String rewardText;

    @Bindable
    protected String status;

    @Bindable
    protected String taskName;

    @Bindable
    protected String time;

    /**
     * The views arrive already typed from the subclass and are never reassigned. _localFieldCount
     * is forwarded to ViewDataBinding unchanged.
     */
    protected ItemTaskBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText, ImageView icon, View line, TextView statusText,
            TextView taskNameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.icon = icon;
        this.line = line;
        this.statusText = statusText;
        this.taskNameText = taskNameText;
        this.timeText = timeText;
    }

    /**
     * The abstract setters let the subclass store each value and schedule a rebind.
     */
    public abstract void setAmount(@Nullable String amount);

    public abstract void setRewardText(@Nullable String rewardText);

    public abstract void setStatus(@Nullable String status);

    public abstract void setTaskName(@Nullable String taskName);

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getAmount() {
        return amount;
    }

    @Nullable
    public String getRewardText() {
        return rewardText;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @Nullable
    public String getTaskName() {
        return mTaskName;
    }

    @Nullable
    public String getTime() {
        return time;
    }

    /**
     * Forwards to the deprecated overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ItemTaskBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_task_bill and returns its binding; the view is added to root only if
        // attachToRoot is true.
        return ViewDataBinding.<ItemTaskBillBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_bill, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and false, so the returned view is detached.
        return ViewDataBinding.<ItemTaskBillBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_task_bill, null, false, component);
    }

    public static ItemTaskBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskBillBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_task_bill; the cast fails for
        // a view from any other layout.
        return (ItemTaskBillBinding)bind(component, view, xyz.norrenix.intbee.R.layout.item_task_bill);
    }

    /**
     * A second group of bindable fields with m-prefixed names, declared after the factory methods.
     */
    @Bindable
    protected String mStatus;

    @Bindable
    protected String mIconUrl;

    @Bindable
    protected String mAmountStr;

    @Bindable
    protected String mTimeStr;

    @Bindable
    protected String mTaskName;

    /**
     * Like the other setters it is abstract; getIconUrl returns mIconUrl as stored.
     */
    public abstract void setIconUrl(@Nullable String iconUrl);

    @Nullable
    public String getIconUrl() {
        return mIconUrl;
    }

    /**
     * Paired with getAmountStr, which returns mAmountStr, separate from the amount field that
     * getAmount returns.
     */
    public abstract void setAmountStr(@Nullable String amountStr);

    @Nullable
    public String getAmountStr() {
        return mAmountStr;
    }

    /**
     * Paired with getTimeStr, which returns mTimeStr, separate from the time field that getTime
     * returns.
     */
    public abstract void setTimeStr(@Nullable String timeStr);

    @Nullable
    public String getTimeStr() {
        return mTimeStr;
    }
}
