/*
 * Implements the activities list binding: a SwipeRefreshLayout root, a FrameLayout holding an
 * included immersion title layout, and a scroller with its recycler view. The setters for the
 * title-style flag and the back listener store the value, set dirty bit 0x1 or 0x2, notify
 * observers and request a rebind, while invalidateAll sets 0x4 for a full refresh. executeBindings
 * snapshots and clears the bits and pushes the style flag, the listener and a fixed title into the
 * nested title binding as their masks match. It then flushes that nested binding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySpreadActivitiesBindingImpl extends ActivitySpreadActivitiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the refresh root, 1 is the FrameLayout that hosts the include
        // in slot 2, and 3 and 4 are the scroller and recycler found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_immersion_title_content"},
            new int[] {2},
            new int[] {xyz.norrenix.intbee.R.layout.layout_immersion_title_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.rootCsl, 3);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final LayoutImmersionTitleContentBinding titleView;

    public ActivitySpreadActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySpreadActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array order is 4, 3, 0, which matches the base constructor's recycler,
        // scroller, refresh-layout parameter order.
        super(bindingComponent, root, 0
            , (xyz.norrenix.intbee.widget.ConsecutiveRecyclerView) bindings[4]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the tags of slots 0 and 1 removes the markers that mapBindings used to find
        // them.
        this.swipeRefreshLayout.setTag(null);
        this.titleView = (xyz.norrenix.intbee.databinding.LayoutImmersionTitleContentBinding) bindings[2];
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-refresh bit. It matches all three masks below, so the first
                // pass sets the style, the listener and the title.
                mDirtyFlags = 0x4L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending while the nested title binding has unapplied work.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.titleNormal == variableId) {
            // Unboxing a null value here throws NullPointerException, and a value that is not a
            // Boolean throws ClassCastException.
            setTitleNormal((boolean) variable);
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
    public void setTitleNormal(boolean TitleNormal) {
        this.titleNormal = TitleNormal;
        synchronized(this) {
            // Bit 0x1 marks only the style flag, which the pass below tests through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.titleNormal);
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
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field notifications never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets setters that run during the pass
            // queue bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // titleNormal
        boolean titleNormal = this.titleNormal;
        // backListener
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        // After setTitleNormal(true) alone the flags are 0x1. Because 0x1 & 0x5 is nonzero,
        // setIsNormal(true) runs; because 0x1 & 0x6 and 0x1 & 0x4 are zero, the listener and the
        // title stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            titleView.setIsNormal(titleNormal);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            titleView.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title has no variable behind it, so it is written only on a full refresh.
            titleView.setTitle("小智优选");
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleNormal
        flag 1 (0x2L): backListener
        flag 2 (0x4L): null
    flag mapping end*/
}
