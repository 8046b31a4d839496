/*
 * Connects seven string values of a comment notice item to its views. Each setter stores its
 * value, sets one bit from 0x1 (noticeImage) to 0x40 (topicContent), notifies observers and
 * requests a rebind. executeBindings takes and clears those bits and then updates the text views,
 * two image loads, and the visibility of the reply text together with a separate plain view.
 * invalidateAll uses 0x80, which every mask contains, to force a full pass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class ItemCommentNoticeBindingImpl extends ItemCommentNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // topicContainer and replyBtn are found by id and placed in slots 9 and 10 of the mapped
        // array; no values are pushed to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topicContainer, 9);
        sViewsWithIds.put(R.id.replyBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * A plain view with no content of its own. Its visibility follows the same rule as the reply
     * text.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Receives topicContent as its text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flags: 0x1 noticeImage, 0x2 userIcon, 0x4 noticeTimeTxt, 0x8 noticeContent,
    // 0x10 commentOfReply, 0x20 noticeTitle, 0x40 topicContent, 0x80 all
    private long mDirtyFlags = -1L;

    public ItemCommentNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indices 0 through 8 come from binding tags and 9 and 10 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommentNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            );
        // Only the tag-mapped views have their tags cleared; the two views found by id are not
        // touched.
        this.commentOfReplyView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.noticeContentView.setTag(null);
        this.noticeImageView.setTag(null);
        this.noticeTimeView.setTag(null);
        this.noticeTitleView.setTag(null);
        this.userIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 still makes every mask in executeBindings nonzero, so every
                // bound view is refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains from a setter or invalidateAll that has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves everything unchanged and returns false. Every known variable is a
        // String, so a value of another type fails at the cast.
        boolean variableSet = true;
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
        else if (xyz.norrenix.intbee.BR.commentOfReply == variableId) {
            setCommentOfReply((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.noticeTitle == variableId) {
            setNoticeTitle((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.topicContent == variableId) {
            setTopicContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeImage(@Nullable String noticeImage) {
        // The field is written before the bit is set and the rebind is requested, so the next
        // executeBindings reads the new value.
        this.noticeImage = noticeImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.noticeImage);
        super.requestRebind();
    }
    @Override
    public void setUserIcon(@Nullable String userIcon) {
        this.userIcon = userIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setNoticeTimeTxt(@Nullable String noticeTimeTxt) {
        this.noticeTimeTxt = noticeTimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.noticeTimeTxt);
        super.requestRebind();
    }
    @Override
    public void setNoticeContent(@Nullable String noticeContent) {
        this.noticeContent = noticeContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.noticeContent);
        super.requestRebind();
    }
    @Override
    public void setCommentOfReply(@Nullable String commentOfReply) {
        this.commentOfReply = commentOfReply;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.commentOfReply);
        super.requestRebind();
    }
    @Override
    public void setNoticeTitle(@Nullable String noticeTitle) {
        this.noticeTitle = noticeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.noticeTitle);
        super.requestRebind();
    }
    @Override
    public void setTopicContent(@Nullable String topicContent) {
        this.topicContent = topicContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicContent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is no change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a setter that runs during
            // this pass marks its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeImage = this.noticeImage;
        java.lang.String userIcon = this.userIcon;
        java.lang.String noticeTimeTxt = this.noticeTimeTxt;
        java.lang.String noticeContent = this.noticeContent;
        java.lang.String commentOfReply = this.commentOfReply;
        java.lang.String noticeTitle = this.noticeTitle;
        java.lang.String topicContent = this.topicContent;

        // Each mask is one property bit plus 0x80. After only setCommentOfReply, the flags are
        // 0x10: 0x10 & 0x90 is nonzero, so the reply text and both visibilities update, while
        // every other mask gives 0 and those views keep their content.
        long dirtyFlagsTaken = dirtyFlags & 0x81L;
        long dirtyFlagsTaken2 = dirtyFlags & 0x82L;
        long dirtyFlagsTaken3 = dirtyFlags & 0x84L;
        long dirtyFlagsTaken4 = dirtyFlags & 0x88L;
        long dirtyFlagsTaken5 = dirtyFlags & 0x90L;
        boolean commentOfReplyVisible = false;
        if (dirtyFlagsTaken5 != 0) {
            // A null or empty commentOfReply hides both the reply text view and mboundView4;
            // otherwise both are shown.
            commentOfReplyVisible = !android.text.TextUtils.isEmpty(commentOfReply);
        }
        long dirtyFlagsTaken6 = dirtyFlags & 0xa0L;
        long dirtyFlagsTaken7 = dirtyFlags & 0xc0L;
        if (dirtyFlagsTaken5 != 0) {
            // The reply text is set before the visibility calls, so a hidden view still holds the
            // latest value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentOfReplyView, commentOfReply);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.commentOfReplyView, commentOfReplyVisible);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.mboundView4, commentOfReplyVisible);
        }
        if (dirtyFlagsTaken7 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, topicContent);
        }
        if (dirtyFlagsTaken4 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeContentView, noticeContent);
        }
        if (dirtyFlagsTaken != 0) {
            // Loads noticeImage into the notice image view through the project's image adapter,
            // with null as the third argument.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setImageUrl(this.noticeImageView, noticeImage, null);
        }
        if (dirtyFlagsTaken3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTimeView, noticeTimeTxt);
        }
        if (dirtyFlagsTaken6 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTitleView, noticeTitle);
        }
        if (dirtyFlagsTaken2 != 0) {
            // The avatar is loaded through the circle adapter with the avatar_placeholder drawable
            // as its extra argument. The drawable is resolved from the view's context each time
            // userIcon changes.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.userIconView, userIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userIconView.getContext(), R.drawable.avatar_placeholder));
        }
    }
}
