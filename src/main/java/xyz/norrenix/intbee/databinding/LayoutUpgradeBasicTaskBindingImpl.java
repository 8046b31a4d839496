/*
 * Concrete binding for layout_upgrade_basic_task. It locates the views and accepts a click
 * listener but pushes no values into any view. mapBindings fills ten slots and the constructor
 * passes them to the parent. executeBindings only clears the dirty flags, so after the first pass
 * hasPendingBindings stays false until invalidateAll is called again.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class LayoutUpgradeBasicTaskBindingImpl extends LayoutUpgradeBasicTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id fill slots 1 to 9. Slot 0 holds the root ConstraintLayout, which is
        // found by its tag.
        sViewsWithIds.put(R.id.iconIv, 1);
        sViewsWithIds.put(R.id.levelTv, 2);
        sViewsWithIds.put(R.id.taskTitleTv, 3);
        sViewsWithIds.put(R.id.taskDescTv, 4);
        sViewsWithIds.put(R.id.condTipTv, 5);
        sViewsWithIds.put(R.id.completeIv, 6);
        sViewsWithIds.put(R.id.completeGroup, 7);
        sViewsWithIds.put(R.id.completeTimeTv, 8);
        sViewsWithIds.put(R.id.lineV, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUpgradeBasicTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 has to cover the highest slot index in the table above, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutUpgradeBasicTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass whose only effect, through executeBindings, is to
        // reset the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A null value for clickListener is accepted and simply stored as null.
        boolean variableSet = true;
        // Only clickListener is handled here. Any other id returns false.
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener. No dirty bit is set, no property change is notified and no
        // rebind is requested, and executeBindings does not read the field.
        this.clickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which is why hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): all (invalidateAll)
    flag mapping end*/
}
