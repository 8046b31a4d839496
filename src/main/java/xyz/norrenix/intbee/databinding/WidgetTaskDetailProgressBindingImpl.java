/*
 * Binds the task-detail progress layout, which holds no variables, so the constructor only locates
 * its five views and no binding pass ever changes them. The layout can have several root views,
 * and roots[0] becomes the binding's root. Two views are found by tag and three through the id
 * table. The single dirty flag only records whether a binding pass is still pending.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class WidgetTaskDetailProgressBindingImpl extends WidgetTaskDetailProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 2, 3 and 4. The private constructor reads slot 3 as the TextView
        // and slot 4 as the ImageView, which is why the superclass arguments pass 4 before 3.
        sViewsWithIds.put(R.id.internalProgressV, 2);
        sViewsWithIds.put(R.id.progressTxtV, 3);
        sViewsWithIds.put(R.id.progressLabelV, 4);
    }

    public WidgetTaskDetailProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private WidgetTaskDetailProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (xyz.norrenix.intbee.widget.ParallelogramWrapperView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the two views that are not listed in sViewsWithIds get their tags cleared.
        this.backgroundView.setTag(null);
        this.indicateContainer.setTag(null);
        setRootTag(roots);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag is the only effect, and it makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
