/*
 * Fills in the spread-task tab binding by mapping the inflated tree into eight slots and wiring
 * six included section bindings inside the scroller. executeBindings touches no views of its own:
 * it clears mDirtyFlags and then runs the six included bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner fan out to those same six includes, and the click listener is only stored
 * for callers to read back.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTabSpeardTaskBindingImpl extends FragmentTabSpeardTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The swipe refresh layout is slot 0 and the scroller is slot 1.
        // The includes, hosted by slot 1, take slots 2 to 7 in the order pay hint, exclusive,
        // review, finish, all people, recommend.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"component_pending_pay_hint", "component_spread_exclusive_tasks", "component_spread_pending_review", "component_spread_pending_finish", "component_spread_all_people_task", "component_spread_recommend_tasks"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {xyz.norrenix.intbee.R.layout.component_pending_pay_hint,
                xyz.norrenix.intbee.R.layout.component_spread_exclusive_tasks, xyz.norrenix.intbee.R.layout.component_spread_pending_review,
                xyz.norrenix.intbee.R.layout.component_spread_pending_finish, xyz.norrenix.intbee.R.layout.component_spread_all_people_task,
                xyz.norrenix.intbee.R.layout.component_spread_recommend_tasks});
        // No view is looked up by id; every slot is the root, the scroller or one of the includes.
        sViewsWithIds = null;
    }
    // bits 0x1-0x20 mark the included bindings, 0x80 a full rebind
    private long mDirtyFlags = -1L;

    public FragmentTabSpeardTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the eight-slot array that the private constructor
        // indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTabSpeardTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the local field count, one per included binding, matching onFieldChange
        // ids 0 to 5.
        super(bindingComponent, root, 6
            , (xyz.norrenix.intbee.databinding.ComponentSpreadAllPeopleTaskBinding) bindings[6]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (xyz.norrenix.intbee.databinding.ComponentSpreadExclusiveTasksBinding) bindings[3]
            , (xyz.norrenix.intbee.databinding.ComponentSpreadPendingFinishBinding) bindings[5]
            , (xyz.norrenix.intbee.databinding.ComponentPendingPayHintBinding) bindings[2]
            , (xyz.norrenix.intbee.databinding.ComponentSpreadPendingReviewBinding) bindings[4]
            , (xyz.norrenix.intbee.databinding.ComponentSpreadRecommendTasksBinding) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // setContainedBinding registers each include with this binding as its parent.
        setContainedBinding(this.allPeopleComponent);
        this.consecutiveScroller.setTag(null);
        setContainedBinding(this.exclusiveTasksComponent);
        setContainedBinding(this.pendingFinishComponent);
        setContainedBinding(this.pendingPayComponent);
        setContainedBinding(this.pendingReviewComponent);
        setContainedBinding(this.recommendComponent);
        this.swipeRefreshLayout.setTag(null);
        // Setting the root tag and calling invalidateAll come last, once every include that
        // invalidateAll touches has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending include bits with the full-rebind bit 0x80 rather than
                // adding to them.
                mDirtyFlags = 0x80L;
        }
        pendingPayComponent.invalidateAll();
        exclusiveTasksComponent.invalidateAll();
        pendingReviewComponent.invalidateAll();
        pendingFinishComponent.invalidateAll();
        allPeopleComponent.invalidateAll();
        recommendComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, and the six includes are asked only when this binding
            // has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pendingPayComponent.hasPendingBindings()) {
            return true;
        }
        if (exclusiveTasksComponent.hasPendingBindings()) {
            return true;
        }
        if (pendingReviewComponent.hasPendingBindings()) {
            return true;
        }
        if (pendingFinishComponent.hasPendingBindings()) {
            return true;
        }
        if (allPeopleComponent.hasPendingBindings()) {
            return true;
        }
        if (recommendComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only clickListener is accepted. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            // The cast throws ClassCastException when the value is not a View.OnClickListener.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, and
        // executeBindings here never reads it.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that all six included bindings share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        pendingPayComponent.setLifecycleOwner(lifecycleOwner);
        exclusiveTasksComponent.setLifecycleOwner(lifecycleOwner);
        pendingReviewComponent.setLifecycleOwner(lifecycleOwner);
        pendingFinishComponent.setLifecycleOwner(lifecycleOwner);
        allPeopleComponent.setLifecycleOwner(lifecycleOwner);
        recommendComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 are pay hint, exclusive, recommend, review, all people and
        // finish, an order that differs from the slot order. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePendingPayComponent((xyz.norrenix.intbee.databinding.ComponentPendingPayHintBinding) object, fieldId);
            case 1 :
                return onChangeExclusiveTasksComponent((xyz.norrenix.intbee.databinding.ComponentSpreadExclusiveTasksBinding) object, fieldId);
            case 2 :
                return onChangeRecommendComponent((xyz.norrenix.intbee.databinding.ComponentSpreadRecommendTasksBinding) object, fieldId);
            case 3 :
                return onChangePendingReviewComponent((xyz.norrenix.intbee.databinding.ComponentSpreadPendingReviewBinding) object, fieldId);
            case 4 :
                return onChangeAllPeopleComponent((xyz.norrenix.intbee.databinding.ComponentSpreadAllPeopleTaskBinding) object, fieldId);
            case 5 :
                return onChangePendingFinishComponent((xyz.norrenix.intbee.databinding.ComponentSpreadPendingFinishBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePendingPayComponent(xyz.norrenix.intbee.databinding.ComponentPendingPayHintBinding PendingPayComponent, int fieldId) {
        // Only fieldId 0 marks the include's bit, from 0x1 for pay hint up to 0x20 for finish. Any
        // other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExclusiveTasksComponent(xyz.norrenix.intbee.databinding.ComponentSpreadExclusiveTasksBinding ExclusiveTasksComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendComponent(xyz.norrenix.intbee.databinding.ComponentSpreadRecommendTasksBinding RecommendComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePendingReviewComponent(xyz.norrenix.intbee.databinding.ComponentSpreadPendingReviewBinding PendingReviewComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllPeopleComponent(xyz.norrenix.intbee.databinding.ComponentSpreadAllPeopleTaskBinding AllPeopleComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePendingFinishComponent(xyz.norrenix.intbee.databinding.ComponentSpreadPendingFinishBinding PendingFinishComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no bit selects any work here;
            // every pass runs all six includes.
            mDirtyFlags = 0;
        }
        // Includes run in slot order, the same order that invalidateAll and hasPendingBindings
        // use.
        executeBindingsOn(pendingPayComponent);
        executeBindingsOn(exclusiveTasksComponent);
        executeBindingsOn(pendingReviewComponent);
        executeBindingsOn(pendingFinishComponent);
        executeBindingsOn(allPeopleComponent);
        executeBindingsOn(recommendComponent);
    }
}
