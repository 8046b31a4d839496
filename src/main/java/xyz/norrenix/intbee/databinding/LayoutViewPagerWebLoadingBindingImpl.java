/*
 * Shows a loading image or a failure panel with a reload button, or sets the whole layout
 * invisible, depending on an int status. setStatus and setClickListener each set a dirty bit and
 * request a rebind. executeBindings reads and clears the bits under the lock, derives three
 * visibility flags from status and applies them, then sets the reload button's listener. On a full
 * rebind (bit 0x4) it also passes true to ImageBindingAdapters.setLoadProgressGif for the loading
 * image.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class LayoutViewPagerWebLoadingBindingImpl extends LayoutViewPagerWebLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only failIv and failTv are found by id, in slots 4 and 5. The root and slots 1 to 3 are
        // found by binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.failIv, 4);
        sViewsWithIds.put(R.id.failTv, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutViewPagerWebLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5: the root, failView, reloadBtn, loadingView, failIv and
        // failTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutViewPagerWebLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.failView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reloadBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both the status and the listener masks. A full rebind
                // therefore reapplies everything and also runs the progress-image step, which no
                // single setter triggers.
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
        // status arrives as an Integer and is unboxed by setStatus, so a null value for this id
        // throws NullPointerException.
        if (xyz.norrenix.intbee.BR.status == variableId) {
            setStatus((java.lang.Integer) variable);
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
        // Each setter stores the field, sets its bit under the lock, notifies observers, then
        // requests a rebind that applies the value later.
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
        // Fields are read after the flags are taken, so a setter running mid-pass sets a new bit
        // and gets its own pass.
        int itemStatus = this.status;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean isFailed = false;
        boolean isLoading = false;
        boolean isNotStatusOne = false;

        // Status 0 makes isLoading and isNotStatusOne true, and status 2 makes isFailed and
        // isNotStatusOne true. Status 1 makes all three false. Any other value, such as 3, makes
        // only isNotStatusOne true.
        if ((dirtyFlags & 0x5L) != 0) {
            // read itemStatus == 0
            isLoading = (itemStatus) == (0);
            // read itemStatus == 2
            isFailed = (itemStatus) == (2);
            // read itemStatus != 1
            isNotStatusOne = (itemStatus) != (1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setVisible(this.failView, isFailed);
            ViewBindingAdapters.setVisible(this.loadingView, isLoading);
            // The root's own flag follows isNotStatusOne, so for status 1 the whole layout
            // receives false whatever its children's flags are.
            ViewBindingAdapters.setVisible(this.mboundView0, isNotStatusOne);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, that is on the constructor's first pass and after
            // later invalidateAll calls, never on a status change alone.
            ImageBindingAdapters.setLoadProgressGif(this.loadingView, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener clears the reload button's click handler.
            this.reloadBtn.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): all (invalidateAll)
    flag mapping end*/
}
