/*
 * Binds four string values (user icon, time, content, user name) onto the views of a reply item
 * layout, and defers every view update to a batched pass. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object lock and updates only the views whose masks match. Bit 0x10 marks a full refresh.
 * invalidateAll sets it, and every view's mask includes it, so the first pass after construction
 * writes all four views.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogNoticeItemReplyBindingImpl extends DialogNoticeItemReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNoticeItemReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array with the tagged views;
        // slot 0 holds the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNoticeItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the references are held.
        this.mboundView0.setTag(null);
        this.messageV.setTag(null);
        this.timeV.setTag(null);
        this.userIconV.setTag(null);
        this.userNameV.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first
        // executeBindings pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it is enough, because every mask in
                // executeBindings contains 0x10, which makes any single-value bits already set
                // redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false and leaves the value unapplied; a value
        // of the wrong type fails its cast with ClassCastException.
        if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((java.lang.String) variable);
        }
        else if (429 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (261 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserIcon(@Nullable java.lang.String UserIcon) {
        this.mUserIcon = UserIcon;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is swapping
            // the flags out; a bit set after the swap stays for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given a local field count of 0, so there is never an observed
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, and flags set after this
            // point remain in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userIcon = this.mUserIcon;
        java.lang.String time = this.mTime;
        java.lang.String content = this.mContent;
        java.lang.String userName = this.mUserName;
        // Each mask pairs one value's bit with 0x10. For example, after only setTime, dirtyFlags
        // is 0x2: 0x2 & 0x14 is 0 but 0x2 & 0x12 is 0x2, so only timeV is rewritten.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageV, content);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeV, time);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Passes the icon string and the avatar placeholder drawable to the app's
                // circle-image adapter; the drawable is resolved through AppCompatResources from
                // the view's context on each pass.
                xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.userIconV, userIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userIconV.getContext(), xyz.norrenix.intbee.R.drawable.avatar_placeholder));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameV, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userIcon
        flag 1 (0x2L): time
        flag 2 (0x4L): content
        flag 3 (0x8L): userName
        flag 4 (0x10L): null
    flag mapping end*/
}
