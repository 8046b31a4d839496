/*
 * Binds a home page collection item to its cover image, product name and want button. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the changed values into the views.
 * setVariable routes values by variable id to the same setters. The constructor gets its four
 * views from mapBindings: the root wrapper in slot 0 and the cover, name and button in slots 1 to
 * 3.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomePageCollectionBindingImpl extends ItemHomePageCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final xyz.norrenix.intbee.widget.RoundWrapperView rootWrapperView;

    public ItemHomePageCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array using the index in each
        // view's binding tag. No included layouts and no id-only views exist here, so both tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomePageCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable local fields, so onFieldChange never has a field change to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        // The tags that mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.coverView.setTag(null);
        this.rootWrapperView = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        this.rootWrapperView.setTag(null);
        this.productNameView.setTag(null);
        this.wantButton.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it again.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind draws the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than ORing them. The 0x10 bit is in every mask
                // checked for productName, coverUrl, isWanted and wantedCount, so all four of
                // those are pushed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the bits that setTitle,
            // setWantText and setCount set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A null for isWanted or wantedCount throws
        // when it is unboxed into the primitive setter parameter.
        if (xyz.norrenix.intbee.BR.productName == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isWanted == variableId) {
            setIsWanted((java.lang.Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.wantedCount == variableId) {
            setWantedCount((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((String) variable);
        }
    else if (xyz.norrenix.intbee.BR.count == variableId) {
        setCount((Integer) variable);
    }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductName(@Nullable java.lang.String ProductName) {
        this.productName = ProductName;
        synchronized(this) {
            // The lock keeps this bit from being lost while executeBindings is copying and
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this property are told right away; the view itself only changes when
        // executeBindings runs later.
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productName);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable java.lang.String CoverUrl) {
        this.coverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setIsWanted(boolean IsWanted) {
        this.mIsWanted = IsWanted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isWanted);
        super.requestRebind();
    }
    @Override
    public void setWantedCount(int WantedCount) {
        this.wantedCount = WantedCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.wantedCount);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }

    @Override
    public void setWantText(@Nullable String WantText) {
        this.mWantText = WantText;
        synchronized(this) {
            // Unlike the other setters, this one notifies no property change; it only marks its
            // bit and requests the rebind.
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.count);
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
            // The flags are copied and zeroed together, so a setter called during this pass
            // schedules a fresh rebind instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view gets the same value throughout this
        // pass.
        java.lang.String productName = this.productName;
        java.lang.String coverUrl = this.coverUrl;
        boolean isWanted = this.mIsWanted;
        int wantedCount = this.wantedCount;
        android.graphics.drawable.Drawable wantButtonDrawable = null;
        java.lang.String wantButtonText = null;

        // 0x14 is the isWanted bit or the full-invalidate bit. If isWanted is true the start
        // drawable is collection_want_on; otherwise it is collection_want_off.
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (isWanted) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // start drawable of the want button for the wanted and not wanted states
            wantButtonDrawable = ((isWanted) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.wantButton.getContext(), xyz.norrenix.intbee.R.drawable.collection_want_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.wantButton.getContext(), xyz.norrenix.intbee.R.drawable.collection_want_off)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // For a wantedCount of 12, the text is the fixed label followed by " (12)".
            wantButtonText = ("\u60f3\u8981 (" + wantedCount) + ")";
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs when the coverUrl bit or the full bit is set (0x12). The value 4 and a null
            // last argument are passed on to setCornerImageUrl unchanged.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.coverView, coverUrl, 4, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Text and drawable are checked separately, so a wantedCount change leaves the
            // drawable alone and an isWanted change leaves the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wantButton, wantButtonText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.wantButton, wantButtonDrawable);
        }
        // The bits 0x80, 0x100 and 0x200 are set only by setTitle, setWantText and setCount.
        // mTitle goes to the cover image loader, mWantText goes to productNameView, and mCount
        // uses the same label format as wantedCount.
        if ((dirtyFlags & 0x80L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.coverView, this.mTitle, 4, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, this.mWantText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wantButton, ("\u60f3\u8981 (" + this.mCount) + ")");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productName
        flag 1 (0x2L): coverUrl
        flag 2 (0x4L): isWanted
        flag 3 (0x8L): wantedCount
        flag 4 (0x10L): null
    flag mapping end*/
}
