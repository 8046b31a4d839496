/*
 * Keeps the three count badges and six buttons of the profile task layout in step with a
 * MyTaskViewModel and one click listener. The three LiveData counts, the view model, the listener
 * and a full refresh each own a bit in mDirtyFlags; setters and LiveData callbacks set bits under
 * the lock and request a rebind. executeBindings takes and clears the bits, rereads and
 * re-observes only the affected counts, turns each into a visibility flag (count above 0) and a
 * label capped at "99", then writes both to the matching badge. The constructor maps the views and
 * calls invalidateAll so the first pass fills every badge and button.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

/**
 * Concrete binding for the task layout; the view fields, viewModel and clickListener it assigns
 * are the protected and public fields of ComponentProfileTaskBinding.
 */
public class ComponentProfileTaskBindingImpl extends ComponentProfileTaskBinding  {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bgV and titleTv get slots 10 and 11 by id; they take no bound value, while slots 0 to 9
        // hold the root and the nine views that are untagged and bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgV, 10);
        sViewsWithIds.put(R.id.titleTv, 11);
    }
    /**
     * Slot 0 of the bindings array, kept only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ComponentProfileTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, indices 0 to 11, from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ComponentProfileTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching registration ids 0 to 2 for the
        // three count LiveData.
        super(bindingComponent, root, 3
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Binding tags were needed only to find these views during mapping, so they are cleared
        // before setRootTag links root to this binding.
        this.closeBtn.setTag(null);
        this.finishBtn.setTag(null);
        this.lookUpBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pendingFinishBtn.setTag(null);
        this.pendingFinishCountTv.setTag(null);
        this.pendingPayBtn.setTag(null);
        this.pendingPayCountTv.setTag(null);
        this.pendingReviewBtn.setTag(null);
        this.pendingReviewCountTv.setTag(null);
        setRootTag(root);
        // Sets bit 5 and schedules the first pass so every badge and listener is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is in every mask (0x2f, 0x29, 0x2a, 0x2c, 0x30), so this single bit
                // reruns every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a listener-only change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 456 is treated as the view model's id; an unknown id returns false so the caller knows
        // this layout lacks that variable.
        if (456 == variableId) {
            setViewModel((xyz.norrenix.intbee.ui.main.profile.component.MyTaskViewModel) variable);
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
    public void setViewModel(@Nullable xyz.norrenix.intbee.ui.main.profile.component.MyTaskViewModel ViewModel) {
        // Bit 3 (0x8) is in each count mask, so a new view model refetches all three LiveData and
        // moves every observer onto the new instance.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 4 (0x10) appears only in mask 0x30 and not in 0x2f, so a listener change alone skips
        // every count read.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id from executeBindings: 0 is the LiveData from
        // getWaitCompleteNum, 1 the one from getPendingCount and 2 the one from getWaitAuditNum,
        // whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPendingFinishCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPendingPayCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPendingReviewCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPendingFinishCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPendingFinishCount, int fieldId) {
        // LiveData changes arrive with fieldId 0; bit 0 reruns the pendingFinishCountTv blocks
        // under mask 0x29.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingPayCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPendingPayCount, int fieldId) {
        // Bit 1 reruns the pendingPayCountTv blocks under mask 0x2a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingReviewCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPendingReviewCount, int fieldId) {
        // Bit 2 reruns the pendingReviewCountTv blocks under mask 0x2c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock so that changes arriving mid-pass set new
        // bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model and listener are read once so the whole pass uses one consistent pair.
        xyz.norrenix.intbee.ui.main.profile.component.MyTaskViewModel viewModel = this.viewModel;
        boolean viewModelWaitCompleteNumInt99 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPendingCountLiveData = null;
        boolean viewModelPendingCountInt99 = false;
        boolean viewModelPendingCountInt0 = false;
        java.lang.Integer viewModelPendingCountGetValue = null;
        java.lang.String viewModelPendingCountStringValueOf99 = null;
        java.lang.String viewModelWaitCompleteNumStringValueOf99 = null;
        java.lang.String viewModelWaitAuditNumStringValueOf99 = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWaitCompleteNumLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWaitAuditNumLiveData = null;
        java.lang.Integer viewModelWaitCompleteNumGetValue = null;
        java.lang.Integer viewModelWaitAuditNumGetValue = null;
        boolean viewModelWaitCompleteNumInt0 = false;
        boolean viewModelWaitAuditNumInt99 = false;
        boolean viewModelWaitAuditNumInt0 = false;

        // 0x2f covers bits 0 to 3 and 5; a listener-only change skips it and leaves the count
        // locals at their defaults.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is bit 0, 3 or 5. Example: a waitCompleteNum change sets 0x1, 0x1 & 0x29 is
            // nonzero and 0x1 & 0x2a is zero, so only this badge is recomputed.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.waitCompleteNum
                        viewModelWaitCompleteNumLiveData = viewModel.getWaitCompleteNum();
                    }
                    // Runs even with a null view model; a null LiveData clears registration 0 so
                    // the old source stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelWaitCompleteNumLiveData);


                    // safeUnbox maps a null count to 0, so the badge flag is false. Worked values:
                    // 150 gives visible and "99"; 42 gives visible and "42"; 0 or a negative count
                    // gives false for visibility.
                    if (viewModelWaitCompleteNumLiveData != null) {
                        // read ViewModel.waitCompleteNum.getValue()
                        viewModelWaitCompleteNumGetValue = viewModelWaitCompleteNumLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.waitCompleteNum.getValue()) > 0
                    viewModelWaitCompleteNumInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelWaitCompleteNumGetValue)) > (0);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.waitCompleteNum.getValue()) > 99
                    viewModelWaitCompleteNumInt99 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelWaitCompleteNumGetValue)) > (99);
                    if((dirtyFlags & 0x29L) != 0) {
                        if(viewModelWaitCompleteNumInt99) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.waitCompleteNum.getValue()) > 99 ? "99" : String.valueOf(ViewModel.waitCompleteNum.getValue())
                    viewModelWaitCompleteNumStringValueOf99 = ((viewModelWaitCompleteNumInt99) ? ("99") : (java.lang.String.valueOf(viewModelWaitCompleteNumGetValue)));
            }
            // The getPendingCount value follows the same rules, cap at 99 and visible above 0, and
            // feeds pendingPayCountTv.
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.pendingCount
                        viewModelPendingCountLiveData = viewModel.getPendingCount();
                    }
                    // Registration 1 is switched to the current LiveData, or cleared when it is
                    // null.
                    updateLiveDataRegistration(1, viewModelPendingCountLiveData);


                    if (viewModelPendingCountLiveData != null) {
                        // read ViewModel.pendingCount.getValue()
                        viewModelPendingCountGetValue = viewModelPendingCountLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.pendingCount.getValue()) > 99
                    viewModelPendingCountInt99 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPendingCountGetValue)) > (99);
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(viewModelPendingCountInt99) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.pendingCount.getValue()) > 99 ? "99" : String.valueOf(ViewModel.pendingCount.getValue())
                    viewModelPendingCountStringValueOf99 = ((viewModelPendingCountInt99) ? ("99") : (java.lang.String.valueOf(viewModelPendingCountGetValue)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.pendingCount.getValue()) > 0
                    viewModelPendingCountInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPendingCountGetValue)) > (0);
            }
            // The getWaitAuditNum value follows the same rules and feeds pendingReviewCountTv.
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.waitAuditNum
                        viewModelWaitAuditNumLiveData = viewModel.getWaitAuditNum();
                    }
                    // Registration 2 is switched to the current LiveData, or cleared when it is
                    // null.
                    updateLiveDataRegistration(2, viewModelWaitAuditNumLiveData);


                    if (viewModelWaitAuditNumLiveData != null) {
                        // read ViewModel.waitAuditNum.getValue()
                        viewModelWaitAuditNumGetValue = viewModelWaitAuditNumLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.waitAuditNum.getValue()) > 99
                    viewModelWaitAuditNumInt99 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelWaitAuditNumGetValue)) > (99);
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(viewModelWaitAuditNumInt99) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.waitAuditNum.getValue()) > 0
                    viewModelWaitAuditNumInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelWaitAuditNumGetValue)) > (0);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.waitAuditNum.getValue()) > 99 ? "99" : String.valueOf(ViewModel.waitAuditNum.getValue())
                    viewModelWaitAuditNumStringValueOf99 = ((viewModelWaitAuditNumInt99) ? ("99") : (java.lang.String.valueOf(viewModelWaitAuditNumGetValue)));
            }
        }
        // Mask 0x30 is bit 4 or 5; one listener object is set on all six buttons, while the
        // badges, bgV and titleTv get none, and a null listener removes it from each button.
        if ((dirtyFlags & 0x30L) != 0) {

            this.closeBtn.setOnClickListener(clickListener);
            this.finishBtn.setOnClickListener(clickListener);
            this.lookUpBtn.setOnClickListener(clickListener);
            this.pendingFinishBtn.setOnClickListener(clickListener);
            this.pendingPayBtn.setOnClickListener(clickListener);
            this.pendingReviewBtn.setOnClickListener(clickListener);
        }
        // Visibility and text share the read block's mask, so a badge never shows a label computed
        // from a different value than its visibility.
        if ((dirtyFlags & 0x29L) != 0) {

            // setVisible receives the above-zero flag computed above.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.pendingFinishCountTv, viewModelWaitCompleteNumInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingFinishCountTv, viewModelWaitCompleteNumStringValueOf99);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The pay badge is written from the getPendingCount values.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.pendingPayCountTv, viewModelPendingCountInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingPayCountTv, viewModelPendingCountStringValueOf99);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The review badge is written from the getWaitAuditNum values.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.pendingReviewCountTv, viewModelWaitAuditNumInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingReviewCountTv, viewModelWaitAuditNumStringValueOf99);
        }
    }
    // bits 0-2: live data fields, 3: view model, 4: click listener, 5: invalidate all, 6-11: count text branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
