/*
 * Concrete binding for the audit item: it pulls the root ConstraintLayout and five child views out
 * of the inflated tree and writes time, title, value and status into their TextViews. Each setter
 * stores its string, sets its own dirty bit, notifies property listeners and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and updates only the views
 * whose own bit or the full-refresh bit 0x10 is set. The bits are time 0x1, title 0x2, value 0x4
 * and status 0x8.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ItemHongbaoAuditBindingImpl extends ItemHongbaoAuditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // lineV is the only view looked up by id, stored in slot 5; mapBindings places the other
        // views in slots 0 to 4.
        sViewsWithIds.put(R.id.lineV, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHongbaoAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHongbaoAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 5 line, 4 status, 2 time, 1 title and 3 value, matching the parameter order
        // of the parent constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the bound views are cleared once the views are captured; the line view is left
        // as it is.
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 63 and 133 are compared as literal values, so they must stay equal to the ids that
        // setTime and setStatus pass to notifyPropertyChanged.
        if (63 == variableId) {
            setTime((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.value == variableId) {
            setValue((String) variable);
        }
        else if (133 == variableId) {
            setStatus((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable String CreateTime) {
        this.mTime = CreateTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.value);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable String Hint) {
        this.mStatus = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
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
        java.lang.String time = mTime;
        java.lang.String title = mTitle;
        java.lang.String value = mValue;
        java.lang.String status = mStatus;
        // Each view tests its own bit ORed with 0x10; after setStatus alone the flags are 0x8, so
        // 0x8 & 0x18 updates status while 0x8 & 0x11 skips time.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, status);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
    }
    /**
     * The initializer sets every bit, but it runs before the constructor body, whose invalidateAll
     * replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): title
        flag 2 (0x4L): value
        flag 3 (0x8L): status
        flag 4 (0x10L): null
    flag mapping end*/
}
