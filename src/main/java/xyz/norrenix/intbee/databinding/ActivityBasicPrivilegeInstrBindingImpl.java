/*
 * Concrete binding for the privilege instruction layout. The constructor maps the inflated tree
 * into a 7-slot array, hands the views to the base class and marks the whole binding dirty. Each
 * of the two listener setters sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits, forwards the back listener to the included title layout, puts the
 * click listener on actionBtn, and sets the fixed title only on a full refresh, bit 0x4, which is
 * part of every mask.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ActivityBasicPrivilegeInstrBindingImpl extends ActivityBasicPrivilegeInstrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root LinearLayout, 1 is actionBtn, 2 is the included title layout, and
        // 3 to 6 are the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {2},
            new int[] {R.layout.layout_title_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicateRecyclerView, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.descTv, 5);
        sViewsWithIds.put(R.id.objectTv, 6);
    }
    // views
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding titleContentBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBasicPrivilegeInstrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBasicPrivilegeInstrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable field is watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.actionBtn.setTag(null);
        // The included title binding is kept privately here rather than in the base class.
        this.titleContentBinding = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[2];
        setContainedBinding(this.titleContentBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x4 is in every mask in executeBindings, so all three updates
                // rerun.
                mDirtyFlags = 0x4L;
        }
        titleContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout counts as pending too, so a caller waiting on this binding also
        // waits for the title.
        if (titleContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
            // Bit 0x1 with mask 0x5 reruns only the back-listener forward.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 with mask 0x6 reruns only the click listener update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter called during this pass schedules another
        // pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: after setBackListener alone the flags are 0x1; 0x1 & 0x5 is nonzero and 0x1 &
        // 0x6 is zero, so only the title layout gets the new listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleContentBinding.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionBtn.setOnClickListener(clickListener);
        }
        // Set once per full refresh, not on listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleContentBinding.setTitle("特权说明");
        }
        // The included binding then runs its own pass with the values just set.
        executeBindingsOn(titleContentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
