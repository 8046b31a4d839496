/*
 * Fills one notice list item from five String variables: an image URL, a user icon URL, a time
 * text, a content text and a title. Each setter stores its value, sets its own bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. The image and content views are also shown or hidden
 * by whether their string is empty, and the user icon falls back to a placeholder drawable. Bit
 * 0x20 is set by invalidateAll and makes every view refresh.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLikeNoticeBindingImpl extends ItemLikeNoticeBinding  {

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
    private final android.widget.FrameLayout rootView;

    // Number of Instance Dirty Flag
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, so every bit is set until the constructor's invalidateAll narrows
     * it to 0x20. Bits 0x1 to 0x10 follow the five variables in the order of the flag mapping
     * below.
     */
    public ItemLikeNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: slot 0 is the root FrameLayout and slots 1 to 5 are the
        // bound views. sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLikeNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were only needed by mapBindings to place the views into slots, and they are
        // cleared once the views are stored.
        this.contentV.setTag(null);
        this.imageV.setTag(null);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.timeV.setTag(null);
        this.titleV.setTag(null);
        this.userIconV.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which sets every view because 0x20 is in each mask used by
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because 0x20 alone already matches every mask in
        // executeBindings.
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
        // Any other id returns false and changes nothing. A non-String value throws
        // ClassCastException.
        if (xyz.norrenix.intbee.BR.noticeImage == variableId) {
            setNoticeImage((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.noticeTimeTxt == variableId) {
            setNoticeTimeTxt((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.noticeContent == variableId) {
            setNoticeContent((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.noticeTitle == variableId) {
            setNoticeTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeImage(@Nullable String NoticeImage) {
        // All five setters use the same order: store the field, mark its bit under the lock,
        // notify listeners of this property id, then request a rebind.
        this.noticeImage = NoticeImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.noticeImage);
        super.requestRebind();
    }
    @Override
    public void setUserIcon(@Nullable String UserIcon) {
        this.userIcon = UserIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setNoticeTimeTxt(@Nullable String NoticeTimeTxt) {
        this.noticeTimeTxt = NoticeTimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.noticeTimeTxt);
        super.requestRebind();
    }
    @Override
    public void setNoticeContent(@Nullable String NoticeContent) {
        this.noticeContent = NoticeContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.noticeContent);
        super.requestRebind();
    }
    @Override
    public void setNoticeTitle(@Nullable String NoticeTitle) {
        this.noticeTitle = NoticeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.noticeTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits in one locked step. A setter that runs during the rest
        // of this pass therefore sets a fresh bit and gets a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeImage = this.noticeImage;
        java.lang.String userIcon = this.userIcon;
        java.lang.String noticeTimeTxt = this.noticeTimeTxt;
        java.lang.String noticeContent = this.noticeContent;
        java.lang.String noticeTitle = this.noticeTitle;
        boolean noticeImageNotEmpty = false;
        boolean noticeContentNotEmpty = false;

        // TextUtils.isEmpty treats null and an empty string alike, so either one hides imageV.
        if ((dirtyFlags & 0x21L) != 0) {
                    noticeImageNotEmpty = !android.text.TextUtils.isEmpty(noticeImage);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                    noticeContentNotEmpty = !android.text.TextUtils.isEmpty(noticeContent);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Visibility is set before the image call, and the image call still receives the URL
            // when it is empty.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.imageV, noticeImageNotEmpty);
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.imageV, noticeImage, 4, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The content text is set even when empty, and then contentV is hidden. Example:
            // setNoticeContent("") sets 0x8, dirty 0x8 matches mask 0x28, so the text becomes
            // empty and the view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentV, noticeContent);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.contentV, noticeContentNotEmpty);
        }
        // Time and title are set without any visibility change. Example: after only
        // setNoticeTitle, dirty is 0x10, so only mask 0x30 matches and only titleV is updated.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeV, noticeTimeTxt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleV, noticeTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The placeholder drawable is looked up from the view's own context on every pass that
            // touches userIconV.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.userIconV, userIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userIconV.getContext(), xyz.norrenix.intbee.R.drawable.avatar_placeholder));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing is tracked here and no field change forces a
        // rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): noticeImage
        flag 1 (0x2L): userIcon
        flag 2 (0x4L): noticeTimeTxt
        flag 3 (0x8L): noticeContent
        flag 4 (0x10L): noticeTitle
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public void setTime(@Nullable String time) {
        this.time = time;
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void setContent(@Nullable String content) {
        this.content = content;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
    }
}
