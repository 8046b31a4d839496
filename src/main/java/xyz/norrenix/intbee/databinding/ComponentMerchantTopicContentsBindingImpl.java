/*
 * Concrete binding for the topic-contents layout, which has no variables or expressions. It maps
 * the root ConsecutiveScrollerLayout and the id-mapped recycler view, and its rebind cycle only
 * clears dirty flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComponentMerchantTopicContentsBindingImpl extends ComponentMerchantTopicContentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id rather than a binding tag, so it lands in slot 1 of the
        // two-slot array. Slot 0 is the root.
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.recyclerView, 1);
    }
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout rootLayout;

    public ComponentMerchantTopicContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentMerchantTopicContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (xyz.norrenix.intbee.widget.ConsecutiveRecyclerView) bindings[1]
            );
        this.rootLayout = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0 so one rebind pass is scheduled, even though executeBindings writes nothing.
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
        boolean variableSet = true;
            // The layout has no variables, so every id returns true and the value is not stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
