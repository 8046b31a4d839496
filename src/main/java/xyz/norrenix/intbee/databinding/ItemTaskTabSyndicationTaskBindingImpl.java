/*
 * Implements the syndication task item. Each setter stores its value, sets one bit in mDirtyFlags
 * (hideLine 0x1, coverUrl 0x2, isNew 0x4, taskName 0x8) and requests a rebind. invalidateAll sets
 * 0x10, which every mask in executeBindings includes, so the first pass writes all views.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose own
 * bit or 0x10 is set. The apply button is found by id and no binding writes to it.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemTaskTabSyndicationTaskBindingImpl extends ItemTaskTabSyndicationTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // applyBtn has no binding expression, so it is found by id and put in slot 5, while slots
        // 0 to 4 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.applyBtn, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image in slot 2 whose visibility follows isNew.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTaskTabSyndicationTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTaskTabSyndicationTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // applyButton, in slot 5, gets no setTag(null) below because it was found by id rather
        // than by a tag.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.coverView.setTag(null);
        this.lineView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.taskNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: replaces the all-ones start value with the single bit 0x10.
                mDirtyFlags = 0x10L;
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

    /**
     * A null for hideLine or isNew throws a NullPointerException when it is unboxed.
     * Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.hideLine == variableId) {
            setHideLine((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.isNew == variableId) {
            setIsNew((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 only re-evaluates lineView visibility.
     */
    @Override
    public void setHideLine(boolean HideLine) {
        this.mHideLine = HideLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hideLine);
        super.requestRebind();
    }
    /**
     * Bit 0x4 toggles the visibility of mboundView2.
     */
    @Override
    public void setIsNew(boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isNew);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reloads the cover image.
     */
    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    /**
     * Bit 0x8 rewrites taskNameView.
     */
    @Override
    public void setTaskName(@Nullable String TaskName) {
        this.mTaskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock so a setter running meanwhile sets a new bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideLine = mHideLine;
        java.lang.String coverUrl = mCoverUrl;
        boolean isNew = mIsNew;
        java.lang.String taskName = mTaskName;

        // Computed on every pass but only used when mask 0x11 matches. hideLine true gives false,
        // so lineView is hidden.
        boolean isShowDivide = !hideLine;

        if ((dirtyFlags & 0x12L) != 0) {
            // Passes 4 as the corner argument and null as the adapter's last argument.
            ImageBindingAdapters.setCornerImageUrl(this.coverView, coverUrl, 4, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapters.setVisible(this.lineView, isShowDivide);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // isNew true shows the image and false hides it.
            ViewBindingAdapters.setVisible(this.mboundView2, isNew);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 means taskName changed or a full refresh is running.
            TextViewBindingAdapter.setText(this.taskNameView, taskName);
        }
    }
}
