/*
 * Implements the update-reminder binding: the root LinearLayout contains the update button and an
 * included title-content layout. Each of the two listener setters stores its value, sets one dirty
 * bit, notifies observers and requests a rebind, while invalidateAll sets a third bit that means
 * full refresh. executeBindings takes and clears those bits under the lock and uses masks to
 * decide which of the back listener, the fixed title text and the button click listener to push.
 * It then flushes the nested title binding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRemindUpdateAppBindingImpl extends ActivityRemindUpdateAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the update button and slot 2 the included title layout. No
        // view here is looked up by id, so the id table is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {2},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final LayoutTitleContentBinding layoutTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemindUpdateAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots from mapBindings are unpacked by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRemindUpdateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.layoutTitle = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[2];
        // Ties the nested title binding to this one for rebinding and lifecycle.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag by which mapBindings found the button.
        this.updateBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is chosen so that every mask in executeBindings
                // (0x6, 0x4 and 0x5) matches on the first pass.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true while the included title binding still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener and backListener match the ids this class passes to notifyPropertyChanged.
        // Unknown ids return false.
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 belongs to clickListener and bit 0x2 to backListener, so setting both before
            // a pass yields 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock keeps bits that setters raise during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // backListener
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        // With flags 0x3 from both setters: 0x3 & 0x6 = 0x2 pushes the back listener, 0x3 & 0x4 =
        // 0 skips the title, and 0x3 & 0x5 = 0x1 sets the click listener.
        if ((dirtyFlags & 0x6L) != 0) {

            layoutTitle.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh resets the title, because no variable feeds it.
            layoutTitle.setTitle("更新");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener here removes any click handler the button had.
            this.updateBtn.setOnClickListener(clickListener);
        }
        // Flushes the nested binding after its variables were set above.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): backListener
        flag 2 (0x4L): null
    flag mapping end*/
}
