/*
 * Keeps the detail-header views in step with six bindable values by tracking changes in a bitmask.
 * Each setter stores its value, ORs in its own bit under the object lock, notifies observers and
 * requests a rebind. executeBindings then snapshots and clears the mask and touches only the views
 * whose inputs changed. Visibility of the follow button and followed label comes from combining
 * followed with self. The back item gets a reusable click listener that wraps the OnBackListener.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComponentContentDetailHeaderBindingImpl extends ComponentContentDetailHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is found through its binding tag, filling the eight
        // array slots indexed in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.coorchice.library.SuperTextView followedLabel;
    // listeners
    @Nullable
    private BackClickListener backClickListener;

    public ComponentContentDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentContentDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.followBtn.setTag(null);
        this.iconV.setTag(null);
        this.leftItem.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followedLabel = (com.coorchice.library.SuperTextView) bindings[4];
        this.followedLabel.setTag(null);
        this.moreBtn.setTag(null);
        this.repostBtn.setTag(null);
        this.userNameV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every block that writes a view tests a mask
                // containing it, so after this call the next pass rewrites all views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id to the matching typed setter and returns false for an
        // unknown id. A value of the wrong type for a known id fails the cast. Null for followed
        // or self fails on unboxing.
        if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((String) variable);
        }
        else if (176 == variableId) {
            setFollowed((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (214 == variableId) {
            setSelf((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserIcon(@Nullable String UserIcon) {
        this.userIcon = UserIcon;
        synchronized(this) {
            // Bit layout: userIcon 0x1, followed 0x2, userName 0x4, clickListener 0x8,
            // backListener 0x10, self 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setFollowed(boolean Followed) {
        this.followed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable CharSequence UserName) {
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
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setSelf(boolean Self) {
        this.self = Self;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another rebind, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userIcon = this.userIcon;
        boolean followed = this.followed;
        java.lang.CharSequence userName = this.userName;
        android.view.View.OnClickListener clickListener = this.clickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        boolean self = this.self;
        boolean notFollowed = false;
        BackClickListener backClick = null;
        boolean notSelf = false;
        boolean showFollowBtn = false;
        boolean showFollowedLabel = false;

        // Mask 0x62 covers followed, self and full refresh, which are the inputs to both
        // follow-state visibilities.
        if ((dirtyFlags & 0x62L) != 0) {
            // branch bits 0x100/0x400 mark that "self" is needed for the visibility below
            dirtyFlags |= followed ? 0x400L : 0x200L;
            notFollowed = !followed;
            dirtyFlags |= notFollowed ? 0x100L : 0x80L;
        }
        // Runs when the back listener or full refresh is dirty. With a null listener, backClick
        // stays null and the back item ends up with no click listener below.
        if (((dirtyFlags & 0x50L) != 0) && (backListener != null)) {
                    backClick = (((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).setValue(backListener));
        }
        // Example: followed true adds 0x400, so notSelf is computed; with self false it becomes
        // true, and below showFollowedLabel is true and showFollowBtn is false. followed false
        // adds 0x100 instead, which also needs notSelf.
        if ((dirtyFlags & 0x500L) != 0) {
            notSelf = !self;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Net rule: the follow button is true only when not followed and not self, and the
            // followed label only when followed and not self. A self value of true makes both
            // false.
            showFollowBtn = notFollowed ? notSelf : false;
            showFollowedLabel = followed ? notSelf : false;
        }
        // 0x48 is clickListener or full refresh. One listener is shared by five views, so its
        // handler can tell them apart only by the view passed to onClick.
        if ((dirtyFlags & 0x48L) != 0) {
            this.followBtn.setOnClickListener(clickListener);
            this.iconV.setOnClickListener(clickListener);
            this.moreBtn.setOnClickListener(clickListener);
            this.repostBtn.setOnClickListener(clickListener);
            this.userNameV.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.followBtn, showFollowBtn);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.followedLabel, showFollowedLabel);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Reloads the avatar only when userIcon or full refresh is dirty.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.iconV, userIcon, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.leftItem.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The more button takes self directly, while both follow controls take notSelf.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.moreBtn, self);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameV, userName);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private xyz.norrenix.intbee.base.databinding.OnBackListener value;
        public BackClickListener setValue(xyz.norrenix.intbee.base.databinding.OnBackListener value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
