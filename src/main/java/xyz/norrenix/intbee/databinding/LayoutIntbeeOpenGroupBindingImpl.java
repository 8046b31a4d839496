/*
 * Concrete binding for layout_intbee_open_group, which has more than one root view, so it works
 * with an array of roots. The constructor fills eleven binding slots: slots 0 to 2 through binding
 * tags and slots 3 to 10 by view id through sViewsWithIds. It keeps the overlay view privately and
 * passes the rest to the base class. With no variables or observable fields, executeBindings only
 * clears the dirty flags, so a rebind changes nothing on screen.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class LayoutIntbeeOpenGroupBindingImpl extends LayoutIntbeeOpenGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its binding slot, for example dotTv to 3 and publishBtn to 10,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dotTv, 3);
        sViewsWithIds.put(R.id.platformIconIv, 4);
        sViewsWithIds.put(R.id.platformNameTv, 5);
        sViewsWithIds.put(R.id.arrowIv, 6);
        sViewsWithIds.put(R.id.urlEt, 7);
        sViewsWithIds.put(R.id.selectLinkBtn, 8);
        sViewsWithIds.put(R.id.publishContainer, 9);
        sViewsWithIds.put(R.id.publishBtn, 10);
    }
    // views
    @NonNull
    private final View overlay;

    public LayoutIntbeeOpenGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 11 is the slot count, covering indices 0 to 10.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private LayoutIntbeeOpenGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (xyz.norrenix.intbee.widget.CustomEditText) bindings[7]
            );
        this.contentContainer.setTag(null);
        this.overlay = (View) bindings[1];
        this.overlay.setTag(null);
        this.titleContainer.setTag(null);
        // Tags every root with this binding, not just roots[0], which the base class keeps as
        // getRoot().
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag; it stays pending, and hasPendingBindings stays true, until
                // executeBindings resets it to 0.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
