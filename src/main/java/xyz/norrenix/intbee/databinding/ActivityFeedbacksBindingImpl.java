/*
 * Concrete binding for the activity_feedbacks layout. The two listener setters mark bits 0x1 and
 * 0x2. executeBindings attaches the click listener to feedbackBtn and passes the back listener and
 * a fixed title to the included title binding. The refresh layout and the list are located by id
 * only and get no bound values here. Bit 0x4 is the full-rebind flag, and every check includes it.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFeedbacksBindingImpl extends ActivityFeedbacksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, feedbackBtn at 1, the included title at 2, and the id-only views
        // at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content_v2"},
            new int[] {2},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content_v2});
        // Views that have an id but no binding expression are mapped to their slots here; this is
        // how swipeRefreshLayout and recyclerView are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.recyclerView, 4);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x4 straight
     * away.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentV2Binding titleBinding;

    public ActivityFeedbacksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbacksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.feedbackBtn.setTag(null);
        this.titleBinding = (xyz.norrenix.intbee.databinding.LayoutTitleContentV2Binding) bindings[2];
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bit. That costs nothing, because
                // each mask in executeBindings (0x5, 0x4, 0x6) contains 0x4, so every block runs
                // anyway.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type throws ClassCastException from
        // the cast.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified now, but the view itself changes only later, in executeBindings.
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets setters that run during binding
            // queue their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;
        // Example: setClickListener alone leaves 0x1, so 0x5 matches and the listener is
        // reattached while the title blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.feedbackBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBinding.setTitle("我的反馈");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBinding.setBackListener(backListener);
        }
        // Runs the child after it has received its title and back listener.
        executeBindingsOn(titleBinding);
    }

}
