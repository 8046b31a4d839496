/*
 * Binds a product cell. The cover image is loaded with corners from coverUrl, and a check icon and
 * a badge are shown together only when selected is true. Each setter sets its own bit, 0x1 for
 * selected and 0x2 for the cover, and requests a rebind. invalidateAll sets 0x4, which is in both
 * masks of executeBindings, so the first pass updates all three views.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMerchantProductBindingImpl extends ItemMerchantProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.ImageView coverImageView;
    @NonNull
    private final com.coorchice.library.SuperTextView selectedBadge;
    @NonNull
    private final android.widget.ImageView checkIcon;

    // Number of Instance Dirty Flag
    private long mDirtyFlags = -1L;

    public ItemMerchantProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, the root and the three views, all found by tag because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMerchantProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.coverImageView = (android.widget.ImageView) bindings[1];
        this.coverImageView.setTag(null);
        this.selectedBadge = (com.coorchice.library.SuperTextView) bindings[2];
        this.selectedBadge.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (207 == variableId) {
            // 207 is selected. A null value for 207 throws NullPointerException
            // when it is unboxed to boolean.
            setSelected((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean IsSelected) {
        // Setting the same value again still marks the bit and rebinds, because there is no
        // equality check.
        this.mSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter that runs after that point
        // sets a new bit and causes another pass.
        boolean isSelected = mSelected;
        java.lang.String coverUrl = mCoverUrl;
        boolean isSelected1 = false;
        java.lang.String coverUrl1 = null;

        // The copies into isSelected1 and coverUrl1 happen only when their bits are set. Otherwise
        // the defaults are never used, because the matching write below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            isSelected1 = isSelected;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            coverUrl1 = coverUrl;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both views take the same flag, so the icon and the badge are shown or hidden
            // together.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.checkIcon, isSelected1);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.selectedBadge, isSelected1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setCoverUrl alone gives dirty 0x2. That matches 0x6 but not 0x5, so only
            // the cover image reloads and the selection views stay as they are.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.coverImageView, coverUrl1, 4, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this returns false and requests no rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): coverUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
