/*
 * Concrete binding for the activity_invoice_manage layout that keeps a bit mask of what changed:
 * 0x1 for the back listener and 0x2 for a full rebind. setBackListener sets its bit, announces the
 * change and requests a rebind. executeBindings takes and clears the mask under the object lock,
 * writes the constant title only on a full rebind and hands the back listener to the included
 * title layout. It then executes that child binding.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInvoiceManageBindingImpl extends ActivityInvoiceManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included layout_title_content, and 2 and 3 the tabs and
        // viewPager found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {1},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.tabs, 2);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.viewPager, 3);
    }
    // views
    @Nullable
    private final LayoutTitleContentBinding mboundView1;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInvoiceManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView1 = (LayoutTitleContentBinding) bindings[1];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass therefore sets the title and listener even if setBackListener is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which satisfies both tests in executeBindings (0x2 &
                // 0x2 and 0x2 & 0x3).
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout also counts.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // The lock pairs with the read-and-reset in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field ever triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked block as the read means a bit set by a concurrent setter
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.base.databinding.OnBackListener roInvolmentBackListener = mBackListener;
        if ((dirtyFlags & 0x2L) != 0) {

            mboundView1.setTitle("要我开票");
        }
        // Example: a mask of 0x1 from setBackListener alone skips the title (0x1 & 0x2 = 0) but
        // runs this branch (0x1 & 0x3 = 0x1).
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView1.setBackListener(roInvolmentBackListener);
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): full rebind (constant title)
    flag mapping end*/
}
