/*
 * Implements the pending-task tab binding: six setters record values and set bits in mDirtyFlags,
 * and executeBindings pushes the changed values into the views. The pending payment count becomes
 * both a label and the visibility of its container, and one click listener is shared by three
 * buttons. paddingBottom sets the height of a trailing Space. The constructor maps the inflated
 * views into an 11-slot array, hands nine to the parent and keeps the root and the Space, then
 * calls invalidateAll to force a full first pass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

/**
 * Bit layout of mDirtyFlags: 0x1 paddingBottom, 0x2 taskCountTxt, 0x4 clickListener, 0x8
 * showInvitePager, 0x10 pendingPayCount, 0x20 showPager, 0x40 full invalidation.
 */
public class ComponentTaskTabPendingBindingImpl extends ComponentTaskTabPendingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleV and hintTv carry ids but no expressions, so they take fixed slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleV, 9);
        sViewsWithIds.put(R.id.hintTv, 10);
    }
    // views
    @NonNull
    private final xyz.norrenix.intbee.widget.RoundWrapperView mboundView0;
    /**
     * Its height follows paddingBottom.
     */
    @NonNull
    private final android.widget.Space mboundView8;

    public ComponentTaskTabPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentTaskTabPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // hintTv and titleV (slots 10 and 9) get no setTag(null) below, because they were found by
        // id rather than by tag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (xyz.norrenix.intbee.widget.CustomBanner) bindings[4]
            , (xyz.norrenix.intbee.widget.CustomBanner) bindings[3]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.countTv.setTag(null);
        this.invitePagerV.setTag(null);
        this.mboundView0 = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.Space) bindings[8];
        this.mboundView8.setTag(null);
        this.pagerV.setTag(null);
        this.pendingPayContainer.setTag(null);
        this.pendingPayDetailBtn.setTag(null);
        this.taskCountV.setTag(null);
        this.trustBtn.setTag(null);
        setRootTag(root);
        // Sets 0x40 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x40. Every mask in executeBindings includes
                // 0x40, so the next pass refreshes every bound view.
                mDirtyFlags = 0x40L;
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

    /**
     * paddingBottom and pendingPayCount take Integer, and showInvitePager and showPager take
     * Boolean. Passing null for any of them throws NullPointerException on unboxing. Unknown ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type throws ClassCastException before any state changes.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.paddingBottom == variableId) {
            setPaddingBottom((java.lang.Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskCountTxt == variableId) {
            setTaskCountTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.showInvitePager == variableId) {
            setShowInvitePager((java.lang.Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.pendingPayCount == variableId) {
            setPendingPayCount((java.lang.Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.showPager == variableId) {
            setShowPager((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaddingBottom(int PaddingBottom) {
        // Each setter stores the field, sets its bit under the lock that executeBindings uses,
        // notifies property observers and schedules a rebind. The setters differ only in their bit
        // and BR id.
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.paddingBottom);
        super.requestRebind();
    }

    @Override
    public void setTaskCountTxt(@Nullable java.lang.CharSequence TaskCountTxt) {
        this.mTaskCountTxt = TaskCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskCountTxt);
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
    public void setShowInvitePager(boolean ShowInvitePager) {
        this.mShowInvitePager = ShowInvitePager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showInvitePager);
        super.requestRebind();
    }

    @Override
    public void setPendingPayCount(int PendingPayCount) {
        // Bit 0x10. Negative counts pass through and simply hide the container, since only values
        // above 0 show it.
        this.mPendingPayCount = PendingPayCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.pendingPayCount);
        super.requestRebind();
    }

    @Override
    public void setShowPager(boolean ShowPager) {
        this.mShowPager = ShowPager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showPager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setter called while this pass runs is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int paddingBottom = this.mPaddingBottom;
        java.lang.CharSequence taskCountTxt = this.mTaskCountTxt;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        boolean showInvitePager = this.mShowInvitePager;
        int pendingPayCount = this.mPendingPayCount;
        boolean showPager = this.mShowPager;
        boolean stringValueOfPendingPayCountPendingPayCount0 = false;
        java.lang.String stringValueOfPendingPayCount = null;

        // Example: pendingPayCount 3 gives "待支付测品：3个" and shows pendingPayContainer; 0 gives
        // "待支付测品：0个" and hides it.
        if ((dirtyFlags & 0x50L) != 0) {
                stringValueOfPendingPayCount = ("待支付测品：" + pendingPayCount);
                stringValueOfPendingPayCountPendingPayCount0 = (pendingPayCount) > 0;
                stringValueOfPendingPayCount = stringValueOfPendingPayCount + ("个");
        }

        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, stringValueOfPendingPayCount);
            // Visibility depends on the count > 0 test computed above, not on the text.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.pendingPayContainer, stringValueOfPendingPayCountPendingPayCount0);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.invitePagerV, showInvitePager);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Sets the Space's height, so the tab's bottom gap follows paddingBottom.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setViewHeight(this.mboundView8, paddingBottom);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.pagerV, showPager);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // One listener serves all three views, so it has to tell them apart itself, for
            // example by view id.
            this.pendingPayDetailBtn.setOnClickListener(clickListener);
            this.taskCountV.setOnClickListener(clickListener);
            this.trustBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskCountV, taskCountTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
