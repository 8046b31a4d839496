/*
 * Binds three string properties of an exchange product row onto its views: an icon URL is loaded
 * into an image view, and an integral value and a name are written into two text views. Each
 * setter stores its value, sets one bit in mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose own
 * bit, or the all-views bit 0x8, is set. The constructor finishes its view lookup before
 * invalidateAll queues the first full pass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIntegralExchangeProductBindingImpl extends ItemIntegralExchangeProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // makeTv is found by id rather than by tag and lands at slot 4 of the bindings array; it
        // never receives a bound value here.
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.makeTv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemIntegralExchangeProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: slot 0 is the root layout, slot 4 is makeTv, and slots 1 to 3
        // hold the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIntegralExchangeProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the bound views and the root are cleared once mapBindings has placed them in
        // the array.
        this.iconView.setTag(null);
        this.integralView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so every view gets its initial value even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, using the all-views bit 0x8, which every mask
        // in executeBindings includes.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Routes by BR id: value goes to setIntegral, productName to setName and iconUrl to setIcon.
     * Any other id returns false and changes nothing, and a non-String value fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.value == variableId) {
            setIntegral((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.productName == variableId) {
            setName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.iconUrl == variableId) {
            setIcon((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegral(@Nullable java.lang.String Value) {
        // Bit 0x1 is what links this setter to integralView.
        this.mIntegral = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.value are told at once, while the view itself changes only when the
        // scheduled rebind runs.
        notifyPropertyChanged(xyz.norrenix.intbee.BR.value);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String ProductName) {
        this.mName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productName);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable java.lang.String IconUrl) {
        this.mIcon = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.iconUrl);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, because the local field count passed up is 0, so a field
     * change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the same lock the setters use, so a setter
        // racing with this pass sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Integral = mIntegral;
        java.lang.String name = mName;
        java.lang.String icon = mIcon;
        // 0xc is the icon bit 0x4 plus 0x8. For example, after only setName the flags are 0x2, so
        // this check and the 0x9 one fail and only nameView is rewritten by the 0xa check.
        if ((dirtyFlags & 0xcL) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setImageUrl(this.iconView, icon, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralView, Integral);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): productName
        flag 2 (0x4L): iconUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
