/*
 * Implements the reward progress binding. setProgressText and setProgress each store a value, set
 * their dirty bit, notify observers and request a rebind; executeBindings later pushes the text
 * into descTv and the number into progressBar. mDirtyFlags is the state shared between these steps
 * and is read and written only under synchronized(this). executeBindings snapshots and clears the
 * flags, then updates only the views whose own bit, or the all bit, is set.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class LayoutTaskDetailShareRewardProgressBindingImpl extends LayoutTaskDetailShareRewardProgressBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // Views with ids
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only labelIv, progressTv and placeholder are found by id. Slots 1 and 2 (descTv and
        // progressBar) have no entry here, and they are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelIv, 3);
        sViewsWithIds.put(R.id.progressTv, 4);
        sViewsWithIds.put(R.id.placeholder, 5);
    }
    // Bits of pending rebinds: 0x1 text, 0x2 progress, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTaskDetailShareRewardProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, descTv at 1, progressBar at 2, and the three id-mapped views
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTaskDetailShareRewardProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (xyz.norrenix.intbee.widget.PercentageProgressBar) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[4]
            );
        // Clears the tags of descTv, the root and progressBar once mapping is done; setRootTag
        // then attaches this binding to the root.
        this.descTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. It matches both masks in executeBindings, so the first pass
                // sets the text and the progress even if no setter was called.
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
        // 312 and progress must match the ids passed to notifyPropertyChanged. A null or
        // non-Integer value for progress throws when unboxed.
        if (312 == variableId) {
            setProgressText((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.progress == variableId) {
            setProgress((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressText(@Nullable String ProgressText) {
        this.progressText = ProgressText;
        synchronized(this) {
            // OR keeps the bits set by earlier setters that have not run yet, so two setters
            // before one pass update both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.progress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter that runs during this pass
        // either lands in this pass or sets a new bit for the next one.
        java.lang.String progressText = this.progressText;
        int progress = this.progress;

        // 0x5 is the text bit 0x1 plus the all bit 0x4. Example: after setProgress alone the flags
        // are 0x2. Then 0x2 & 0x5 is 0, so the text is left alone, while 0x2 & 0x6 is 0x2, so the
        // bar is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, progressText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setProgress(progress);
        }
    }
}
