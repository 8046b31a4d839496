/*
 * Implements the profile-tab utilities binding, which routes one click listener to six text
 * entries through a single reusable ClickListenerDelegate. setClickListener stores the listener,
 * sets its dirty bit and requests a rebind. executeBindings takes and clears the mask, points the
 * delegate at the current listener, creating it on first use, and hands the same delegate, or null
 * when no listener is set, to all six views.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class LayoutProfileTabUtilsBindingImpl extends LayoutProfileTabUtilsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only bgV and utilsLabel, slots 7 and 8, are found by id; the root and the six clickable
        // entries in slots 0 to 6 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgV, 7);
        sViewsWithIds.put(R.id.utilsLabel, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // reused wrapper around the bound click listener
    private ClickListenerDelegate mClickListener;
    /**
     * Bit 0x1 marks the click listener and 0x2 a full refresh set by invalidateAll;
     * executeBindings tests both with mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public LayoutProfileTabUtilsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // Nine slots: the root plus the eight views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutProfileTabUtilsBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.customTv.setTag(null);
        this.helpTv.setTag(null);
        this.inviteTv.setTag(null);
        this.invoiceTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myFollowTv.setTag(null);
        this.visitingTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // dirty flag 0 : clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        ClickListenerDelegate clickListenerDelegate = null;

        // The delegate is built only for a non-null listener; because it is kept in mClickListener
        // and its target is replaced in place, later listener changes reuse one object for all six
        // views.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            ClickListenerDelegate delegate = this.mClickListener;
            if (delegate == null) {
                delegate = new ClickListenerDelegate();
                this.mClickListener = delegate;
            }
            clickListenerDelegate = delegate.setListener(clickListener);
        }
        // Example: after setClickListener(null) the mask is 0x1, clickListenerDelegate stays null,
        // and all six views get a null listener while any existing delegate keeps its old target
        // but is no longer attached.
        if ((dirtyFlags & 0x3L) != 0) {
            this.customTv.setOnClickListener(clickListenerDelegate);
            this.helpTv.setOnClickListener(clickListenerDelegate);
            this.inviteTv.setOnClickListener(clickListenerDelegate);
            this.invoiceTv.setOnClickListener(clickListenerDelegate);
            this.myFollowTv.setOnClickListener(clickListenerDelegate);
            this.visitingTv.setOnClickListener(clickListenerDelegate);
        }
    }

    /**
     * Forwards clicks to whatever listener it currently holds, letting the binding swap the target
     * without creating a new OnClickListener.
     */
    public static class ClickListenerDelegate implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached on views the delegate was attached to, which happens only after
            // setListener was given a non-null listener.
            value.onClick(arg0);
        }

        public ClickListenerDelegate setListener(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
    }
}
