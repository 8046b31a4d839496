/*
 * Implements the task credit binding by turning a TaskRecordStatResp into six count labels and
 * setting one click listener on knowBtn. Each setter stores its value, sets its own dirty bit,
 * notifies observers and requests a rebind; executeBindings later takes and clears the accumulated
 * bits in one locked step and updates only the views whose inputs changed. Bit 0x1 tracks data,
 * 0x2 the listener and 0x4 a full invalidation, so mask 0x5 means data or everything and mask 0x6
 * means listener or everything.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.data.response.TaskRecordStatResp;

public class DialogTaskCreditBindingImpl extends DialogTaskCreditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without bound values are listed, from slot 8 up. Slots 1 to 7 hold the seven
        // views that receive values (applyNumTv 1, passeNumTv 2, completeNumTv 3, failureNumTv 4,
        // overdueNumTv 5, severeOverdueNumTv 6, knowBtn 7), found by their layout tags instead of
        // by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.topLine, 8);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.leftLine, 9);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.rightLine, 10);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.bottomLine, 11);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.middleLine, 12);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.applyTitle, 13);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.line1, 14);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.passTitle, 15);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.line2, 16);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.completeTitle, 17);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.line3, 18);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.failureTitle, 19);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.line4, 20);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.overdueTitle, 21);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.line5, 22);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.severeOverdueTitle, 23);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.ruleTv, 24);
    }
    /**
     * Slot 0, the root FrameLayout, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogTaskCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one past the highest slot, 24, which ruleTv uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogTaskCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[8]
            );
        // The seven value views and the root carry tags used only for mapping. Clearing them frees
        // the tag for app code, and the root's must be cleared before setRootTag stores this
        // binding there.
        this.applyNumTv.setTag(null);
        this.completeNumTv.setTag(null);
        this.failureNumTv.setTag(null);
        this.knowBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overdueNumTv.setTag(null);
        this.passeNumTv.setTag(null);
        this.severeOverdueNumTv.setTag(null);
        setRootTag(root);
        // The first pass then writes all six texts and the listener; with data still null, every
        // count shows as zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks, so overwriting any earlier bits loses no update.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Routes by BR id; an unknown id changes nothing and returns false so the caller can tell.
        if (xyz.norrenix.intbee.BR.data == variableId) {
            // A value of the wrong type throws ClassCastException here, before any state changes.
            setData((TaskRecordStatResp) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TaskRecordStatResp Data) {
        // The field is assigned before the bit is set, so the pass requested below always reads
        // the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.data);
        // Several setter calls before the pass runs lead to one executeBindings seeing the OR of
        // their bits.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 affects only knowBtn's listener, not the six labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter that runs after this point sets a
        // fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a value set in between is shown now and written again by the next
        // pass.
        TaskRecordStatResp data = mData;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String dataTaskApplyNum = null;
        java.lang.String dataTaskFailureNum = null;
        java.lang.String dataTaskSevereOverdueNum = null;
        java.lang.String dataTaskPassNum = null;
        java.lang.String dataTaskCompleteNum = null;
        java.lang.String dataTaskOverdueNum = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // Zero defaults mean a null data object shows a zero count in every label instead of
            // throwing.
            int taskApplyNum = 0;
            int taskFailureNum = 0;
            int taskSevereOverdueNum = 0;
            int taskPassNum = 0;
            int taskCompleteNum = 0;
            int taskOverdueNum = 0;

                if (data != null) {
                    taskApplyNum = data.getTaskApplyNum();
                    taskFailureNum = data.getTaskFailureNum();
                    taskSevereOverdueNum = data.getTaskSevereOverdueNum();
                    taskPassNum = data.getTaskPassNum();
                    taskCompleteNum = data.getTaskCompleteNum();
                    taskOverdueNum = data.getTaskOverdueNum();
                }

                // counts are shown with the "times" suffix
                dataTaskApplyNum = taskApplyNum + "\u6b21";
                // int concatenation writes plain decimal, so a failure count of 3 becomes "3"
                // followed by the same single-character suffix, and a negative count keeps its
                // minus sign.
                dataTaskFailureNum = taskFailureNum + "\u6b21";
                dataTaskSevereOverdueNum = taskSevereOverdueNum + "\u6b21";
                dataTaskPassNum = taskPassNum + "\u6b21";
                dataTaskCompleteNum = taskCompleteNum + "\u6b21";
                dataTaskOverdueNum = taskOverdueNum + "\u6b21";
        }
        // Same mask as the block above, so the strings are always filled here. After only
        // setClickListener, dirtyFlags is 0x2, 0x2 & 0x5 is 0, and the labels keep their text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyNumTv, dataTaskApplyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completeNumTv, dataTaskCompleteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failureNumTv, dataTaskFailureNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overdueNumTv, dataTaskOverdueNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passeNumTv, dataTaskPassNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.severeOverdueNumTv, dataTaskSevereOverdueNum);
        }
        // After only setData, dirtyFlags is 0x1, 0x1 & 0x6 is 0, so the listener is not
        // reassigned; after invalidateAll, 0x4 & 0x6 is nonzero and it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.knowBtn.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
