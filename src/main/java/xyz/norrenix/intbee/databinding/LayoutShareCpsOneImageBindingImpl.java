/*
 * Binds one nullable image URL string onto a single ImageView inside a FrameLayout root, loading
 * it through ImageBindingAdapters.setCornerImageUrl. setImageUrl stores the value, sets a dirty
 * bit under the object's lock and requests a rebind. executeBindings later takes and clears the
 * bits and pushes the URL only when its bit or the invalidate-all bit is set. The constructor maps
 * the two views, clears their tags and calls invalidateAll, so the first pass binds everything.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutShareCpsOneImageBindingImpl extends LayoutShareCpsOneImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LayoutShareCpsOneImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 2 slots. With both tables null, only tagged views are found: the
        // root FrameLayout at index 0 and the ImageView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutShareCpsOneImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // The tags held the binding markers that mapBindings read. They are cleared once the views
        // are captured.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. The single 0x2 bit means "rebind
                // everything" and replaces the all-ones start value.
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
        // Only BR.imageUrl is accepted. Any other id returns false. A non-String value fails the
        // cast with ClassCastException.
        if (xyz.norrenix.intbee.BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Takes the same lock that executeBindings uses to read and clear the flags, so a set
            // made during a pass leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl);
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
            // Copies and zeroes the flags in one locked step. Later setter calls set fresh bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // Mask 0x3 covers the URL bit 0x1 and the invalidate-all bit 0x2. After construction the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the adapter runs even while the URL is still
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.mboundView1, imageUrl, 4, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setImageUrl1(@Nullable String imageUrl1) {
        // Only stores imageUrl1. It sets no dirty bit and requests no rebind, so the image view is
        // not updated by this call.
        this.imageUrl1 = imageUrl1;
    }
}
