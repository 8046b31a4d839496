/*
 * Binds the invite-register screen: a root FrameLayout containing an included title-bar binding, a
 * poster pager and a row of share and save layouts. backListener sets bit 0x1 of mDirtyFlags,
 * clickListener sets bit 0x2 and invalidateAll sets bit 0x4, and each is followed by a rebind
 * request. executeBindings clears those bits, then passes the click listener to five share and
 * save layouts and to the title bar. On a full invalidate it also gives the title bar fixed title
 * and right-hand texts, and it passes the back listener to the title bar. Last, it runs the title
 * bar's own pending bindings, and the included binding also follows this binding's lifecycle
 * owner.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class ActivityInviteRegisterBindingImpl extends ActivityInviteRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all, with the title include in slot 6 under root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {6},
            new int[] {R.layout.layout_title_content});
        // Views with ids but no expressions: the pager goes to slot 7 and shareLayout to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customBanner, 7);
        sViewsWithIds.put(R.id.shareLl, 8);
    }
    // views
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityInviteRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInviteRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order: shareWeixinLayout comes from slot
        // 1, sharePy 2, shareSina 3, shareQq 4 and save 5. All of them are LinearLayouts, so a
        // mismatch would compile and fill the wrong field.
        super(bindingComponent, root, 0
            , (xyz.norrenix.intbee.ui.inviteregister.viewpage.PosterViewPager) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView6 = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[6];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView6);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveLayout.setTag(null);
        this.sharePyLayout.setTag(null);
        this.shareQqLayout.setTag(null);
        this.shareSinaLayout.setTag(null);
        this.shareWeixinLayout.setTag(null);
        setRootTag(root);
        // Sets only 0x4, so the first pass applies the fixed texts and pushes both listeners while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this binding's own flags
        // are zero.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // backListener and clickListener must match the ids the setters notify. Other ids return
        // false.
        if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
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
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title bar is given the same owner, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a bit set after this point waits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x6 is the clickListener bit 0x2 plus the full-invalidate bit 0x4. shareLayout is
        // not among the views that receive the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView6.setClickListener(clickListener);
            this.saveLayout.setOnClickListener(clickListener);
            this.sharePyLayout.setOnClickListener(clickListener);
            this.shareQqLayout.setOnClickListener(clickListener);
            this.shareSinaLayout.setOnClickListener(clickListener);
            this.shareWeixinLayout.setOnClickListener(clickListener);
        }
        // The texts are constants, so only a full invalidate (0x4) reapplies them; a setter alone
        // never does.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView6.setTitle("邀请好友");
            this.mboundView6.setRightTxt("邀请明细");
        }
        // Worked case: setBackListener alone gives 0x1. Both 0x1 & 0x6 and 0x1 & 0x4 are 0, so
        // only this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView6.setBackListener(backListener);
        }
        // Runs the title bar's pending bindings in this same pass, after its texts and listeners
        // were assigned above.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
