/*
 * Concrete binding for the title and content section. It maps four views, three of them through an
 * id table, and accepts title and content values. Its setters only store the value without marking
 * the mask or requesting a rebind, and executeBindings just clears the mask, so this class writes
 * to no view. The constructor still schedules a full pass through invalidateAll.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

// xyz.norrenix.intbee.databinding.LayoutTaskDetailDescSectionBindingImpl
public class LayoutTaskDetailDescSectionBindingImpl extends LayoutTaskDetailDescSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x4 is the full-refresh bit, and the setters set no bit at all.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutTaskDetailDescSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields a 4-slot array: index 0 is the root and indexes 1 to 3 come from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask makes hasPendingBindings return false after a pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction, 0x4 is the only value this mask is ever given.
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable final String Content) {
        this.content = Content;
    }

    @Override
    public void setTitle(@Nullable final String Title) {
        this.title = Title;
    }

    /**
     * Any id other than content and title returns false.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        boolean b = false;
        if (xyz.norrenix.intbee.BR.content == variableId) {
            this.setContent((String) o);
            b = true;
        } else if (xyz.norrenix.intbee.BR.title == variableId) {
            this.setTitle((String) o);
            b = true;
        }
        return b;
    }

    @Override
    protected boolean onFieldChange(final int i, final Object o, final int j) {
        return false;
    }

    static {
        // lineV, titleV and contentV map to slots 1, 2 and 3, and the root takes slot 0.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.lineV, 1);
        LayoutTaskDetailDescSectionBindingImpl.sViewsWithIds.put(R.id.titleV, 2);
        LayoutTaskDetailDescSectionBindingImpl.sViewsWithIds.put(R.id.contentV, 3);
    }

    private LayoutTaskDetailDescSectionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots 3, 1 and 2 become contentView, lineView and titleView.
        super(bindingComponent, root, 0, (TextView) array[3], (SuperTextView) array[1], (TextView) array[2]);
        // -1 holds until invalidateAll replaces it with 0x4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) array[0];
        // Only the root's tag is cleared, because the other three views are found by id.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
