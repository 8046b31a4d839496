/*
 * Drives the select-product item. setSelected and setCover store their values, set dirty bits 0x1
 * and 0x2, and request a rebind. executeBindings later applies only the changed ones: a selected
 * change swaps the check box image between two drawables loaded with AppCompatResources, and a
 * cover change loads the cover URL into coverView through ImageBindingAdapters. Every bound view
 * is found by binding tag rather than by id.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemTopicChongfenSelectProductBindingImpl extends ItemTopicChongfenSelectProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id. Slot 0 is the ConstraintLayout root, slot 1 the
        // cover and slot 2 the check box.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTopicChongfenSelectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, matching indexes 0 to 2 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTopicChongfenSelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.checkBoxView.setTag(null);
        this.coverView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which both masks in executeBindings include,
                // so the next pass redraws the check box and the cover.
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
        // The id is compared as the literal 207, the same value setSelected passes to
        // notifyPropertyChanged. A null or non-Boolean value throws at the unboxing cast.
        if (207 == variableId) {
            setSelected((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.cover == variableId) {
            setCover((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same literal id that setVariable matches, so both must change
        // together.
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setCover(@Nullable java.lang.String Cover) {
        this.mCover = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.cover);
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
        // Read outside the lock. A value stored after the snapshot still gets applied, because its
        // setter raises a new bit and requests another pass.
        boolean selected = mSelected;
        java.lang.String cover = mCover;
        android.graphics.drawable.Drawable checkBoxViewAndroidDrawableCheckboxCheckedMCheckBoxViewAndroidDrawableCheckboxUnchecked = null;

        // 0x5 covers a selected change or a full invalidate. On the first pass after construction,
        // dirtyFlags is 0x4 and mSelected is false, so the check-off drawable is loaded and
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if(selected) {
                    // Loaded with the check box's own context on every selected change, so the
                    // drawable follows that view's theme.
                    checkBoxViewAndroidDrawableCheckboxCheckedMCheckBoxViewAndroidDrawableCheckboxUnchecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBoxView.getContext(), xyz.norrenix.intbee.R.drawable.chongfen_product_check_on);
            }
            else {
                    checkBoxViewAndroidDrawableCheckboxCheckedMCheckBoxViewAndroidDrawableCheckboxUnchecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBoxView.getContext(), xyz.norrenix.intbee.R.drawable.chongfen_product_check_off);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkBoxView, checkBoxViewAndroidDrawableCheckboxCheckedMCheckBoxViewAndroidDrawableCheckboxUnchecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 fires on a cover change or a full invalidate. A cover that was never set is
            // passed on as null.
            ImageBindingAdapters.setCornerImageUrl(this.coverView, cover, 8, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): cover
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): selected is false
        flag 4 (0x10L): selected is true
    flag mapping end*/
}
