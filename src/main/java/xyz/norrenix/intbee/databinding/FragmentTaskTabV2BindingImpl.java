/*
 * Binds fragment_task_tab_v2 and owns three nested bindings for the header, task list and empty
 * layouts. The constructor maps views, registers the nested bindings as contained and invalidates
 * all. Each later call to invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * handles this binding's flags first. It then goes through the nested ones in the same order:
 * empty, header, tasks. The single click listener is applied to rightItem and toTopIv only.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

/**
 * Binds fragment_task_tab_v2. Dirty bits: 0x1 clickListener, 0x2 invalidate-all.
 */
public class FragmentTaskTabV2BindingImpl extends FragmentTaskTabV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included layouts sit inside slot 2, the scroller, and take slots 4, 5 and 6; the
        // constructor casts header from 4, tasks from 5 and empty from 6 to match.
        sIncludes.setIncludes(2,
            new String[] {"layout_task_tab_header", "layout_task_tab_tasks", "layout_task_tab_empty"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_task_tab_header, R.layout.layout_task_tab_tasks, R.layout.layout_task_tab_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout is found by id only and gets slot 7, making the 8 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Every bit set at start, so a pending binding is reported until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentTaskTabV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTaskTabV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (xyz.norrenix.intbee.databinding.EmptyComponentBinding) bindings[6]
            , (xyz.norrenix.intbee.databinding.HeaderComponentBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (xyz.norrenix.intbee.databinding.TasksComponentBinding) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.rightItem.setTag(null);
        this.scrollerLayout.setTag(null);
        this.toTopIv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.emptyComponent);
        setContainedBinding(this.headerComponent);
        setContainedBinding(this.tasksComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags to exactly 0x2, which still satisfies the 0x3 mask, so the listener
            // is re-applied on the next pass.
            mDirtyFlags = 0x2L;
        }
        emptyComponent.invalidateAll();
        headerComponent.invalidateAll();
        tasksComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first nested binding with pending work, so later ones are not queried.
        if (emptyComponent.hasPendingBindings()) {
            return true;
        }
        if (headerComponent.hasPendingBindings()) {
            return true;
        }
        if (tasksComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down gives the nested layouts the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptyComponent.setLifecycleOwner(lifecycleOwner);
        headerComponent.setLifecycleOwner(lifecycleOwner);
        tasksComponent.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 covers the listener bit and invalidate-all; setClickListener(null) sets 0x1, which
        // passes, so both views get their listeners removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rightItem.setOnClickListener(clickListener);
            this.toTopIv.setOnClickListener(clickListener);
        }
        // Runs on each pass regardless of this binding's own flags, in the same order the nested
        // bindings were registered.
        executeBindingsOn(emptyComponent);
        executeBindingsOn(headerComponent);
        executeBindingsOn(tasksComponent);
    }
}
