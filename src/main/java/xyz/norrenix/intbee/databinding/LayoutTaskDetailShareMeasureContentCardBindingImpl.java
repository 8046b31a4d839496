/*
 * Binds the measure-content share card layout, whose root is a RoundWrapperView. The constructor
 * maps ten view slots through sViewsWithIds, hands slots 1 to 9 to the parent binding's typed view
 * fields, and schedules one rebind. The class holds no bindable values, so setVariable,
 * onFieldChange and executeBindings only keep the dirty-flag bookkeeping that hasPendingBindings
 * reads, and no view is written by this binding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class LayoutTaskDetailShareMeasureContentCardBindingImpl extends LayoutTaskDetailShareMeasureContentCardBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // Views with ids
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each id maps to its slot in the bindings array. Slot 0 is the root, so nine ids plus the
        // root give the size of 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgV, 1);
        sViewsWithIds.put(R.id.iconV, 2);
        sViewsWithIds.put(R.id.titleNameV, 3);
        sViewsWithIds.put(R.id.inviteTextV, 4);
        sViewsWithIds.put(R.id.contentCoverV, 5);
        sViewsWithIds.put(R.id.productCoverV, 6);
        sViewsWithIds.put(R.id.productNameV, 7);
        sViewsWithIds.put(R.id.measureContentV, 8);
        sViewsWithIds.put(R.id.maskV, 9);
    }
    // Bits of pending rebinds
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final xyz.norrenix.intbee.widget.RoundWrapperView mboundView0;

    public LayoutTaskDetailShareMeasureContentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTaskDetailShareMeasureContentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order. Each
        // cast must match the view type the layout has at that id, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single 0x1 bit and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and drops the value; no field is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }

}
