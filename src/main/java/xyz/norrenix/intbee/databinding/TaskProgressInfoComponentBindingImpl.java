/*
 * Binds a task entity and a click listener onto the task progress info layout and drives an
 * included tag layout as a child binding. Setting the entity or the listener ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings then reads the entity's name, icons and three
 * label flags and pushes them to the views and to the child's setters. The child is kept in step
 * throughout: invalidateAll, hasPendingBindings and setLifecycleOwner forward to it, and each pass
 * ends by running its bindings.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.CpmTaskEntity;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class TaskProgressInfoComponentBindingImpl extends TaskProgressInfoComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; slot 6 holds the included layout_task_tag binding, which sits inside the
        // root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_task_tag"},
            new int[] {6},
            new int[] {R.layout.layout_task_tag});
        // lineV and lookupBtn have no expressions and are mapped by id into slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineV, 7);
        sViewsWithIds.put(R.id.lookupBtn, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTaskTagBinding taskTagBinding;

    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public TaskProgressInfoComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TaskProgressInfoComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clickView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included layout comes back from mapBindings as its own binding object, and
        // setContainedBinding registers it as this binding's child.
        this.taskTagBinding = (xyz.norrenix.intbee.databinding.LayoutTaskTagBinding) bindings[6];
        setContainedBinding(this.taskTagBinding);
        this.spreadChannelIcon.setTag(null);
        this.spreadChannelLabel.setTag(null);
        this.taskIcon.setTag(null);
        this.taskNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks used in executeBindings (0x5 and 0x6), so this one
                // bit redraws everything; the child is invalidated too so it redraws as well.
                mDirtyFlags = 0x4L;
        }
        taskTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since its views are part of this
        // layout.
        if (taskTagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.entity == variableId) {
            setEntity((xyz.norrenix.intbee.data.entity.CpmTaskEntity) variable);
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
    public void setEntity(@Nullable xyz.norrenix.intbee.data.entity.CpmTaskEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.entity);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle as this one.
        taskTagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock leaves bits set by a setter during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTaskName = null;
        CpmTaskEntity entity = mEntity;
        View.OnClickListener clickListener = mClickListener;
        boolean entityShowCpmLabel = false;
        java.lang.String entityAssignPlatformIcon = null;
        boolean entityShowCpsLabel = false;
        java.lang.String entityProductIcon = null;
        boolean entityShowCppLabel = false;
        boolean hasAssignPlatformIcon = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null entity the name and icons stay null and all three label flags stay
                // false, so the tags are turned off, both channel views hide and the task name
                // text is cleared.
                if (entity != null) {
                    entityTaskName = entity.getTaskName();
                    entityShowCpmLabel = entity.isShowCpmLabel();
                    entityShowCpsLabel = entity.isShowCpsLabel();
                    entityShowCppLabel = entity.isShowCppLabel();
                    entityAssignPlatformIcon = entity.getAssignPlatformIcon();
                    entityProductIcon = entity.getProductIcon();
                }
                // The platform icon URL decides visibility of both the icon and its label; null or
                // empty hides both.
                hasAssignPlatformIcon = !TextUtils.isEmpty(entityAssignPlatformIcon);
        }

        // Mask 0x6 is the listener bit plus the invalidate bit, so an entity change alone leaves
        // the listener as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clickView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Measuring, promotion and reward take the Cpp, Cpm and Cps flags in that order; the
            // child applies them when executeBindingsOn runs at the end of this pass.
            this.taskTagBinding.setMeasuring(entityShowCppLabel);
            this.taskTagBinding.setPromotion(entityShowCpmLabel);
            this.taskTagBinding.setReward(entityShowCpsLabel);
            ViewBindingAdapters.setVisible(this.spreadChannelIcon, hasAssignPlatformIcon);
            // The URL is still passed when it is empty, after the visibility call above has hidden
            // the icon.
            ImageBindingAdapters.setCircleImageUrl(this.spreadChannelIcon, entityAssignPlatformIcon, null);
            ViewBindingAdapters.setVisible(this.spreadChannelLabel, hasAssignPlatformIcon);
            ImageBindingAdapters.setCornerImageUrl(this.taskIcon, entityProductIcon, 8, null);
            TextViewBindingAdapter.setText(this.taskNameView, entityTaskName);
        }
        // Runs the child's pending bindings after the setters above, so parent and child views are
        // updated in the same pass.
        executeBindingsOn(taskTagBinding);
    }
}
