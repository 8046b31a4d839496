/*
 * Resolves the share screen's views and one included title bar binding, and on each rebind pushes
 * a fixed title and the back listener into that title bar. Two dirty bits drive this: 0x1 for the
 * back listener and 0x2 for a full refresh. Both are set and consumed under the object lock. The
 * constructor calls invalidateAll so the first pass writes both values.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewUserTaskShareBindingImpl extends ActivityNewUserTaskShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include lives inside the root at slot 0, with its binding in slot 1. Slots 2 to 7
        // come from the id table below, so the array has 8 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {1},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.posterCardRl, 2);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.posterIv, 3);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.qrCodeIv, 4);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.shareTitleTv, 5);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.shareTextTv, 6);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.shareRv, 7);
    }
    /**
     * The included title bar receives its title and back listener only through executeBindings,
     * not directly from callers.
     */
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding titleContent;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityNewUserTaskShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewUserTaskShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed child objects, which is why onFieldChange always
        // reports no change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.titleContent = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[1];
        // Registers the title bar as a child of this binding so its rebinds are driven through
        // this binding.
        setContainedBinding(this.titleContent);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x2, but the listener check uses the mask 0x3, so 0x2 &
                // 0x3 = 0x2 is non-zero and both title and listener are written.
                mDirtyFlags = 0x2L;
        }
        titleContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        // A null value still sets bit 0x1, so the next pass clears the title bar's listener too.
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        // The title is written only on a full refresh. After setBackListener alone, 0x1 & 0x2 = 0,
        // so the title is not rewritten.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleContent.setTitle("新人专区");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit triggers this, so the listener is pushed both on a full refresh and on a
            // listener change.
            this.titleContent.setBackListener(backListener);
        }
        // Flushes the title bar after its variables are set, so it sees the new values in the same
        // pass.
        executeBindingsOn(titleContent);
    }
    // dirty flags: 0x1 backListener, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
