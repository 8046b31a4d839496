/*
 * Concrete reply-item binding that moves five values from their setters into the avatar, user
 * name, owner marker, message and time views. Each setter stores its value, sets its own bit and
 * requests a rebind. executeBindings copies and clears the bits, then rewrites only the views
 * whose bit or the full-refresh bit 0x20 is set. setVariable is the generic entry point that
 * dispatches a variable id to the matching setter.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemTopicContentReplyBindingImpl extends ItemTopicContentReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;

    public ItemTopicContentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 avatar, 2 user name, 3 the SuperTextView, 4 message and 5 time; the
        // casts below must follow these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTopicContentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        // The views handed to super are stored there first, and their tags are cleared here
        // afterward.
        this.messageView.setTag(null);
        this.timeView.setTag(null);
        this.userIconView.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass writes all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each id must equal the one its setter passes to notifyPropertyChanged: 429 time, 199
        // owner.
        if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((String) variable);
        }
        else if (429 == variableId) {
            setTime((String) variable);
        }
        else if (199 == variableId) {
            // Unboxing a null variable here throws NullPointerException.
            setOwner((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable String TimeTxt) {
        this.mTime = TimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }
    @Override
    public void setUserIcon(@Nullable String UserIcon) {
        this.mUserIcon = UserIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }
    @Override
    public void setOwner(boolean Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.message);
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
            // Copying and clearing under the lock lets a setter that runs during this pass leave
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userIcon = mUserIcon;
        java.lang.String time = mTime;
        boolean owner = mOwner;
        java.lang.String message = mMessage;
        java.lang.String userName = mUserName;
        // Each mask ORs the value's own bit with 0x20, so invalidateAll refreshes every view.
        // Example: setTime followed by setMessage before a pass gives 0xA, and only timeView and
        // messageView are rewritten.
        boolean userIconChanged = (dirtyFlags & 0x21L) != 0;
        boolean timeChanged = (dirtyFlags & 0x22L) != 0;
        boolean ownerChanged = (dirtyFlags & 0x24L) != 0;
        long userNameChanged = (dirtyFlags & 0x30L);
        if (ownerChanged) {
            // The SuperTextView is shown or hidden from the owner flag through
            // ViewBindingAdapters.setVisible.
            ViewBindingAdapters.setVisible(this.mboundView3, owner);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        if (timeChanged) {
            TextViewBindingAdapter.setText(this.timeView, time);
        }
        if (userIconChanged) {
            // The avatar goes through the circular image adapter, with null as the final argument.
            ImageBindingAdapters.setCircleImageUrl(this.userIconView, userIcon, null);
        }
        if (userNameChanged != 0) {
            TextViewBindingAdapter.setText(this.userNameView, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: userIcon
        0x2L: time
        0x4L: owner
        0x8L: message
        0x10L: userName
        0x20L: null (invalidate all)
    flag mapping end*/
}
