/*
 * Binds five string properties of a task bill row (status, icon URL, amount, time and task name)
 * to the row's views. Each setter stores its value, raises one bit in mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the changed values into the views. Bit 0x20 marks a full refresh, is set by
 * invalidateAll and is part of every mask, so the first pass after construction fills every view.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemTaskBillBindingImpl extends ItemTaskBillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression; lineV gets slot 6 of the
        // seven-slot array, after the root in slot 0 and the five bound views in slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineV, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTaskBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTaskBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each bound view carried for slot lookup, now that the binding holds the
        // view directly.
        this.amountText.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.taskNameText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; this replaces the all-ones starting value of mDirtyFlags
        // with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter; an unknown id stores nothing and returns
        // false. Null passes the String cast, but any other type throws ClassCastException.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.status == variableId) {
            setStatus((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.iconUrl == variableId) {
            setIconUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.amountStr == variableId) {
            setAmountStr((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.timeStr == variableId) {
            setTimeStr((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable String Status) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers, then request a rebind. For example, setIconUrl raises 0x2, and the next
        // executeBindings runs only the icon branch, whose mask is 0x22.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.status);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.iconUrl);
        super.requestRebind();
    }
    @Override
    public void setAmountStr(@Nullable String AmountStr) {
        this.mAmountStr = AmountStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.amountStr);
        super.requestRebind();
    }
    @Override
    public void setTimeStr(@Nullable String TimeStr) {
        this.mTimeStr = TimeStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeStr);
        super.requestRebind();
    }
    @Override
    public void setTaskName(@Nullable String TaskName) {
        this.mTaskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero local fields, so no observable object is registered and
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; a setter that runs after this point raises a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = this.mStatus;
        java.lang.String iconUrl = this.mIconUrl;
        java.lang.String amountStr = this.mAmountStr;
        java.lang.String timeStr = this.mTimeStr;
        java.lang.String taskName = this.mTaskName;

        // Each mask is one property bit plus the full-refresh bit 0x20; here 0x24 is amountStr's
        // 0x4 plus 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountStr);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ImageBindingAdapters.setCornerImageUrl(this.icon, iconUrl, 5, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, status);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.taskNameText, taskName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setAmount(@Nullable String amount) {
        this.amount = amount;
    }

    @Override
    public void setRewardText(@Nullable String rewardText) {
        this.rewardText = rewardText;
    }

    @Override
    public void setTime(@Nullable String time) {
        this.time = time;
    }
}
