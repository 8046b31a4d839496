/*
 * Concrete binding for the activity_invoice_how_open layout that tracks its one input and a
 * full-rebind request as bits in a mask. setBackListener sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the object lock, writes
 * the constant title only on a full rebind and passes the back listener to the included title
 * layout. It then runs that child binding.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInvoiceHowOpenBindingImpl extends ActivityInvoiceHowOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, the layout_title_content include 1, tabs 2, viewPager 3.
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

    public ActivityInvoiceHowOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceHowOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView1 = (LayoutTitleContentBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the title and listener are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough: both 0x2 & 0x2 and 0x2 & 0x3 are nonzero, so every branch
                // of executeBindings runs.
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
        // The included title layout can be pending on its own, so both must be clean for this to
        // return false.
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
            // Taken under the same lock that executeBindings uses to read and reset the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Reset while holding the lock so that a setter running mid-pass leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.base.databinding.OnBackListener roInvolmentBackListener = mBackListener;
        if ((dirtyFlags & 0x2L) != 0) {

            mboundView1.setTitle("如何开票");
        }
        // Example: after only setBackListener the mask is 0x1, so the title branch (0x1 & 0x2 = 0)
        // is skipped and this one runs (0x1 & 0x3 = 0x1).
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView1.setBackListener(roInvolmentBackListener);
        }
        // Applies the title and listener just handed to the included binding now, within this
        // pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): full rebind (constant title)
    flag mapping end*/
}
