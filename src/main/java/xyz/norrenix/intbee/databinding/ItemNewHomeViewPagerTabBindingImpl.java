/*
 * Concrete tab binding. setName and setSelected each store a value, set a dirty bit and request a
 * rebind, and executeBindings then pushes the change into the views. The selected flag drives two
 * views at once: it sets the indicator image's visibility and picks the name's text color from one
 * of two color resources. The name goes into the text view. mapBindings finds all three views in a
 * three-slot array, and invalidateAll's bit 0x10 is part of both update masks, so the
 * constructor's call makes the first pass write every view.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewHomeViewPagerTabBindingImpl extends ItemNewHomeViewPagerTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNewHomeViewPagerTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewHomeViewPagerTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.contentTagView.setTag(null);
        this.indicatorView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those that the setters notify. An unmatched id returns false, and a null
        // for the boolean or int case fails when it is unboxed.
        if (207 == variableId) {
            setSelected((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.name == variableId) {
            setName((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.indicatorRes == variableId) {
            setIndicatorRes((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable CharSequence Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.name);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean IsSelected) {
        // Bit 0x1 is shared by the indicator visibility and the name color, so one change
        // refreshes both.
        this.mSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setIndicatorRes(int IndicatorRes) {
        this.mIndicatorRes = IndicatorRes;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nameTextColor stays 0 when selection did not change, but it is then never applied,
        // because the setTextColor block below uses the same 0x11 mask.
        int nameTextColor = 0;
        boolean mSelected = this.mSelected;
        java.lang.CharSequence mName = this.mName;

        if ((dirtyFlags & 0x11L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                if(mSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // text color resource depends on whether the tab is selected
                nameTextColor = getColorFromResource(nameView, mSelected ? xyz.norrenix.intbee.R.color.text_tab_selected : xyz.norrenix.intbee.R.color.text_tab_normal);
        }

        // Example: setSelected(true) alone leaves 0x1. 0x1 & 0x11 is nonzero, so the indicator's
        // visibility follows true and the name takes the selected color, while 0x1 & 0x14 is zero
        // and the name text is not rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.indicatorView, mSelected);
            this.nameView.setTextColor(nameTextColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 2 (0x4L): name
        flag 4 (0x10L): null
        flag 5 (0x20L): selected is false
        flag 6 (0x40L): selected is true
    flag mapping end*/
}
