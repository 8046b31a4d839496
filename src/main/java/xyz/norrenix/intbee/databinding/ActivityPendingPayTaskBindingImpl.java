/*
 * Implements the pending-pay-task binding by mapping the inflated hierarchy into fixed slots,
 * wiring in an included title bar binding, and pushing the back listener and a fixed title into
 * that bar. A setter marks a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears the bits under the object lock, updates only the parts whose bits were set, and then
 * runs the included binding's pending work. invalidateAll marks everything for the next pass and
 * also invalidates the included binding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

public class ActivityPendingPayTaskBindingImpl extends ActivityPendingPayTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included title layout, and 2 and 3 the
        // views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {1},
            new int[] {R.layout.layout_title_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @Nullable
    private final LayoutTitleContentBinding layout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPendingPayTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPendingPayTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.layout = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[1];
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass writes both the title and
        // the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well makes a full refresh reach the title bar's own
        // views.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has any dirty bit or, failing that, when the
            // included title binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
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
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            // Bit 0x1 marks backListener; together with the 0x4 invalidate bit it forms the 0x5
            // mask checked in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title binding so both bindings work under one
        // lifecycle.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during this pass
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        // The title is a constant, so it is written only on a full invalidation; flags of 0x1
        // alone update just the back listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setTitle("测品支付");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.layout.setBackListener(backListener);
        }
        // Runs the included binding's pending work in this same pass, so the values set on it
        // above reach its views now.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
