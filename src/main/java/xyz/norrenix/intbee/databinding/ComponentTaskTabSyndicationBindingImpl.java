/*
 * Pushes the six bound values into the syndication views. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock, notifies listeners for that property and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose masks
 * match. A full-invalidation bit, set by the constructor through invalidateAll, makes the first
 * pass write every bound view. Setters and the binding pass share the base class's protected
 * fields and the dirty bit set.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;

public class ComponentTaskTabSyndicationBindingImpl extends ComponentTaskTabSyndicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that need a reference but carry no bound value are found by id and placed in slots
        // 4 and 5 of the six-slot array built by mapBindings. Slot 0 is the root, and slots 1 to 3
        // are the three views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBgV, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    @NonNull
    private final xyz.norrenix.intbee.widget.RoundWrapperView mboundView0;

    public ComponentTaskTabSyndicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ComponentTaskTabSyndicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings gave that view; for example, slot 1 is
        // applyCountV and slot 3 is changeBtn. Zero local fields fits onFieldChange, which has
        // nothing to observe and returns false.
        super(bindingComponent, root, 0
                , (com.coorchice.library.SuperTextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.ImageView) bindings[4]
        );
        // After mapping, the tags on the bound views are cleared. The root keeps a tag through
        // setRootTag so the binding can be found from that view later.
        this.applyCountV.setTag(null);
        this.changeBtn.setTag(null);
        this.gradeIconV.setTag(null);
        this.mboundView0 = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every bound view, not only those whose setters were
        // called before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because the full-invalidation bit 0x40 is part of every
            // mask that executeBindings tests.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any change waits for executeBindings, including the
            // full-invalidation bit left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // use. A null value for one of the int or boolean ids throws NullPointerException in the
        // unboxing cast.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.applyCountBgColor == variableId) {
            setApplyCountBgColor((int) variable);
        } else if (xyz.norrenix.intbee.BR.gradeIconRes == variableId) {
            setGradeIconRes((int) variable);
        } else if (xyz.norrenix.intbee.BR.applyCountTxt == variableId) {
            setApplyCountTxt((java.lang.CharSequence) variable);
        } else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (xyz.norrenix.intbee.BR.showChangeBtn == variableId) {
            setShowChangeBtn((boolean) variable);
        } else if (xyz.norrenix.intbee.BR.applyCountTxtColor == variableId) {
            setApplyCountTxtColor((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplyCountBgColor(int ApplyCountBgColor) {
        this.mApplyCountBgColor = ApplyCountBgColor;
        synchronized (this) {
            // Every setter keeps the same order: store the field, set its bit under the lock,
            // notify, then request a rebind. A pass that runs afterwards therefore sees both the
            // new value and its bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.applyCountBgColor);
        super.requestRebind();
    }

    @Override
    public void setGradeIconRes(int GradeIconRes) {
        this.mGradeIconRes = GradeIconRes;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.gradeIconRes);
        super.requestRebind();
    }

    @Override
    public void setApplyCountTxt(@Nullable CharSequence ApplyCountTxt) {
        this.mApplyCountTxt = ApplyCountTxt;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.applyCountTxt);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setShowChangeBtn(boolean ShowChangeBtn) {
        this.mShowChangeBtn = ShowChangeBtn;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showChangeBtn);
        super.requestRebind();
    }

    @Override
    public void setApplyCountTxtColor(int ApplyCountTxtColor) {
        this.mApplyCountTxtColor = ApplyCountTxtColor;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.applyCountTxtColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits inside the lock means a setter that runs while views
            // are being updated sets a fresh bit for the next pass, so this pass does not clear
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int applyCountBgColor = mApplyCountBgColor;
        int gradeIconRes = mGradeIconRes;
        java.lang.CharSequence applyCountTxt = mApplyCountTxt;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean showChangeBtn = mShowChangeBtn;
        int applyCountTxtColor = mApplyCountTxtColor;

        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full invalidation and comes before the direct colour below, so on
            // that pass applyCountTxtColor is the last text colour written.
            ViewBindingAdapters.setTextColorRes(this.applyCountV, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Example: after setApplyCountTxtColor alone the bits are 0x20. Since 0x20 & 0x60 is
            // non-zero, this block runs, while text, background, listener, visibility and icon are
            // all skipped.
            this.applyCountV.setTextColor(applyCountTxtColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyCountV, applyCountTxt);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            WidgetBindingAdapters.setStvSolidColor(this.applyCountV, applyCountBgColor);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null listener removes any earlier one from changeBtn.
            this.changeBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // ViewBindingAdapters.setVisible decides how showChangeBtn maps to changeBtn's
            // visibility.
            ViewBindingAdapters.setVisible(this.changeBtn, showChangeBtn);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapters.setImageRes(this.gradeIconV, gradeIconRes);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-invalidation bit before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        flag 0 (0x1L): applyCountBgColor
        flag 1 (0x2L): gradeIconRes
        flag 2 (0x4L): applyCountTxt
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): showChangeBtn
        flag 5 (0x20L): applyCountTxtColor
        flag 6 (0x40L): invalidate all
    */
}
