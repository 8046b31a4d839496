/*
 * Concrete binding for layout_tb_open_group, built from an array of root views rather than a
 * single root. The static id table tells mapBindings which array slot receives each view found by
 * id. Slots 0 to 2 come from tagged views. The private constructor casts the slots into the
 * superclass fields. The layout has no variables, so a rebind pass only clears the dirty flags.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CustomEditText;

public class LayoutTbOpenGroupBindingImpl extends LayoutTbOpenGroupBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 11 of the twelve-slot bindings array. The constructor casts
     * those same slots, so changing a slot number here requires the matching change there.
     * Example: orderNoEt is slot 7 and is cast to CustomEditText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dotTv, 3);
        sViewsWithIds.put(R.id.platformIconIv, 4);
        sViewsWithIds.put(R.id.platformNameTv, 5);
        sViewsWithIds.put(R.id.arrowIv, 6);
        sViewsWithIds.put(R.id.orderNoEt, 7);
        sViewsWithIds.put(R.id.urlEt, 8);
        sViewsWithIds.put(R.id.selectLinkBtn, 9);
        sViewsWithIds.put(R.id.hintIv, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final View contentHolder;

    public LayoutTbOpenGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12,
                sIncludes, sViewsWithIds));
    }

    private LayoutTbOpenGroupBindingImpl(DataBindingComponent bindingComponent,
                                         @NonNull View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. Slot 0 is titleContainer, slot 2 is contentContainer,
        // and slot 1 is a plain view kept only in contentHolder.
        super(bindingComponent, roots[0], 0, (ImageView) bindings[6],
                (LinearLayout) bindings[2], (TextView) bindings[3], (ImageView) bindings[10],
                (CustomEditText) bindings[7], (ImageView) bindings[4],
                (TextView) bindings[5], (RecyclerView) bindings[11],
                (TextView) bindings[9],
                (FrameLayout) bindings[0],
                (CustomEditText) bindings[8]);
        contentContainer.setTag(null);
        contentHolder = (View) bindings[1];
        contentHolder.setTag(null);
        titleContainer.setTag(null);
        // Tags every root view so the binding can be found again from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variable can change.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id gets true.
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
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
