/*
 * Implements the four-view binding. setIconUrl and setUserName store their value, raise a dirty
 * bit and request a rebind. executeBindings later writes the name into nameView and loads the icon
 * as a circle image into platformIconView. The bits are 0x1 for iconUrl, 0x2 for userName and 0x4
 * for a full refresh. The background and arrow views are only located by id and receive no values.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemEditPagePlatformBindingImpl extends ItemEditPagePlatformBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bgV and arrowV have no expressions, so they go by id to slots 3 and 4 of the five-slot
        // array. Slots 1 and 2 hold the bound icon and name views.
        sViewsWithIds.put(R.id.bgV, 3);
        sViewsWithIds.put(R.id.arrowV, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ItemEditPagePlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEditPagePlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order arrowView, backgroundView, nameView,
        // platformIconView, which matches slots 4, 3, 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.platformIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial -1 to the full-refresh bit 0x4, which both masks in
                // executeBindings include.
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
        // Matches on BR ids. Any other id returns false and leaves the binding untouched, and a
        // value of another type throws ClassCastException.
        if (xyz.norrenix.intbee.BR.iconUrl == variableId) {
            setIconUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        this.iconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.iconUrl);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.userName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters called during this pass mark the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String IconUrl = this.iconUrl;
        java.lang.String UserName = this.userName;

        // Example: setUserName alone leaves the flags at 0x2. 0x2 & 0x6 is nonzero, so the text is
        // set. 0x2 & 0x5 is zero, so the icon is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, UserName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.setCircleImageUrl(this.platformIconView, IconUrl, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): iconUrl
        flag 1 (0x2L): userName
        flag 2 (0x4L): null
    flag mapping end*/
}
