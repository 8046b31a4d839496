/*
 * Concrete binding for the find-content layout, built over an array of root views. mapBindings
 * runs across all of the roots, and roots[0] is handed to the base class as its root. A click
 * listener can be stored, but there are no binding expressions, so executeBindings only clears the
 * dirty bits and no view is changed after construction.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public class ComponentFindContentBindingImpl extends ComponentFindContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tabs is found by id, in slot 2; stickyFl and viewPager come from binding tags in
        // slots 0 and 1.
        sViewsWithIds.put(R.id.tabs, 2);
    }

    public ComponentFindContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings is asked for 3 slots and searches every root in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ComponentFindContentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (FrameLayout) bindings[0]
            , (ViewPagerSlidingTabStrip) bindings[2]
            , (ConsecutiveViewPager) bindings[1]
            );
        this.stickyFl.setTag(null);
        this.viewPager.setTag(null);
        // Registers the binding on each root in the array, not only on roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit is set, and the next executeBindings clears it without
            // touching any view.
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
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested and no property
        // change is notified.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears any pending bits so hasPendingBindings returns false afterwards; there are no
        // view updates to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
