/*
 * Fills an evaluation row inside a RoundWrapperView: content text, platform info text, user name,
 * a circular avatar and a cover image loaded through a corner adapter. Each of the five setters
 * stores its string, sets its own bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings copies and clears the bits, then pushes only changed values to their views; bit
 * 0x20 stands for a full refresh. The constructor maps six views and calls invalidateAll, so the
 * first pass fills all five bound views.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemTaskDetailEvaluationBindingImpl extends ItemTaskDetailEvaluationBinding  {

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
    private final xyz.norrenix.intbee.widget.RoundWrapperView mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): platformInfo
        flag 2 (0x4L): coverUrl
        flag 3 (0x8L): userIconUrl
        flag 4 (0x10L): content
        flag 5 (0x20L): invalidateAll
    flag mapping end*/

    public ItemTaskDetailEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root wrapper, 1 the avatar, 2 the user name, 3 the cover, 4 the
        // content and 5 the platform info, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTaskDetailEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No bound value is an observed object here, and
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.contentTv.setTag(null);
        this.coverIv.setTag(null);
        this.mboundView0 = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        this.mboundView0.setTag(null);
        this.platformInfoTv.setTag(null);
        this.userIconIv.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20. Values set before the first rebind are still
                // applied, because every mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means at least one view has not been updated yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 300 and 46 are compared as literals, and the matching setters pass the same literals
        // to notifyPropertyChanged.
        if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((String) variable);
        }
        else if (300 == variableId) {
            setPlatformInfo((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userIconUrl == variableId) {
            setUserIconUrl((String) variable);
        }
        else if (46 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.userName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }
    @Override
    public void setPlatformInfo(@Nullable String PlatformInfoTxt) {
        // The field, bit 0x2 and notified id 300 must stay matched with the 0x22 mask in
        // executeBindings.
        this.platformInfo = PlatformInfoTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.coverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setUserIconUrl(@Nullable String UserIconUrl) {
        this.userIconUrl = UserIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIconUrl);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String ContentTxt) {
        // Bit 0x10 pairs with the 0x30 mask that updates contentTv.
        this.content = ContentTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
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
            // Copying and clearing under the lock keeps any change made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies are read once after the flags are taken, so each view gets one consistent
        // value per pass.
        java.lang.String userName = this.userName;
        java.lang.String platformInfo = this.platformInfo;
        java.lang.String coverUrl = this.coverUrl;
        java.lang.String userIconUrl = this.userIconUrl;
        java.lang.String content = this.content;

        // Each mask is one property bit plus 0x20. For example, after only setCoverUrl the flags
        // are 0x4, so only the 0x24 check passes and only the cover reloads.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.contentTv, content);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null cover URL is still handed to the adapter, along with the fixed 4 and a null
            // last argument.
            ImageBindingAdapters.setCornerImageUrl(this.coverIv, coverUrl, 4, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.platformInfoTv, platformInfo);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The avatar uses the circular adapter, unlike the cover's corner adapter above.
            ImageBindingAdapters.setCircleImageUrl(this.userIconIv, userIconUrl, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.userNameTv, userName);
        }
    }
}
