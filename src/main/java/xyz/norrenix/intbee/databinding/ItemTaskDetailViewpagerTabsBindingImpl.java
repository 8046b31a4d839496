/*
 * Binds one tab view of a view pager header to five variables: a selection flag, a name, a dot
 * flag, a click listener and an indicator resource. The selection, name and dot setters store the
 * value, OR a bit into mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits in one locked step and updates only the views whose bits are
 * set. Bit 0x20 is the full-refresh bit that invalidateAll sets, and every view mask includes it.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

/**
 * Concrete binding for the tab layout; the four views it updates are the parent-class fields
 * filled by the private constructor.
 */
public class ItemTaskDetailViewpagerTabsBindingImpl extends ItemTaskDetailViewpagerTabsBinding  {

    /**
     * Both stay null: the layout has no include and no id-only views, so mapBindings fills its
     * four slots from bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Public entry point: mapBindings walks root and returns a four-slot array, which the private
     * constructor unpacks by index.
     */
    public ItemTaskDetailViewpagerTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed by mapBindings: 0 is the root ConstraintLayout, 1 an ImageView, 2 a
     * TextView and 3 a SuperTextView. The 0 passed to super means no observed local fields, which
     * matches onFieldChange returning false.
     */
    private ItemTaskDetailViewpagerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate these views during mapBindings; clearing them leaves the
        // tag free for other use.
        this.contentTag.setTag(null);
        this.dot.setTag(null);
        this.indicator.setTag(null);
        this.nameView.setTag(null);
        // Tags the root with this binding so a later lookup on the same root view finds it.
        setRootTag(root);
        // Schedules the first full bind, so every view takes its initial state from the current
        // field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because 0x20 alone matches every mask tested in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a setter that ran during a bind, means another
        // executeBindings pass is due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored. The boolean and int casts unbox, so null for isSelected, showDot or
        // indicatorRes throws NullPointerException, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isSelected == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.name == variableId) {
            setName((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.showDot == variableId) {
            setShowDot((boolean) variable);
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
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 drives both the indicator visibility and the name colour in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.CharSequence name) {
        this.mName = name;
        synchronized(this) {
            // Bit 0x2 triggers only the name text update, leaving colour and visibility untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.name);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setShowDot(boolean showDot) {
        this.mShowDot = showDot;
        synchronized(this) {
            // Bit 0x8 refreshes only the dot visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showDot);
        super.requestRebind();
    }
    @Override
    public void setIndicatorRes(int indicatorRes) {
        this.mIndicatorRes = indicatorRes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass uses the values as they
        // stood at this point.
        boolean selected = mIsSelected;
        int colorIndicator = 0;
        java.lang.CharSequence name = mName;
        boolean dotVisible = mShowDot;

        // Example: after setIsSelected(true) the flags are 0x1. Since 0x1 & 0x21 is non-zero, the
        // colour is looked up with the selected resource, and below the indicator visibility and
        // the colour are applied. Since 0x1 & 0x28 and 0x1 & 0x22 are zero, the dot and the text
        // are left alone.
        if ((dirtyFlags & 0x21L) != 0) {
                if((dirtyFlags & 0x21L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // text color of the name depends on the selection state
                colorIndicator = getColorFromResource(nameView, selected ? xyz.norrenix.intbee.R.color.text_tab_selected : xyz.norrenix.intbee.R.color.text_tab_normal);
        }
        // Bits 0x8 (dot) or 0x20 (full refresh) update the dot's visibility flag.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapters.setVisible(this.dot, dotVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapters.setVisible(this.indicator, selected);
            this.nameView.setTextColor(colorIndicator);
        }
        // Bits 0x2 or 0x20; a null name is handed to setText as is.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setTabColor(int tabColor) {
        this.tabColor = tabColor;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setDotVisible(boolean dotVisible) {
        this.dotVisible = dotVisible;
    }
}
