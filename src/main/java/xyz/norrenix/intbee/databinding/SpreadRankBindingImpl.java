/*
 * Concrete binding that keeps the click listener on lookMoreTv in step with the bound value.
 * setClickListener and setVariable both record the listener, mark it dirty and request a rebind.
 * executeBindings clears the mask under the lock and reassigns the listener whenever the listener
 * or the invalidate-all bit is set. spreadRankRv is passed to the superclass and is not written
 * here.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

/**
 * Binds layout_find_tab_spread_rank. Dirty bits: 0x1 clickListener, 0x2 invalidate-all.
 */
public class SpreadRankBindingImpl extends SpreadRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is located by id into slot 2; lookMoreTv fills slot 1 and has its tag cleared
        // in the constructor.
        sViewsWithIds.put(R.id.spreadRankRv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it before the first bind.
     */
    private long mDirtyFlags = -1L;

    public SpreadRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SpreadRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.lookMoreTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new listener before the rebind is queued.
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than clickListener changes nothing and returns false.
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            // A value that is not an OnClickListener throws ClassCastException here.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: setClickListener(null) sets 0x1, the 0x3 test passes and lookMoreTv's listener
        // is set to null, which removes any earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lookMoreTv.setOnClickListener(clickListener);
        }
    }
}
