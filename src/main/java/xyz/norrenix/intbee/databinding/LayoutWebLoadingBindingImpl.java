/*
 * Drives a web-loading overlay from one int status. It shows the progress image, the failure panel
 * or neither, hides the whole frame in one state, and wires the reload button. Each setter records
 * a dirty bit, announces its id and requests a rebind. executeBindings then applies only the parts
 * whose own bit, or the full-rebind bit, is set. No observable fields are registered, so state
 * changes reach the views only through the setters.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class LayoutWebLoadingBindingImpl extends LayoutWebLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout mboundView0;
    // bit 0: status, bit 1: click listener, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Only failIv and failTv are looked up by id, at slots 4 and 5. Slots 0 to 3 are the root
        // frame, failView, reloadBtn and loadingView.
        sViewsWithIds.put(R.id.failIv, 4);
        sViewsWithIds.put(R.id.failTv, 5);
    }

    public LayoutWebLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutWebLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[2]);
        failView.setTag(null);
        loadingView.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        reloadBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so there is never a change to handle here.
        return false;
    }

    @Override
    public void setStatus(int Status) {
        mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 2, which both masks in executeBindings include, so a
            // full rebind applies the status, the listener and the progress image.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (343 == variableId) {
            // 343 carries the status and 30 the listener. The status arrives boxed and is unboxed
            // by this cast.
            setStatus((Integer) variable);
        } else {
            if (30 != variableId) {
                return false;
            }
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int status = mStatus;
        View.OnClickListener clickListener = mClickListener;
        boolean failVisible = false;
        // 5 selects bits 0 and 2, and the 6 below selects bits 1 and 2.
        long statusChanged = 5L & dirtyFlags;
        boolean loadingVisible;
        boolean rootVisible;
        // status 0: loading, 1: hidden, 2: failed
        if (statusChanged != 0L) {
            // A status outside 0 to 2, such as 3, leaves both loading and failure hidden but keeps
            // the frame visible, since hidden is false.
            loadingVisible = status == 0;
            boolean hidden = status == 1;
            if (status == 2) {
                failVisible = true;
            }
            rootVisible = !hidden;
        } else {
            rootVisible = false;
            loadingVisible = false;
        }
        long listenerChanged = 6L & dirtyFlags;
        if (statusChanged != 0L) {
            // Status 1 hides the root frame, and its children disappear with it, so their own
            // flags being false needs no separate handling.
            ViewBindingAdapters.setVisible(failView, failVisible);
            ViewBindingAdapters.setVisible(loadingView, loadingVisible);
            ViewBindingAdapters.setVisible(mboundView0, rootVisible);
        }
        // The loading placeholder loads only on a full rebind, never on a later status change.
        if ((dirtyFlags & 4L) != 0L) {
            ImageBindingAdapters.setLoadProgressGif(loadingView, true);
        }
        if (listenerChanged != 0L) {
            // A null listener clears the reload button's click handler.
            reloadBtn.setOnClickListener(clickListener);
        }
    }
}
