/*
 * Turns count into a label on countView and attaches clickListener to lookupButton. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the lock, notifies observers and requests a
 * rebind. executeBindings then takes and clears the flags and updates only the views whose own bit
 * or the full-rebind bit 0x4 is set. The hint view is reached by id and is not bound to any value.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComponentPendingPayHintBindingImpl extends ComponentPendingPayHintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // hintTv is mapped by id to slot 3. Slots 1 and 2 are the tagged count view and button,
        // and slot 0 is the root.
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.hintTv, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ComponentPendingPayHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentPendingPayHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        // Only the tagged views have their tags cleared. hintView keeps its own.
        this.countView.setTag(null);
        this.lookupButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so the first pass sets both the
                // label and the listener.
                mDirtyFlags = 0x4L;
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
        // An id that matches neither variable returns false and stores nothing.
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.count == variableId) {
            // Casting Object to int unboxes an Integer, so a null value throws
            // NullPointerException and any other type throws ClassCastException.
            setCount((int) variable);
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
            // Flag 0 is only ORed in, so setting the listener twice before the rebind still costs
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.count);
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
            // Read and clear under the lock, so a setter running during this pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        int countInt1 = this.count;
        java.lang.String countViewJavaLangStringAndCountAndCountViewAndroidStringInt1DefaultValueAndCountViewAndroidStringInt1 = null;

        // 0x5 means clickListener or full rebind, and 0x6 means count or full rebind. After only
        // setCount the flags are 0x2, so the button's listener is left alone.
        long dirtyFlagsAny4L = dirtyFlags & 0x5L;
        long dirtyFlagsAny6L = dirtyFlags & 0x6L;
        if ((dirtyFlagsAny6L) != 0) {
            // The label is built only when count changed: for count 3 it is the fixed prefix, then
            // "3", then the fixed suffix. Negative values are printed as they are.
            countViewJavaLangStringAndCountAndCountViewAndroidStringInt1DefaultValueAndCountViewAndroidStringInt1 = "待支付测品："+ countInt1+"个";
        }
        if ((dirtyFlagsAny6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countViewJavaLangStringAndCountAndCountViewAndroidStringInt1DefaultValueAndCountViewAndroidStringInt1);
        }
        if ((dirtyFlagsAny4L) != 0) {
            // A null clickListener is passed straight through, which removes any listener the
            // button had.
            this.lookupButton.setOnClickListener(clickListener);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
