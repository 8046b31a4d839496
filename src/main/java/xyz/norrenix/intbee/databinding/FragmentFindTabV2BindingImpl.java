/*
 * Binds fragment_find_tab_v2: its own views plus three included layouts whose bindings it owns.
 * Construction maps the view tree, registers each included binding as contained, and calls
 * invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass the work on to the three nested bindings after the local work. That way the header, spread
 * rank and task rank parts refresh with the parent. The click listener only reaches toTopIv; the
 * nested bindings get no variables from here.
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
 * Binds fragment_find_tab_v2. Dirty bits: 0x1 clickListener, 0x2 invalidate-all.
 */
public class FragmentFindTabV2BindingImpl extends FragmentFindTabV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three layouts are included inside view slot 1, the scroller, and land in slots 3, 4
        // and 5 of the bindings array, matching the casts in the constructor.
        sIncludes.setIncludes(1,
            new String[] {"layout_find_tab_header", "layout_find_tab_spread_rank", "layout_find_tab_task_rank"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_find_tab_header, R.layout.layout_find_tab_spread_rank, R.layout.layout_find_tab_task_rank});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout has no tag, only an id, so it gets slot 6; with the root at 0 and
        // tagged views at 1 and 2 this makes the 7 slots requested from mapBindings.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentFindTabV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentFindTabV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (xyz.norrenix.intbee.databinding.HeaderBinding) bindings[3]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (xyz.norrenix.intbee.databinding.SpreadRankBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (xyz.norrenix.intbee.databinding.TaskRankBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.scrollerLayout.setTag(null);
        this.toTopIv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included binding is made a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.headerComponent);
        setContainedBinding(this.spreaderRankComponent);
        setContainedBinding(this.taskRankComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the children here means one invalidateAll refreshes the whole screen, not
        // only the back-to-top listener.
        headerComponent.invalidateAll();
        spreaderRankComponent.invalidateAll();
        taskRankComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked one after another with early return: the first nested binding with pending work
        // yields true without asking the rest.
        if (headerComponent.hasPendingBindings()) {
            return true;
        }
        if (spreaderRankComponent.hasPendingBindings()) {
            return true;
        }
        if (taskRankComponent.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        headerComponent.setLifecycleOwner(lifecycleOwner);
        spreaderRankComponent.setLifecycleOwner(lifecycleOwner);
        taskRankComponent.setLifecycleOwner(lifecycleOwner);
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
        // 0x3 masks the listener bit 0x1 and the invalidate-all bit 0x2; after construction the
        // flags are 0x2, so the first pass sets the listener even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toTopIv.setOnClickListener(clickListener);
        }
        // Runs each nested binding's pending work on every pass, whatever this binding's own flags
        // were.
        executeBindingsOn(headerComponent);
        executeBindingsOn(spreaderRankComponent);
        executeBindingsOn(taskRankComponent);
    }
}
