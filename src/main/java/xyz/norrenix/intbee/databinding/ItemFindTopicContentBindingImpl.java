/*
 * Implements the topic content item binding. Each setter stores its value, ORs one bit into
 * mDirtyFlags, notifies property observers and requests a rebind; executeBindings later pushes
 * only the changed values into the views. The bits are 0x1 userIcon, 0x2 userName, 0x4 liked, 0x8
 * coverUrl, 0x10 content, 0x20 highQuality and 0x40 likeCount, with 0x80 for a full refresh set by
 * invalidateAll. The private constructor takes the views from the array filled by mapBindings,
 * then calls invalidateAll so the first pass writes every view. setVariable routes property ids to
 * the same setters.
 */
package xyz.norrenix.intbee.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemFindTopicContentBindingImpl extends ItemFindTopicContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bgIv has an id but no expression, so it is found by id and stored in slot 8 of the
        // bindings array; the private constructor passes that slot on as backgroundImage.
        sViewsWithIds.put(R.id.bgIv, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ItemFindTopicContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, and the private constructor reads all of slots 0 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        // The flag changes under the lock on this because executeBindings reads and clears
        // mDirtyFlags under the same lock, so a set that lands during a pass is kept for the next
        // one.
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // The literal 46 must equal the id that setVariable routes to setContent; 178 and 182
        // below follow the same rule for setHighQuality and setLiked.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }

    @Override
    public void setHighQuality(boolean HighQuality) {
        this.mHighQuality = HighQuality;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setLiked(boolean Liked) {
        this.mLiked = Liked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setLikeCount(int LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.likeCount);
        super.requestRebind();
    }

    @Override
    public void setUserIcon(@Nullable String UserIcon) {
        this.mUserIcon = UserIcon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs while
            // views are being updated leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final String userIcon = this.mUserIcon;
        final String userName = this.mUserName;
        final boolean liked = this.mLiked;
        final String coverUrl = this.mCoverUrl;
        final String content = this.mContent;
        final boolean highQuality = this.mHighQuality;
        final int likeCount = this.mLikeCount;
        Drawable likeDrawable = null;
        String likeCountValue = null;

        // 0x84 is the liked bit 0x4 plus the full-refresh bit 0x80; for example setLiked(true)
        // alone gives 0x4, so this branch runs and picks topic_like_on.
        if ((dirtyFlags & 0x84L) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= liked ? 0x200L : 0x100L;
            }
            // icon for the liked and the not liked state
            Context context = likeIcon.getContext();
            // The drawable is resolved through likeIcon's own context, so theme-dependent
            // resources follow that view.
            likeDrawable = AppCompatResources.getDrawable(context, liked ? R.drawable.topic_like_on : R.drawable.topic_like_off);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Concatenation turns the count into decimal text, for example 12 becomes "12" and -3
            // becomes "-3".
            likeCountValue = "" + likeCount;
        }
        // A view is written only when its own bit or 0x80 is present; after setContent alone
        // (0x10), only contentText changes and the other views keep their current state.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ImageBindingAdapters.setTopCornerImageUrl(this.coverImage, coverUrl, 8, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.linkCountText, likeCountValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapters.setVisibility(this.mboundView3, highQuality);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The placeholder is loaded from userIconView's context on each pass where userIcon or
            // a full refresh is dirty, and goes to the adapter together with the URL.
            ImageBindingAdapters.setCircleImageUrl(this.userIconView, userIcon, AppCompatResources.getDrawable(this.userIconView.getContext(), R.drawable.avatar_placeholder));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.userNameView, userName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any bit remains set, which is true from a setter call
            // until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone already makes every branch in
            // executeBindings run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were passed up, so no observed field change can
        // require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id this layout does not declare returns false and changes nothing. The Boolean and
        // Integer casts unbox, so null for liked, highQuality or likeCount throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((String) variable);
        } else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((String) variable);
        } else if (182 == variableId) {
            setLiked((Boolean) variable);
        } else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        } else if (46 == variableId) {
            setContent((String) variable);
        } else if (178 == variableId) {
            setHighQuality((Boolean) variable);
        } else if (xyz.norrenix.intbee.BR.likeCount == variableId) {
            setLikeCount(
                (Integer) variable
            );
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    private ItemFindTopicContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array order decides which view each parameter gets; for example slot 1
        // becomes coverImage and slot 7 becomes linkCountText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only after mapBindings has collected the views; backgroundImage, which
        // is located by id, keeps its tag.
        this.contentText.setTag(null);
        this.coverImage.setTag(null);
        this.likeIcon.setTag(null);
        this.linkCountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.userIconView.setTag(null);
        this.userNameView.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Sets 0x80 and requests a rebind, so the first executeBindings writes every bound view.
        invalidateAll();
    }

}
