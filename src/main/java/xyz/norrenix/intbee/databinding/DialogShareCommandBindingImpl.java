/*
 * Implements the share-command binding. All ten layout views carry binding tags, so each is found
 * by tag and none by id. Each of the eight setters stores its value, sets its own bit in
 * mDirtyFlags under the instance lock and requests a rebind. invalidateAll sets bit 0x100, which
 * every mask in executeBindings includes. executeBindings snapshots and clears the bits, then for
 * each set bit loads images, shows or hides the three tag views, sets texts and attaches the
 * shared click listener. setVariable dispatches variable ids to the matching setter.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogShareCommandBindingImpl extends DialogShareCommandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because each view used here is reached through its binding tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogShareCommandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root FrameLayout, and 1 to 9 are userIconIv, titleTv, taskIconIv,
        // taskNameTv, measuringTagTv, promotionTagTv, rewardTagTv, openBtn and closeIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogShareCommandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags after mapping, leaving each view's tag field empty.
        this.closeIv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.measuringTagTv.setTag(null);
        this.openBtn.setTag(null);
        this.promotionTagTv.setTag(null);
        this.rewardTagTv.setTag(null);
        this.taskIconIv.setTag(null);
        this.taskNameTv.setTag(null);
        this.titleTv.setTag(null);
        this.userIconIv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view receives its initial state even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the refresh bit. Replacing the flags with it makes every block in
                // executeBindings run, since each mask is 0x100 plus one value bit.
                mDirtyFlags = 0x100L;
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
        // Ids are compared one at a time. An id that matches none returns false and leaves state
        // unchanged.
        if (xyz.norrenix.intbee.BR.taskIcon == variableId) {
            setTaskIcon((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasCpm == variableId) {
            // The cast to primitive boolean unboxes, so null for hasCpm, hasCpp or hasCps throws a
            // NullPointerException.
            setHasCpm((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasCpp == variableId) {
            setHasCpp((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasCps == variableId) {
            setHasCps((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserIcon(@Nullable java.lang.String UserIcon) {
        this.userIcon = UserIcon;
        // Bit numbers do not follow setter order: userIcon is 0x2 while taskIcon is 0x1. The masks
        // in executeBindings use this same mapping.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setTaskIcon(@Nullable java.lang.String TaskIcon) {
        this.taskIcon = TaskIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskIcon);
        super.requestRebind();
    }
    @Override
    public void setTaskName(@Nullable java.lang.String TaskName) {
        this.taskName = TaskName;
        // taskName uses the highest value bit, 0x80, so its mask in executeBindings is 0x180.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.userName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setHasCpm(boolean HasCpm) {
        // There is no equality check, so the bit is set even when the value is unchanged, and the
        // visibility is reapplied on the next pass.
        this.hasCpm = HasCpm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasCpm);
        super.requestRebind();
    }
    @Override
    public void setHasCpp(boolean HasCpp) {
        this.hasCpp = HasCpp;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasCpp);
        super.requestRebind();
    }
    @Override
    public void setHasCps(boolean HasCps) {
        this.hasCps = HasCps;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasCps);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, then read the values outside it. A setter that races
        // with this pass sets its bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskIcon = this.taskIcon;
        java.lang.String userIcon = this.userIcon;
        java.lang.String userName = this.userName;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean hasCpm = this.hasCpm;
        boolean hasCpp = this.hasCpp;
        boolean hasCps = this.hasCps;
        java.lang.String taskName = this.taskName;
        // Stays null unless the userName bit or the refresh bit is set. The titleTv block below
        // uses the same 0x104 mask, so it never writes this null.
        java.lang.String userNameJavaLangStringGiveYouSharedATaskStringMBindingComponent = null;
        if ((dirtyFlags & 0x101L) != 0) {

            // Runs for taskIcon (0x1) or a refresh, passing taskIcon together with the further
            // arguments 8 and null.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.taskIconIv, taskIcon, 8, null);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                    // String concatenation turns a null userName into the text "null" followed by
                    // the suffix.
                    userNameJavaLangStringGiveYouSharedATaskStringMBindingComponent = userName + "给你分享了一个任务";
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The same listener serves closeIv and openBtn, so a handler distinguishes them by the
            // clicked View.
            this.closeIv.setOnClickListener(clickListener);
            this.openBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Mask 0x120 pairs hasCpp (bit 5) with measuringTagTv. For example, after
            // setHasCpp(true) the flags are 0x20, and 0x20 & 0x120 = 0x20, while 0x20 & 0x110 and
            // 0x20 & 0x140 are 0, so only this visibility changes.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.measuringTagTv, hasCpp);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // hasCpm (0x10) controls promotionTagTv.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.promotionTagTv, hasCpm);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // hasCps (0x40) controls rewardTagTv.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.rewardTagTv, hasCps);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // taskName (0x80) is written as plain text into taskNameTv, and null passes straight
            // to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameTv, taskName);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Uses the string built above, so titleTv updates whenever userName changes or the
            // binding is refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, userNameJavaLangStringGiveYouSharedATaskStringMBindingComponent);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // userIcon (0x2) goes to the circular-image adapter with null as its final argument.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.userIconIv, userIcon, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskIcon
        flag 1 (0x2L): userIcon
        flag 2 (0x4L): userName
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): hasCpm
        flag 5 (0x20L): hasCpp
        flag 6 (0x40L): hasCps
        flag 7 (0x80L): taskName
        flag 8 (0x100L): null
    flag mapping end*/
}
