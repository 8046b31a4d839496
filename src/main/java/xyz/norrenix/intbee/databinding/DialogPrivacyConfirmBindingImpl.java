/*
 * Implements the privacy-confirm binding by mapping the layout's three views into an array, then
 * applying the stored click listener to confirmBtn whenever it changes. Setters and invalidateAll
 * record bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * copies the flags, resets them to zero, and applies only the work those bits select. setVariable
 * routes a variable id to the matching setter, so generic callers can set the listener without
 * knowing the concrete type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class DialogPrivacyConfirmBindingImpl extends DialogPrivacyConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only privacyV is located by id, at index 2. The root and confirmBtn are reached through
        // their binding tags at indices 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyV, 2);
    }
    // views
    @NonNull
    private final xyz.norrenix.intbee.widget.RoundWrapperView mboundView0;

    public DialogPrivacyConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root RoundWrapperView, 1 is the confirm button, and 2 is the
        // privacy text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPrivacyConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used during mapping, leaving the views' tag fields empty.
        this.confirmBtn.setTag(null);
        this.mboundView0 = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so the listener is applied on the first rebind even if it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is the refresh flag, which executeBindings
                // treats like a listener change through its 0x3 mask. It also replaces the
                // all-ones starting value of mDirtyFlags.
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
        // clickListener must match the id passed to notifyPropertyChanged in setClickListener. Any
        // other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        // notifyPropertyChanged informs observers of the binding object, while requestRebind
        // schedules executeBindings to apply the value to the button.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset inside the lock, so a setter running at the same time sets a fresh bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers the listener bit and the refresh bit. For example, after setClickListener
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the button receives the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.confirmBtn.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
