/*
 * Binds six nullable strings onto a poster layout whose root is a NestedScrollView. Each setter
 * stores its value, raises one bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits under the object lock, then pushes only the changed values into the
 * views: text through TextViewBindingAdapter, images through ImageBindingAdapters, and the topic
 * label's visibility through ViewBindingAdapters. The constructor ends with invalidateAll so that
 * the first pass writes every bound view.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemTopicChongfenPosterBindingImpl extends ItemTopicChongfenPosterBinding  {

    /**
     * Null because the layout pulls in no other bound layouts, so mapBindings has nothing to
     * resolve there.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 12-entry bindings array. Slots 6 to 11 are found by
        // id, slot 0 is the root, and slots 1 to 5 are the views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardContainer, 6);
        sViewsWithIds.put(R.id.dimBgV, 7);
        sViewsWithIds.put(R.id.whiteBgV, 8);
        sViewsWithIds.put(R.id.userInfoBgV, 9);
        sViewsWithIds.put(R.id.editV, 10);
        sViewsWithIds.put(R.id.productContainer, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public ItemTopicChongfenPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTopicChongfenPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. The 0 means no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[8]
            );
        // Each setTag(null) clears the binding tag that mapBindings matched on, for the views kept
        // as fields.
        this.contentV.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.moduleImageV.setTag(null);
        this.topicNameV.setTag(null);
        this.userIconV.setTag(null);
        this.userNameV.setTag(null);
        // Links the root view to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On the call from the constructor, mDirtyFlags is still -1, so the result is
                // 0x20. With 0x41 pending, the result is 0x20 | 0x40 = 0x60: the topic-title bit
                // is kept, and every other bit is replaced by 0x20, which each mask in
                // executeBindings except 0x40 includes.
                mDirtyFlags = 0x20L | (mDirtyFlags == -1L ? 0L : (mDirtyFlags & 0x40L));
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the invalidate-all bit 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.content == variableId) {
            setContent((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.bgUrl == variableId) {
            setBgUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.topicName == variableId) {
            setTopicName((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.timeTxt == variableId) {
            setTimeTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        // Each setter follows the same order: store the value, set its bit under the lock so that
        // executeBindings takes it in the same snapshot, notify property observers, then schedule
        // a rebind.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.content);
        super.requestRebind();
    }
    @Override
    public void setBgUrl(@Nullable String BgUrl) {
        this.mBgUrl = BgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.bgUrl);
        super.requestRebind();
    }
    @Override
    public void setUserIcon(@Nullable String UserIcon) {
        this.mUserIcon = UserIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }
    @Override
    public void setTopicName(@Nullable String TopicName) {
        this.mTopicName = TopicName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicName);
        super.requestRebind();
    }

    @Override
    public void setTopicTitle(@Nullable String TopicTitle) {
        this.mTopicTitle = TopicTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setTimeTxt(@Nullable String TimeTxt) {
        this.mTimeTxt = TimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeTxt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass raises a
        // fresh bit and causes another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String bgUrl = mBgUrl;
        java.lang.String userIcon = mUserIcon;
        java.lang.String userName = mUserName;
        boolean topicNameNonEmpty = false;
        java.lang.String topicName = mTopicName;

        // Each mask pairs one variable bit with 0x20, so a full invalidate rewrites every view.
        // For example, dirtyFlags 0x8 reaches only the userNameV branch.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentV, content);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ImageBindingAdapters.setTopCornerImageUrl(this.moduleImageV, bgUrl, 8, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // TextUtils.isEmpty is true for both null and "", so the label is hidden in either
                // case.
                topicNameNonEmpty = !android.text.TextUtils.isEmpty(topicName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameV, topicName);
            ViewBindingAdapters.setVisible(this.topicNameV, topicNameNonEmpty);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ImageBindingAdapters.setCircleImageUrl(this.userIconV, userIcon, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameV, userName);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameV, this.mTopicTitle);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.topicNameV, !android.text.TextUtils.isEmpty(this.mTopicTitle));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): bgUrl
        flag 2 (0x4L): userIcon
        flag 3 (0x8L): userName
        flag 4 (0x10L): topicName
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
