/*
 * Implements the network-error binding by recording changed inputs as bits in mDirtyFlags and
 * applying only those changes when a rebind runs. Each setter stores its value, sets its bit under
 * the object lock and requests a rebind. executeBindings takes and clears the mask in one locked
 * step, then maps status to the visibility of the failure view, loading image and root frame,
 * calls the progress-image adapter and installs the reload listener.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class LayoutPageNetworkErrorBindingImpl extends LayoutPageNetworkErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, with their slot in the bindings array;
     * bound views are found through layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.failIv, 4);
        sViewsWithIds.put(R.id.failTv, 5);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 marks status, 0x2 the click listener and 0x4 a full refresh; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutPageNetworkErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // Walks the inflated tree once and fills six slots, 0 to 5, which the private constructor
        // casts to the view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutPageNetworkErrorBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find the bound views, now that each is held in a field.
        this.failView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reloadBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (xyz.norrenix.intbee.BR.status == variableId) {
            // The cast unboxes the value, so it must be passed as a non-null Integer.
            setStatus((int) variable);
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
    public void setStatus(int Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.status);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // dirty flag 0 : status
        int status = this.status;
        View.OnClickListener clickListener = this.clickListener;
        boolean failViewVisible = false;
        boolean loadingViewVisible = false;
        boolean rootVisible = false;

        // status 0 shows the loading view, 2 the failure view, 1 hides the whole layout
        if ((dirtyFlags & 0x5L) != 0) {
            loadingViewVisible = status == 0;
            failViewVisible = status == 2;
            rootVisible = status != 1;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setVisible(this.failView, failViewVisible);
            ViewBindingAdapters.setVisible(this.loadingView, loadingViewVisible);
            ViewBindingAdapters.setVisible(this.mboundView0, rootVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh sets 0x4, so this adapter runs once per invalidateAll, not on
            // each status change.
            ImageBindingAdapters.setLoadProgressGif(this.loadingView, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.reloadBtn.setOnClickListener(clickListener);
        }
    }
}
