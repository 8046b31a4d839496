/*
 * Binds a report popup layout to its views without any data variables. mapBindings walks the
 * inflated view tree into a 14-slot array, and the private constructor casts each slot to the view
 * type the parent class expects. Slot 0 is the root frame, and slots 1 to 13 are the views whose
 * ids are registered in the static table. Since the layout has no variable, a rebind only clears
 * the dirty flags: invalidateAll, hasPendingBindings and executeBindings set, read and reset one
 * bit under the instance lock.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class PopupReportBindingImpl extends PopupReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The size passed to mapBindings, 14,
        // is one more than the highest slot, 13, because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popupView, 1);
        sViewsWithIds.put(R.id.feedbackTitleV, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.unlikeContentBtn, 4);
        sViewsWithIds.put(R.id.unlikeUserBtn, 5);
        sViewsWithIds.put(R.id.reportTitleV, 6);
        sViewsWithIds.put(R.id.reportAdBtn, 7);
        sViewsWithIds.put(R.id.reportContentBtn, 8);
        sViewsWithIds.put(R.id.reportRuleBtn, 9);
        sViewsWithIds.put(R.id.reportLowContentBtn, 10);
        sViewsWithIds.put(R.id.pointV, 11);
        sViewsWithIds.put(R.id.downArrowsV, 12);
        sViewsWithIds.put(R.id.upArrowsV, 13);
    }

    public PopupReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view once here, so the private constructor can take them from the array
        // without further lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the tag left on the root frame after mapping. setRootTag then associates this
        // binding with root.
        this.rootV.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests a rebind so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view receives a value.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
