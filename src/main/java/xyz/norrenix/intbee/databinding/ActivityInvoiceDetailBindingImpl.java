/*
 * Concrete binding for the invoice detail screen that records changed inputs in a bit mask and
 * applies only those when the framework calls executeBindings. Each setter stores its value, sets
 * a dirty bit under the object lock, reports the property change and requests a rebind.
 * executeBindings later takes and clears the mask and updates the matching views. The included
 * title layout is a child binding that receives this binding's invalidation, lifecycle owner and
 * execution, and its pending work counts toward hasPendingBindings.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInvoiceDetailBindingImpl extends ActivityInvoiceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, and its include of layout_title_content lands in slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {3},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by view ID; howTv and submitTv take slots 1 and 2 without an ID
        // entry.
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.recyclerView, 4);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.bottomLineV, 5);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.bottomAction, 6);
    }
    // views
    @Nullable
    private final LayoutTitleContentBinding mboundView3;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already found this view, so its marker tag is cleared.
        this.howTv.setTag(null);
        this.mboundView3 = (LayoutTitleContentBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitTv.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass writes the title and both listeners even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone selects all three branches in executeBindings,
                // since 0x4 & 0x5, 0x4 & 0x4 and 0x4 & 0x6 are all nonzero.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else {
            // Unknown IDs return false so callers can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so nothing dirties the binding
        // this way.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock so that a setter running during this pass leaves a fresh bit
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener roInvolmentBackListener = mBackListener;
        // Example: after only setClickListener the mask is 0x1, so this branch runs (0x1 & 0x5 =
        // 0x1) while the title (0x4) and back listener (0x6) branches are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.howTv.setOnClickListener(clickListener);
            this.submitTv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            mboundView3.setTitle("发票详情");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            mboundView3.setBackListener(roInvolmentBackListener);
        }
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): backListener
        flag 2 (0x4L): full rebind (constant title)
    flag mapping end*/
}
