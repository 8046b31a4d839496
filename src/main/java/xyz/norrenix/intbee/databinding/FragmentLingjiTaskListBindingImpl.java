/*
 * Builds the concrete binding for the Lingji task list layout: the constructor maps the inflated
 * tree into a five-slot array and hands the four named views to the parent class. The layout binds
 * no expressions and observes no fields, so a binding pass only clears the dirty flag and never
 * touches a view.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class FragmentLingjiTaskListBindingImpl extends FragmentLingjiTaskListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold views that have ids but no expressions; slot 0 is left for the root, a
     * ConsecutiveScrollerLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.colligateItemTv, 1);
        sViewsWithIds.put(R.id.upToDateItemTv, 2);
        sViewsWithIds.put(R.id.hotItemTv, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout mboundView0;

    public FragmentLingjiTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLingjiTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The slot order differs from the parent's
        // parameter order, so slot 3 goes to hotItemTv and slot 2 to upToDateItemTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0];
        // The tag served only to find the view during mapping; setRootTag then attaches this
        // binding to the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; the all-ones start value is replaced
                // here.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
