/*
 * Implements the poster binding. setCoverUrl stores the URL, marks bit 0x1 and requests a rebind,
 * and executeBindings then loads that URL into coverView. invalidateAll sets bit 0x2 to force the
 * first load, so the 0x3 mask matches either case. Both the root RoundWrapperView and coverView
 * are found through layout tags because no id map is supplied.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemTaskTabSyndicationPosterBindingImpl extends ItemTaskTabSyndicationPosterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because both views are found by their binding tags, not by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final xyz.norrenix.intbee.widget.RoundWrapperView mboundView0;
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTaskTabSyndicationPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root wrapper and 1 is the cover image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTaskTabSyndicationPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.coverView.setTag(null);
        this.mboundView0 = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x2, replacing the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Only coverUrl is accepted. Any other id returns false and leaves the binding unchanged.
        if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        // Bit 0x1 marks the cover for reload, and the notification tells property observers of the
        // change.
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a concurrent setCoverUrl sets a new bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coverUrl = mCoverUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null URL is passed to the adapter unchanged, together with a null last argument.
            ImageBindingAdapters.setImageUrl(this.coverView, coverUrl, null);
        }
    }
}
