/*
 * Binds a product row in a topic detail list by pushing a cover image URL and a product name into
 * the row's ImageView and TextView. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose bits are set. Bit 0x4 means a full refresh and is part of both view masks,
 * so the constructor's invalidateAll fills both views once.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemTopicContentDetailProductBindingImpl extends ItemTopicContentDetailProductBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTopicContentDetailProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the inflated tree; slots 0, 1 and 2 become the
        // root, image and text fields assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTopicContentDetailProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first binding pass writes both views.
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
        if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.productName == variableId) {
            setProductName((CharSequence) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable CharSequence ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productName);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coverUrl = mCoverUrl;
        java.lang.CharSequence productName = mProductName;
        // Example: after only setProductName, dirtyFlags is 0x2; 0x2 & 0x6 is non-zero but 0x2 &
        // 0x5 is zero, so only the text is rewritten and the image is not reloaded.
        boolean productNameChanged = (dirtyFlags & 0x6L) != 0;
        long coverUrlChanged = (dirtyFlags & 0x5L);
        if (coverUrlChanged != 0) {
            // 4 is passed as the corner value for the rounded cover image.
            ImageBindingAdapters.setCornerImageUrl(mboundView1, coverUrl, 4, null);
        }
        if (productNameChanged) {
            TextViewBindingAdapter.setText(this.mboundView2, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: coverUrl
        0x2L: productName
        0x4L: null (invalidate all)
    flag mapping end*/

    @Override
    public void setProductName(@Nullable String productName) {
        // Routes a String through the CharSequence setter, so both overloads share dirty bit 0x2
        // and the rebind request.
        setProductName((CharSequence) productName);
    }

    @Override
    public void setProductText(@Nullable CharSequence productText) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.productText = productText;
    }
}
