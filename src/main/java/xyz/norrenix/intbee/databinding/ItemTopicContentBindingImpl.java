/*
 * Binds a topic list item's layout to the values passed to its setters. Each setter stores its
 * value, sets one bit in a shared dirty mask under the object lock, and asks for a rebind.
 * executeBindings later takes a snapshot of that mask, clears it, and pushes only the affected
 * values into the views. The like icon, count texts and visibility flags are worked out in the
 * same pass from copies of the fields. The mask starts with every bit set, so the first pass runs
 * every guarded block. View references are taken from the layout once, in the constructor, before
 * any binding runs.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemTopicContentBindingImpl extends ItemTopicContentBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This table lists the views that mapBindings locates by view id instead of by a binding tag,
     * together with the array slot each one fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding of its own. It fills slot 15, the last of the 16 slots the
        // public constructor asks mapBindings for.
        sViewsWithIds.put(R.id.videoAndImageContainer, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // one bit per changed variable, 0x4000 forces a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and returns a 16-slot array. Slot 0 is the
     * root layout, and the other slots are the views the superclass expects.
     */
    public ItemTopicContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTopicContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false. Each slot is cast to the type the superclass
        // parameter expects, so this order must follow the superclass constructor's parameter
        // order, and a slot holding another view type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are held. The container in slot 15 was found by id, so it is not touched here.
        this.contentView.setTag(null);
        this.countGroup.setTag(null);
        this.iconView.setTag(null);
        this.image1View.setTag(null);
        this.image2View.setTag(null);
        this.image3View.setTag(null);
        this.likeView.setTag(null);
        this.linkCountView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.officialTagView.setTag(null);
        this.timeView.setTag(null);
        this.topTagView.setTag(null);
        this.userGradeView.setTag(null);
        this.userNameView.setTag(null);
        this.viewCountView.setTag(null);
        // Linking the root view to this binding lets a later lookup from that view return this
        // object.
        setRootTag(root);
        // This call comes last so that the rebind request is made only after every view field
        // above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This ORs rather than assigns, so bits set earlier for variables whose masks do
                // not include the full-rebind bit are kept.
                mDirtyFlags |= 0x4000L;
        }
        // The rebind is requested outside the lock. The lock guards only the mask, and
        // executeBindings takes the same lock when it reads the mask.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (xyz.norrenix.intbee.BR.userName == variableId) {
                setUserName((java.lang.CharSequence) variable);
            }
            else if (xyz.norrenix.intbee.BR.imageUrl2 == variableId) {
                setImageUrl2((java.lang.String) variable);
            }
            else if (xyz.norrenix.intbee.BR.userIcon == variableId) {
                setUserIcon((java.lang.String) variable);
            }
            else if (xyz.norrenix.intbee.BR.timeTxt == variableId) {
                setTimeTxt((java.lang.String) variable);
            }
            else if (xyz.norrenix.intbee.BR.isLiked == variableId) {
                setIsLiked((java.lang.Boolean) variable);
            }
            else if (xyz.norrenix.intbee.BR.imageUrl3 == variableId) {
                setImageUrl3((java.lang.String) variable);
            }
            else if (xyz.norrenix.intbee.BR.isTop == variableId) {
                setIsTop((java.lang.Boolean) variable);
            }
            else if (xyz.norrenix.intbee.BR.content == variableId) {
                setContent((java.lang.CharSequence) variable);
            }
            else if (xyz.norrenix.intbee.BR.userGradeRes == variableId) {
                setUserGradeRes((java.lang.Integer) variable);
            }
            else if (xyz.norrenix.intbee.BR.isChongFenType == variableId) {
                setIsChongFenType((java.lang.Boolean) variable);
            }
            else if (xyz.norrenix.intbee.BR.isOfficial == variableId) {
                setIsOfficial((java.lang.Boolean) variable);
            }
            else if (xyz.norrenix.intbee.BR.viewCountTxt == variableId) {
                setViewCountTxt((java.lang.CharSequence) variable);
            }
            else if (xyz.norrenix.intbee.BR.imageUrl1 == variableId) {
                setImageUrl1((java.lang.String) variable);
            }
            else if (xyz.norrenix.intbee.BR.likeCount == variableId) {
                setLikeCount((java.lang.Integer) variable);
            }
        else if (xyz.norrenix.intbee.BR.viewCount == variableId) {
            setViewCount((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.CharSequence UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }
    @Override
    public void setImageUrl2(@Nullable java.lang.String ImageUrl2) {
        this.mImageUrl2 = ImageUrl2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl2);
        super.requestRebind();
    }
    @Override
    public void setUserIcon(@Nullable java.lang.String UserIcon) {
        this.mUserIcon = UserIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setTimeTxt(@Nullable java.lang.String TimeTxt) {
        this.mTimeTxt = TimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeTxt);
        super.requestRebind();
    }
    @Override
    public void setIsLiked(boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isLiked);
        super.requestRebind();
    }
    @Override
    public void setImageUrl3(@Nullable java.lang.String ImageUrl3) {
        this.mImageUrl3 = ImageUrl3;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl3);
        super.requestRebind();
    }
    @Override
    public void setIsTop(boolean IsTop) {
        this.mIsTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isTop);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.CharSequence Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.content);
        super.requestRebind();
    }
    @Override
    public void setUserGradeRes(int UserGradeRes) {
        this.mUserGradeRes = UserGradeRes;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userGradeRes);
        super.requestRebind();
    }
    @Override
    public void setIsChongFenType(boolean IsChongFenType) {
        this.mIsChongFenType = IsChongFenType;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isChongFenType);
        super.requestRebind();
    }
    @Override
    public void setIsOfficial(boolean IsOfficial) {
        // Bit 0x400 drives the official tag's visibility through 0x4400. Because it is also part
        // of 0x4500, it re-evaluates the grade view's visibility as well.
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isOfficial);
        super.requestRebind();
    }
    @Override
    public void setViewCountTxt(@Nullable java.lang.CharSequence ViewCountTxt) {
        this.mViewCountTxt = ViewCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.viewCountTxt);
        super.requestRebind();
    }
    @Override
    public void setImageUrl1(@Nullable java.lang.String ImageUrl1) {
        this.mImageUrl1 = ImageUrl1;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl1);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(int LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.likeCount);
        super.requestRebind();
    }

    /**
     * This setter and those after it use bits above 0x40000, each tested by one block near the end
     * of executeBindings. Except for setViewCount and setImageUrl, none of them sends a
     * property-change notification.
     */
    @Override
    public void setLinkCount(@Nullable java.lang.CharSequence LinkCount) {
        this.mLinkCount = LinkCount;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        super.requestRebind();
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        super.requestRebind();
    }

    @Override
    public void setOfficial(boolean Official) {
        this.mOfficial = Official;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewCount(@Nullable java.lang.CharSequence ViewCount) {
        this.mViewCount = ViewCount;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.viewCount);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowLike(boolean ShowLike) {
        this.mShowLike = ShowLike;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setUserGrade(int UserGrade) {
        this.mUserGrade = UserGrade;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setTopic(@Nullable java.lang.String Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setImageCount(int ImageCount) {
        this.mImageCount = ImageCount;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowCount(boolean ShowCount) {
        this.mShowCount = ShowCount;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowImages(boolean ShowImages) {
        this.mShowImages = ShowImages;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A setter that runs during the pass
        // then sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view written in this pass sees the same
        // value for a variable even if a setter runs meanwhile.
        java.lang.CharSequence userName = mUserName;
        java.lang.String imageUrl2 = mImageUrl2;
        java.lang.String userIcon = mUserIcon;
        java.lang.String timeTxt = mTimeTxt;
        boolean isLiked = mIsLiked;
        java.lang.String imageUrl3 = mImageUrl3;
        boolean isTop = mIsTop;
        java.lang.CharSequence content = mContent;
        int userGradeRes = mUserGradeRes;
        boolean isChongFenType = mIsChongFenType;
        boolean isOfficial = mIsOfficial;
        java.lang.CharSequence viewCountTxt = mViewCountTxt;
        java.lang.String imageUrl1 = mImageUrl1;
        int likeCount = mLikeCount;
        // Derived values keep these defaults unless their block runs. Each one is used only by
        // view blocks guarded by the same mask that computes it.
        boolean imageUrl2NotEmpty = false;
        android.graphics.drawable.Drawable likeViewDrawable = null;
        boolean imageUrl3NotEmpty = false;
        boolean hasUserGrade = false;
        boolean isChongFenTypeNot = false;
        java.lang.String viewCountText = null;
        boolean imageUrl1NotEmpty = false;
        java.lang.String likeCountText = null;
        boolean isOfficialNot = false;
        boolean userGradeVisible = false;

        // Each mask is one variable's bit ORed with 0x4000. For example, after setImageUrl2 alone
        // the mask is 0x2: it matches 0x4002, so image2View updates, but it does not match 0x4020,
        // so image3View is untouched. After invalidateAll, 0x4000 matches every such block.
        if ((dirtyFlags & 0x4002L) != 0) {
            imageUrl2NotEmpty = (!android.text.TextUtils.isEmpty(imageUrl2));
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            if ((dirtyFlags & 0x4010L) != 0) {
                if (isLiked) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The context comes from likeView itself, so the drawable is resolved against that
            // view's theme.
            likeViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeView.getContext(), isLiked ? R.drawable.topic_like_on : R.drawable.topic_like_off);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            imageUrl3NotEmpty = (!android.text.TextUtils.isEmpty(imageUrl3));
        }
        // A userGradeRes of 0 counts as no grade. The branch bit set below, 0x40000, gates the
        // isOfficialNot block further down.
        if ((dirtyFlags & 0x4500L) != 0) {
            hasUserGrade = userGradeRes != 0;
            if ((dirtyFlags & 0x4500L) != 0) {
                if (hasUserGrade) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            isChongFenTypeNot = !isChongFenType;
        }
        // The text is a fixed prefix, a space, then viewCountTxt. String concatenation turns a
        // null viewCountTxt into the four letters "null".
        if ((dirtyFlags & 0x4800L) != 0) {
            viewCountText = "\u6d4f\u89c8 " + viewCountTxt;
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            imageUrl1NotEmpty = (!android.text.TextUtils.isEmpty(imageUrl1));
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Concatenating with an empty string gives the decimal digits. For example, 12 becomes
            // "12" and -3 becomes "-3".
            likeCountText = "" + likeCount;
        }
        // This block is reached through the 0x40000 bit, which is set only when a grade is present
        // or on the first pass, when every bit is set.
        if ((dirtyFlags & 0x40000L) != 0) {
            isOfficialNot = !isOfficial;
        }
        // Worked cases: with a non-zero userGradeRes and isOfficial false, the result is true.
        // With isOfficial true, it is false. With userGradeRes 0, it is false whatever isOfficial
        // holds.
        if ((dirtyFlags & 0x4500L) != 0) {
            // the grade badge shows only for non-official users that have a grade
            userGradeVisible = hasUserGrade ? isOfficialNot : false;
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
        // The count group is shown only when isChongFenType is false.
        if ((dirtyFlags & 0x4200L) != 0) {
            ViewBindingAdapters.setVisible(this.countGroup, isChongFenTypeNot);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            ImageBindingAdapters.setCircleImageUrl(this.iconView, userIcon, null);
        }
        // Visibility and the image load both come from the same URL. A null or empty URL hides the
        // view and still passes that value to the loader.
        if ((dirtyFlags & 0x5000L) != 0) {
            ViewBindingAdapters.setVisible(this.image1View, imageUrl1NotEmpty);
            ImageBindingAdapters.setCornerImageUrl(this.image1View, imageUrl1, 8, null);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            ViewBindingAdapters.setVisible(this.image2View, imageUrl2NotEmpty);
            ImageBindingAdapters.setCornerImageUrl(this.image2View, imageUrl2, 8, null);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            ViewBindingAdapters.setVisible(this.image3View, imageUrl3NotEmpty);
            ImageBindingAdapters.setCornerImageUrl(this.image3View, imageUrl3, 8, null);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeView, likeViewDrawable);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkCountView, likeCountText);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            ViewBindingAdapters.setVisible(this.officialTagView, isOfficial);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeTxt);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            ViewBindingAdapters.setVisible(this.topTagView, isTop);
        }
        // The image resource is applied even when the visibility block below hides the view.
        if ((dirtyFlags & 0x4100L) != 0) {
            ViewBindingAdapters.setImageRes(this.userGradeView, userGradeRes);
        }
        if ((dirtyFlags & 0x4500L) != 0) {
            ViewBindingAdapters.setVisible(this.userGradeView, userGradeVisible);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userName);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, viewCountText);
        }
        // These blocks test only their own setter bits. Some of them write to the same views as
        // earlier blocks, so when both run in one pass, the write from the later block is the one
        // left on the view.
        if ((dirtyFlags & 0x80000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, "\u6d4f\u89c8 " + this.mLinkCount);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.image1View, !android.text.TextUtils.isEmpty(this.mAvatarUrl));
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.image1View, this.mAvatarUrl, 8, null);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeView, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likeView.getContext(), this.mOfficial ? R.drawable.topic_like_on : R.drawable.topic_like_off));
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, this.mViewCount);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.image3View, !android.text.TextUtils.isEmpty(this.mTime));
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.image3View, this.mTime, 8, null);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.topTagView, this.mShowLike);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkCountView, "" + this.mUserGrade);
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, this.mTopic);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setImageRes(this.userGradeView, this.mImageCount);
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.officialTagView, this.mShowCount);
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.countGroup, !this.mShowImages);
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.iconView, this.mImageUrl, null);
        }
    }
}
