/*
 * Binds a screen whose root FrameLayout holds an included title-content layout and a LinearLayout
 * container, and forwards one back-listener variable into the included title binding. Setters and
 * invalidateAll record changes as bits in mDirtyFlags under the object lock, then request a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the nested binding before running its pending work. The constructor must end with
 * invalidateAll so that the first pass sets the fixed title.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReadOnlyCardTaskOpenGroupBindingImpl extends ActivityReadOnlyCardTaskOpenGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root, 1 is the included title layout (registered
        // as an include of slot 0), and 2 is the container found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {1},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.containerLl, 2);
    }
    // views
    @Nullable
    private final LayoutTitleContentBinding layoutTitle;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityReadOnlyCardTaskOpenGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the three-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReadOnlyCardTaskOpenGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.layoutTitle = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[1];
        // Registers the nested binding so that it is tied to this one's lifecycle and rebinding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits with the full-refresh bit
                // 0x2. That bit matches both masks in executeBindings, so the listener and the
                // title are both pushed.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included title binding
            // does.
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
        // backListener is the same id passed to notifyPropertyChanged in setBackListener. Any other
        // id returns false so the caller can tell the variable is not in this layout. A value of
        // the wrong type throws ClassCastException.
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
            mDirtyFlags |= 0x1L;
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
        // No observable fields are tracked, so field change notifications never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // backListener
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;
        // Mask 0x3 covers the listener bit and the full-refresh bit. After setBackListener alone
        // the flags are 0x1: 0x1 & 0x3 is nonzero, so the listener is pushed, while 0x1 & 0x2 is
        // zero, so the title is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            layoutTitle.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            layoutTitle.setTitle("推广内容");
        }
        // Runs the included binding's own pending work now, in the same pass, after its variables
        // were set above.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): null
    flag mapping end*/
}
