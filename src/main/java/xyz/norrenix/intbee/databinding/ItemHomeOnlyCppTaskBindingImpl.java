/*
 * Links a row layout to the bindings of its two included layouts, so they refresh, report pending
 * work and follow a lifecycle owner together with the parent. sIncludes tells mapBindings which
 * slots hold included layouts, and the constructor registers those as contained bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children. A change in a child reaches onFieldChange, which sets a bit in mDirtyFlags.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeOnlyCppTaskBindingImpl extends ItemHomeOnlyCppTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at index 0 contains both includes, which mapBindings fills into
        // slots 1 and 2 as bindings rather than views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_only_cpp_task", "view_home_feedback"},
            new int[] {1, 2},
            new int[] {xyz.norrenix.intbee.R.layout.item_only_cpp_task,
                xyz.norrenix.intbee.R.layout.view_home_feedback});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemHomeOnlyCppTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeOnlyCppTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observed slot per included binding, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (xyz.norrenix.intbee.databinding.ViewHomeFeedbackBinding) bindings[2]
            , (xyz.norrenix.intbee.databinding.ItemOnlyCppTaskBinding) bindings[1]
            );
        // setContainedBinding ties each child to this binding so the child's rebind requests are
        // routed through the row.
        setContainedBinding(this.feedbackView);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.taskCardView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the children too means a full refresh of the row also rebinds both included
        // layouts.
        taskCardView.invalidateAll();
        feedbackView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending changes makes the row pending even when this binding's own
        // mask is clear.
        if (taskCardView.hasPendingBindings()) {
            return true;
        }
        if (feedbackView.hasPendingBindings()) {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps lifecycle-aware data in the included layouts observed under
        // the same owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        taskCardView.setLifecycleOwner(lifecycleOwner);
        feedbackView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the feedback binding and slot 1 the task card; any other slot returns false
        // and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackView((xyz.norrenix.intbee.databinding.ViewHomeFeedbackBinding) object, fieldId);
            case 1 :
                return onChangeTaskCardView((xyz.norrenix.intbee.databinding.ItemOnlyCppTaskBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackView(xyz.norrenix.intbee.databinding.ViewHomeFeedbackBinding FeedbackView, int fieldId) {
        // Only field id 0 marks the row dirty; any other id leaves the mask unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskCardView(xyz.norrenix.intbee.databinding.ItemOnlyCppTaskBinding TaskCardView, int fieldId) {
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
        synchronized(this) {
            // The row applies no values of its own, so it clears the mask and then runs the
            // children: task card first, then feedback.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskCardView);
        executeBindingsOn(feedbackView);
    }
    // bits of the included bindings that still need rebinding; all set until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
