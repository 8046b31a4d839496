/*
 * Implements the integral history row. Six setters store time, title, value, status and two
 * colors, each marking its own bit in mDirtyFlags, and executeBindings copies only the changed
 * ones into four text views. Bits 0x1 to 0x20 belong to the six properties and 0x40 forces every
 * view, so each check in executeBindings pairs one property bit with 0x40. The divider lineV is
 * located by id and never receives a value. Repeated setter calls before a pass leave the same bit
 * set, and the last value wins.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIntegralHistoryBindingImpl extends ItemIntegralHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lineV has no binding expression, so it is looked up by id into slot 5 of the six-slot
        // array.
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.lineV, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemIntegralHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout and slot 5 is lineV; slots 1 to 4 carry the four text views passed
     * to the superclass.
     */
    private ItemIntegralHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTv.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        this.valueTv.setTag(null);
        setRootTag(root);
        // Starts with the all-views bit, so the first pass writes every text and color, including
        // a color of 0 if no color setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 drops any pending single bits, which loses nothing because 0x40
                // alone satisfies every mask.
                mDirtyFlags = 0x40L;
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
        // Strings go to the four text setters, while valueColor and statusColor must arrive as
        // Integer; a null Integer throws NullPointerException when it is unboxed for the int
        // setter. Unknown ids return false.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.createTime == variableId) {
            setCreateTime((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.status == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.valueColor == variableId) {
            setValueColor((java.lang.Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.statusColor == variableId) {
            setStatusColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateTime(@Nullable java.lang.String CreateTime) {
        this.createTime = CreateTime;
        // The locked OR keeps bits already set by other setters or by invalidateAll.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.createTime);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.String status) {
        this.status = status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.status);
        super.requestRebind();
    }
    @Override
    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.statusColor);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String value) {
        this.value = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.value);
        super.requestRebind();
    }
    @Override
    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.valueColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called during this pass
        // marks its bit again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createTime = this.createTime;
        java.lang.String title = this.title;
        java.lang.String value = this.value;
        java.lang.String status = this.status;
        int valueColor = this.valueColor;
        int statusColor = this.statusColor;
        // For example, setStatus followed by setValueColor gives flags 0x18. 0x18 & 0x48 = 0x8
        // updates the status text, 0x18 & 0x50 = 0x10 updates the value color, and the other four
        // checks see 0 and leave their views alone.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, status);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The text and the color of the same view sit under separate bits, so a color change
            // does not rewrite the text.
            this.statusTv.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, createTime);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTv, value);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.valueTv.setTextColor(valueColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createTime
        flag 1 (0x2L): title
        flag 2 (0x4L): value
        flag 3 (0x8L): status
        flag 4 (0x10L): valueColor
        flag 5 (0x20L): statusColor
        flag 6 (0x40L): null
    flag mapping end*/
}
