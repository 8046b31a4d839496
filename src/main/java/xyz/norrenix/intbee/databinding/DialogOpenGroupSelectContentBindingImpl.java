/*
 * Binds a blog name, a click listener and an enable value onto a dialog with a close button, a
 * confirm button and a text view. Each setter stores its value, sets its dirty bit, notifies
 * observers and requests a rebind; executeBindings swaps the bits out under the lock and applies
 * only what changed. The enable value drives both the confirm button's enabled state and its
 * alpha, which is 1.0 when enabled and 0.5 otherwise. Bit 0x8, set by invalidateAll, is part of
 * every mask, so one pass refreshes everything.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class DialogOpenGroupSelectContentBindingImpl extends DialogOpenGroupSelectContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is found by id rather than by layout tag; it takes slot 4, after
        // tagged slots 0 to 3, and receives no bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogOpenGroupSelectContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, the close button at 1, the text view at 2, the
        // confirm button at 3 and the recycler view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOpenGroupSelectContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.closeBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot-2 text view has no public field in the base class; it is held here only to
        // receive the blog name text.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This full-refresh bit is part of the 0x9, 0xa and 0xc masks below, so every
                // binding runs.
                mDirtyFlags = 0x8L;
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
        if (xyz.norrenix.intbee.BR.blogName == variableId) {
            setBlogName((java.lang.String) variable);
        }
        else if (174 == variableId) {
            setEnable((java.lang.Boolean) variable);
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
    public void setBlogName(@Nullable java.lang.String BlogName) {
        this.mBlogName = BlogName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.blogName);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setEnable(@Nullable java.lang.Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blogName = this.mBlogName;
        java.lang.String blogNameAndroidStringAccountSBlogName = null;
        java.lang.Boolean enable = this.mEnable;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        float enableFloat0Point5FFloat1Point0F = 0f;

        if ((dirtyFlags & 0x9L) != 0) {
                // With Java string concatenation, a null blogName still yields the prefix followed
                // by the text null rather than an exception.
                blogNameAndroidStringAccountSBlogName = "\u8d26\u53f7\uff1a" + blogName;
        }
        // Example: calling setEnable(false) after a pass gives dirtyFlags 0x2. Then 0x2 & 0xa is
        // non-zero and safeUnbox gives false, so bit 0x10 is added and alpha becomes 0.5. The 0x9
        // and 0xc masks miss, so the text and the listeners are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {

                // read enable
                enable = this.mEnable;
                // read androidx.databinding.ViewDataBinding.safeUnbox(enable)
                boolean enableAndroidDatabindingViewDataBindingSafeUnboxEnable = false;
                if ((dirtyFlags & 0xaL) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(enable)
                        enableAndroidDatabindingViewDataBindingSafeUnboxEnable = androidx.databinding.ViewDataBinding.safeUnbox(enable);
                        if((dirtyFlags & 0xaL) != 0) {
                            if(enableAndroidDatabindingViewDataBindingSafeUnboxEnable) {
                                    // These bits record which branch of the enable ternary was
                                    // taken; they are set only in the local copy and never reach
                                    // mDirtyFlags.
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(enable) ? 1.0f : 0.5f
                        enableFloat0Point5FFloat1Point0F = (enableAndroidDatabindingViewDataBindingSafeUnboxEnable) ? 1.0f : 0.5f;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blogNameAndroidStringAccountSBlogName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same listener receives clicks from both buttons, so it has to tell them apart by
            // the View it is given.
            this.closeBtn.setOnClickListener(clickListener);
            this.confirmBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // View.setAlpha is available from API 11, hence the guard; below that level only the
            // enabled state changes.
            if(getBuildSdkInt() >= 11) {
                this.confirmBtn.setAlpha(enableFloat0Point5FFloat1Point0F);
            }
            // safeUnbox makes a null enable disable the button, which matches the 0.5 alpha chosen
            // above.
            this.confirmBtn.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(enable));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blogName
        flag 1 (0x2L): enable
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(enable) ? 1.0f : 0.5f
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(enable) ? 1.0f : 0.5f
    flag mapping end*/
}
