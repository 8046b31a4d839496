/*
 * Connects the poster task's nine bindable values to their views through a dirty-bit scheme. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies property
 * observers and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into views. invalidateAll sets a single catch-all bit that every update
 * also tests, so the first pass after construction writes all nine bound views. Views that only
 * need ids are placed through sViewsWithIds, while the root and the bound views fill the low slots
 * of the bindings array.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.R;

public class LayoutInviteRegisterPosterTaskBindingImpl extends LayoutInviteRegisterPosterTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 10);
        sViewsWithIds.put(R.id.taskBg, 11);
        sViewsWithIds.put(R.id.lineV, 12);
        sViewsWithIds.put(R.id.askBubble, 13);
        sViewsWithIds.put(R.id.askLabel, 14);
        sViewsWithIds.put(R.id.guide, 15);
        sViewsWithIds.put(R.id.rewardBubble, 16);
        sViewsWithIds.put(R.id.rewardLabel, 17);
        sViewsWithIds.put(R.id.rewardTagTv, 18);
        sViewsWithIds.put(R.id.promotionTagTv, 19);
        sViewsWithIds.put(R.id.qrCodeTv, 20);
        sViewsWithIds.put(R.id.shareTextTv, 21);
        sViewsWithIds.put(R.id.label, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutInviteRegisterPosterTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the views by slot, so the private
        // constructor can cast them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must line up with the parent constructor's parameter list; for example, slot
     * 4 becomes askTv and slot 2 becomes taskIconIv.
     */
    private LayoutInviteRegisterPosterTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the bound views and the root, so later readers
        // of those tags see null.
        this.askTv.setTag(null);
        this.cpmGroup.setTag(null);
        this.cpmTv.setTag(null);
        this.cpsGroup.setTag(null);
        this.cpsTv.setTag(null);
        this.endTimeTv.setTag(null);
        this.measuringTagTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.taskIconIv.setTag(null);
        this.taskNameTv.setTag(null);
        // Records this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Queues the first full pass; without it the views keep their layout-file contents until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x200 alone already triggers every update
                // in executeBindings, which covers any single bits pending.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the catch-all, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on BR ids and returns false for ids this layout does not declare. A value of
        // the wrong type throws ClassCastException, and null for hasCpp, hasCpm or hasCps throws
        // NullPointerException when the Boolean is unboxed.
        boolean variableSet = true;
        if (BR.cpmStr == variableId) {
            setCpmStr((android.text.SpannableString) variable);
        }
        else if (BR.endTime == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (BR.taskAsk == variableId) {
            setTaskAsk((android.text.SpannableStringBuilder) variable);
        }
        else if (BR.hasCpp == variableId) {
            setHasCpp((java.lang.Boolean) variable);
        }
        else if (BR.taskName == variableId) {
            setTaskName((java.lang.String) variable);
        }
        else if (BR.taskIcon == variableId) {
            setTaskIcon((java.lang.String) variable);
        }
        else if (BR.hasCpm == variableId) {
            setHasCpm((java.lang.Boolean) variable);
        }
        else if (BR.cpsStr == variableId) {
            setCpsStr((android.text.SpannableString) variable);
        }
        else if (BR.hasCps == variableId) {
            setHasCps((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCpmStr(@Nullable android.text.SpannableString CpmStr) {
        // The field is written before the bit is set, so a pass that clears the bit and then reads
        // fields sees this value or a newer one.
        this.cpmStr = CpmStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cpmStr);
        // Several setter calls before the pass runs merge into one executeBindings, since the bits
        // accumulate and the pass reads only the latest field values.
        super.requestRebind();
    }
    @Override
    public void setCpsStr(@Nullable android.text.SpannableString CpsStr) {
        this.cpsStr = CpsStr;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.cpsStr);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.endTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.endTime);
        super.requestRebind();
    }
    @Override
    public void setHasCpm(boolean HasCpm) {
        // There is no equality check, so setting the same value again still flags cpmGroup for an
        // update.
        this.hasCpm = HasCpm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hasCpm);
        super.requestRebind();
    }
    @Override
    public void setHasCpp(boolean HasCpp) {
        this.hasCpp = HasCpp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasCpp);
        super.requestRebind();
    }
    @Override
    public void setHasCps(boolean HasCps) {
        this.hasCps = HasCps;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.hasCps);
        super.requestRebind();
    }
    @Override
    public void setTaskAsk(@Nullable android.text.SpannableStringBuilder TaskAsk) {
        this.taskAsk = TaskAsk;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.taskAsk);
        super.requestRebind();
    }
    @Override
    public void setTaskIcon(@Nullable java.lang.String TaskIcon) {
        this.taskIcon = TaskIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.taskIcon);
        super.requestRebind();
    }
    @Override
    public void setTaskName(@Nullable java.lang.String TaskName) {
        this.taskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.taskName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter racing with this pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied into locals once; a setter that runs mid-pass affects the next pass,
        // not this one.
        android.text.SpannableString cpmStr = this.cpmStr;
        java.lang.String endTime = this.endTime;
        android.text.SpannableStringBuilder taskAsk = this.taskAsk;
        boolean hasCpp = this.hasCpp;
        java.lang.String taskName = this.taskName;
        java.lang.String taskIcon = this.taskIcon;
        boolean hasCpm = this.hasCpm;
        android.text.SpannableString cpsStr = this.cpsStr;
        boolean hasCps = this.hasCps;

        // Each mask is one value's bit plus 0x200. Example: after only setCpsStr, dirtyFlags is
        // 0x80. The mask 0x280 matches, so cpsTv gets the new text, while 0x300 does not, so
        // cpsGroup is left alone.
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askTv, taskAsk);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Group and tag visibility updates go through the app's ViewBindingAdapters rather
            // than a framework adapter.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.cpmGroup, hasCpm);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpmTv, cpmStr);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.cpsGroup, hasCps);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpsTv, cpsStr);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTv, endTime);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.measuringTagTv, hasCpp);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Hands the adapter the constant 8 and null together with the URL string, which is
            // null until setTaskIcon has been called.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.taskIconIv, taskIcon, 8, null);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameTv, taskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cpmStr
        flag 1 (0x2L): endTime
        flag 2 (0x4L): taskAsk
        flag 3 (0x8L): hasCpp
        flag 4 (0x10L): taskName
        flag 5 (0x20L): taskIcon
        flag 6 (0x40L): hasCpm
        flag 7 (0x80L): cpsStr
        flag 8 (0x100L): hasCps
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
