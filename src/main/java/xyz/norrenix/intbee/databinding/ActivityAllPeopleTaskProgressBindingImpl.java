/*
 * Binds the task progress screen. It fills the included title bar with a fixed title and the back
 * listener. It also invalidates, checks, flushes and passes the lifecycle owner to three included
 * bindings together with itself. mDirtyFlags holds one bit per source of change, and
 * executeBindings takes and clears these bits under the lock before acting on them. Only
 * backListener and a full invalidation change this binding's own values; clickListener is stored
 * for getClickListener but executeBindings does not read it.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAllPeopleTaskProgressBindingImpl extends ActivityAllPeopleTaskProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Slot 0 is the root LinearLayout, which holds the title include at slot
        // 2. Slot 1 is the scroller, which holds the info and ranking includes at slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_content"},
            new int[] {2},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sIncludes.setIncludes(1,
            new String[] {"component_all_people_task_info", "component_all_people_task_ranking"},
            new int[] {3, 4},
            new int[] {xyz.norrenix.intbee.R.layout.component_all_people_task_info, xyz.norrenix.intbee.R.layout.component_all_people_task_ranking});
        // Slot 5 is the refresh layout, which has an id but no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.swipeRefreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding titleLayout;
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;
    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll runs. Bits:
     * 0x1 info component, 0x2 ranking component, 0x8 backListener, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityAllPeopleTaskProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAllPeopleTaskProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches ids 0 and 1 in onFieldChange; titleLayout has no
        // local field id.
        super(bindingComponent, root, 2
            , (xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskInfoBinding) bindings[3]
            );
        this.titleLayout = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollerLayout = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1];
        this.scrollerLayout.setTag(null);
        setContainedBinding(this.rankingComponent);
        setContainedBinding(this.taskInfoComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 is enough, because both masks tested in executeBindings include
                // that bit.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        rankingComponent.invalidateAll();
        taskInfoComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (rankingComponent.hasPendingBindings()) {
            return true;
        }
        if (taskInfoComponent.hasPendingBindings()) {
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.clickListener = ClickListener;
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        taskInfoComponent.setLifecycleOwner(lifecycleOwner);
        rankingComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the info component and id 1 the ranking component; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskInfoComponent((xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskInfoBinding) object, fieldId);
            case 1 :
                return onChangeRankingComponent((xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskInfoComponent(xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskInfoBinding TaskInfoComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankingComponent(xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding RankingComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;

        // The title is a constant, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleLayout.setTitle("任务进度");
        }
        // 0x18 is backListener's bit 0x8 plus the full-rebind bit, so titleLayout receives the
        // listener after setBackListener or invalidateAll; a null listener is passed on as is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleLayout.setBackListener(backListener);
        }
        // The three includes are flushed after the title values are set, so titleLayout shows
        // those values when this pass ends.
        executeBindingsOn(titleLayout);
        executeBindingsOn(taskInfoComponent);
        executeBindingsOn(rankingComponent);
    }
}
