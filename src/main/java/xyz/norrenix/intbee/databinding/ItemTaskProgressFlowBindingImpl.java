/*
 * Implements the progress-flow step binding. Eight setters each store a value, set their own bit
 * in mDirtyFlags under the object lock, notify property listeners and request a rebind.
 * executeBindings then takes and clears the bits. For each view it checks a mask made of the
 * variable's bit plus 0x100, the bit invalidateAll sets alone, so either a change or a full pass
 * updates that view. The views come from one mapBindings call in the constructor and stay fixed
 * afterwards.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemTaskProgressFlowBindingImpl extends ItemTaskProgressFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: no layouts are included and no slot is filled through an id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flags: one bit per variable, 0x100 marks a full rebind
    private long mDirtyFlags = -1L;
    public ItemTaskProgressFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5. Slot 0 is the root ConstraintLayout, and slots 1 to 5 are cast to the
        // types the abstract constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTaskProgressFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has an observed object to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag mapBindings used to find each view; setRootTag then links root to this
        // binding.
        this.flowNumTv.setTag(null);
        this.leftLineV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.rightLineV.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled pass finds every view assigned. It replaces the -1L start
        // value of mDirtyFlags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough for a full pass, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x100L;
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
        // The int and boolean casts unbox. A null for these throws NullPointerException, and a
        // value of another type throws ClassCastException. An unknown id returns false.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.leftLineVisible == variableId) {
            setLeftLineVisible((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.rightLineColorRes == variableId) {
            setRightLineColorRes((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.rightLineVisible == variableId) {
            setRightLineVisible((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.bgRes == variableId) {
            setBgRes((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.leftLineColorRes == variableId) {
            setLeftLineColorRes((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.flowName == variableId) {
            setFlowName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.timeStr == variableId) {
            setTimeStr((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.flowNum == variableId) {
            setFlowNum((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgRes(int BgRes) {
        this.bgRes = BgRes;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x108, which resets the flowNumTv background.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.bgRes);
        super.requestRebind();
    }
    @Override
    public void setFlowName(@Nullable java.lang.String FlowName) {
        this.flowName = FlowName;
        synchronized(this) {
            // Bit 0x20 matches mask 0x120, which sets nameTv.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.flowName);
        super.requestRebind();
    }
    @Override
    public void setFlowNum(int FlowNum) {
        this.flowNum = FlowNum;
        synchronized(this) {
            // Bit 0x80 matches mask 0x180, which both builds and sets the flowNumTv text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.flowNum);
        super.requestRebind();
    }
    @Override
    public void setLeftLineColorRes(int LeftLineColorRes) {
        this.leftLineColorRes = LeftLineColorRes;
        synchronized(this) {
            // Bit 0x10 matches mask 0x110, which sets the left line's color.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.leftLineColorRes);
        super.requestRebind();
    }
    @Override
    public void setLeftLineVisible(boolean LeftLineVisible) {
        this.leftLineVisible = LeftLineVisible;
        synchronized(this) {
            // Bit 0x1 matches mask 0x101, which sets the left line's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.leftLineVisible);
        super.requestRebind();
    }
    @Override
    public void setRightLineColorRes(int RightLineColorRes) {
        this.rightLineColorRes = RightLineColorRes;
        synchronized(this) {
            // Bit 0x2 matches mask 0x102, which sets the right line's color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.rightLineColorRes);
        super.requestRebind();
    }
    @Override
    public void setRightLineVisible(boolean RightLineVisible) {
        this.rightLineVisible = RightLineVisible;
        synchronized(this) {
            // Bit 0x4 matches mask 0x104, which sets the right line's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.rightLineVisible);
        super.requestRebind();
    }
    @Override
    public void setTimeStr(@Nullable java.lang.String TimeStr) {
        this.timeStr = TimeStr;
        synchronized(this) {
            // Bit 0x40 matches mask 0x140, which sets timeTv.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeStr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags together under the lock. A setter that runs while views are
        // updated therefore sets bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so this whole pass works on one snapshot.
        boolean leftLineVisible = this.leftLineVisible;
        int rightLineColorRes = this.rightLineColorRes;
        boolean rightLineVisible = this.rightLineVisible;
        int bgRes = this.bgRes;
        int leftLineColorRes = this.leftLineColorRes;
        java.lang.String flowName = this.flowName;
        java.lang.String timeStr = this.timeStr;
        int flowNum = this.flowNum;
        java.lang.String flowNumTvFlowNumJavaLangStringFlowNum = null;
        // The number becomes text by concatenation, so flowNum 3 gives "3", and the default 0
        // gives "0". The string is built only when 0x80 or 0x100 is set. The next block tests the
        // same mask, so it never writes the null.
        if ((dirtyFlags & 0x180L) != 0) {
            flowNumTvFlowNumJavaLangStringFlowNum = (flowNum) + ("");
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowNumTv, flowNumTvFlowNumJavaLangStringFlowNum);
        }
        // Worked case: after setBgRes alone, dirtyFlags is 0x8. 0x8 & 0x108 is nonzero, while 0x8
        // & 0x180, 0x101 and the other masks are zero, so only the flowNumTv background changes.
        if ((dirtyFlags & 0x108L) != 0) {
            ViewBindingAdapters.setBgResourceRes(this.flowNumTv, bgRes);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Each side line has separate bits for visibility and color, so changing one leaves
            // the other untouched.
            ViewBindingAdapters.setVisible(this.leftLineV, leftLineVisible);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            ViewBindingAdapters.setBgColorRes(this.leftLineV, leftLineColorRes);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, flowName);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindingAdapters.setVisible(this.rightLineV, rightLineVisible);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            ViewBindingAdapters.setBgColorRes(this.rightLineV, rightLineColorRes);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, timeStr);
        }
    }
}
