/*
 * Binds a dialog layout whose root is a RoundWrapperView and whose three TextView buttons share
 * one click listener. The constructor maps the inflated tree into a four-slot array and hands
 * slots 3, 2 and 1 to the superclass as the cancel, delete and edit buttons. It then calls
 * invalidateAll so that a first binding pass runs. setClickListener, reached directly or through
 * setVariable, stores the listener, raises bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock and reattaches the listener when bit
 * 0x1 or 0x2 is set.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.widget.RoundWrapperView;

public class DialogTopicContentOperateBindingImpl extends DialogTopicContentOperateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RoundWrapperView mboundView0;

    public DialogTopicContentOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, 0 to 3, and the private constructor casts each one by
        // position. Slot 0 is the root and slots 1 to 3 are the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTopicContentOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared once mapBindings has found each view, so the views no longer
        // carry them.
        this.cancelBtn.setTag(null);
        this.deleteBtn.setTag(null);
        this.editBtn.setTag(null);
        this.mboundView0 = (RoundWrapperView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass. This applies
        // the listener once even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so earlier bits are dropped. That is
                // harmless because the 0x3 mask in executeBindings covers bit 0x2 as well.
                mDirtyFlags = 0x2L;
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
        // clickListener is the same id that setClickListener passes to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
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
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 is 0x1 | 0x2, so either a new listener or a full invalidation rebinds. All three
        // buttons get the same listener, and a null listener clears any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelBtn.setOnClickListener(clickListener);
            this.deleteBtn.setOnClickListener(clickListener);
            this.editBtn.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
