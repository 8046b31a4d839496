/*
 * Binds a screen whose root LinearLayout holds an included title-content layout, a swipe-refresh
 * container and a recycler view, with a back listener as its only bindable value. Setting the
 * listener ORs a dirty bit and requests a rebind. executeBindings then snapshots and clears the
 * bits under the lock, pushes the listener into the included binding, and on a full rebind also
 * pushes a fixed title. Finally it runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach into the included binding as well, so parent
 * and child stay in step.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAllPeopleTasksBindingImpl extends ActivityAllPeopleTasksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one included layout, which goes into slot 1 of the four-entry
        // bindings array; mapBindings uses this table to build the nested
        // LayoutTitleContentBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {1},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        // These ids put the swipe-refresh and recycler views in slots 2 and 3, which the private
        // constructor casts and hands to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding mboundView1;

    public ActivityAllPeopleTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of four entries, indexed by the slot
        // numbers in the static tables above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllPeopleTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView1 = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping step only needed this tag to find the view; the reference is now held in a
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies both the title and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; plain assignment replaces the initial all-ones
                // value, and 0x2 passes both the 0x2 title test and the 0x3 listener test in
                // executeBindings.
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
        // A rebind is still pending if the included title binding has unapplied changes, even when
        // this binding's own bits are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // backListener is the same id the setter passes to notifyPropertyChanged. Any other id is
        // left alone and reported as not set.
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
        this.backListener = BackListener;
        synchronized(this) {
            // Bit 0x1 only reaches the listener update, not the title update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData observed inside the included layout follows the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change report is
        // declined.
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setter running concurrently either
            // lands in this pass or sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // backListener
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;

        // Mask 0x3 is the listener bit or the full bit; after only setBackListener, dirtyFlags is
        // 0x1, so 0x1 & 0x3 pushes the listener while 0x1 & 0x2 skips the title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setTitle("全民推广");
        }
        // Runs the included binding's bindings now, so the values just set on it are applied in
        // this same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flags: 0x1 backListener, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
