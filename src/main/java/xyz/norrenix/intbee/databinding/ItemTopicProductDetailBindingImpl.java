/*
 * Concrete binding for a topic product card. It loads a top-rounded cover and sets the title, a
 * like count with a liked or unliked start icon, a coupon hint and a '#'-prefixed topic name. It
 * also sets the visibility of two constraint groups and a badge image. Setters set one bit each
 * and request a rebind. executeBindings reads and clears the bits, then adds branch bits 0x80 to
 * 0x400 in its local copy to decide which inputs to re-read. The badge reads both the topic name
 * and the coupon price, so a change to either one re-evaluates it.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemTopicProductDetailBindingImpl extends ItemTopicProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 9 to 13, after the bound views
        // in 0 to 8, which makes the 14 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chongfenV, 9);
        sViewsWithIds.put(R.id.topicTagV, 10);
        sViewsWithIds.put(R.id.commentContainer, 11);
        sViewsWithIds.put(R.id.commentV, 12);
        sViewsWithIds.put(R.id.likeContainer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemTopicProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTopicProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 9 recommendBadge, 11 and 12 the comment container and text, 4 the
        // coupon hint, 1 the image, 13 the like container, 8 the like text, 2 the title, 6 the
        // topic name and 10 the topic tag; slots 3, 5 and 7 are kept as private fields below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[10]
            );
        // Tags are cleared only on views from bound slots 0 to 8; the id-only views in slots 9 to
        // 13 are left as they are.
        this.couponHintView.setTag(null);
        this.productImage.setTag(null);
        this.likeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleView.setTag(null);
        this.topicNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Wrong types throw ClassCastException at the casts; setLiked and setLikeCount also throw
        // NullPointerException when unboxing null.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.productName == variableId) {
            setProductName((CharSequence) variable);
        }
        else if (54 == variableId) {
            setCouponPrice((CharSequence) variable);
        }
        else if (182 == variableId) {
            setLiked((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.topicName == variableId) {
            setTopicName((CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.likeCount == variableId) {
            setLikeCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setLiked(boolean Liked) {
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(int LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.likeCount);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable CharSequence ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productName);
        super.requestRebind();
    }
    @Override
    public void setTopicName(@Nullable CharSequence TopicName) {
        this.mTopicName = TopicName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicName);
        super.requestRebind();
    }
    @Override
    public void setCouponPrice(@Nullable CharSequence CouponPrice) {
        this.mCouponPrice = CouponPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence productName = mProductName;
        java.lang.CharSequence couponPrice = mCouponPrice;
        boolean liked = mLiked;
        java.lang.CharSequence topicName = mTopicName;
        java.lang.String coverUrl = mCoverUrl;
        int likeCount = mLikeCount;
        boolean hasCouponPrice = false;
        // 0x42 is the coupon bit plus full refresh; TextUtils.isEmpty treats null and "" alike as
        // no coupon.
        if ((dirtyFlags & 0x42L) != 0) {
            hasCouponPrice = !TextUtils.isEmpty(couponPrice);
        }
        Drawable likeDrawable = null;
        long likedChanged = (dirtyFlags & 0x44L);
        if (likedChanged != 0) {
            if (likedChanged != 0) {
                if (liked) {
                    // These branch bits live only in the local dirtyFlags copy and never reach
                    // mDirtyFlags.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Picks one of the two drawables using likeView's context; it is applied at the 0x44
            // check further down.
            likeDrawable = liked ? AppCompatResources.getDrawable(likeView.getContext(), R.drawable.topic_product_like_on) : AppCompatResources.getDrawable(likeView.getContext(), R.drawable.topic_product_like_off);
        }
        // 0x4a covers the topic name, the coupon price and full refresh, because the badge below
        // reads both values.
        long topicOrCouponChanged = (dirtyFlags & 0x4aL);
        java.lang.String topicText = null;
        boolean hasTopicName = false;
        if (topicOrCouponChanged != 0) {
            hasTopicName = !TextUtils.isEmpty(topicName);
            if (topicOrCouponChanged != 0) {
                if (hasTopicName) {
                    dirtyFlags |= 0x100L;
                } else {
                    // 0x80 marks an empty topic name and triggers the coupon re-check a few lines
                    // further down.
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // Example: topicName "sale" becomes "#sale".
                topicText = "#" + topicName;
            }
        }
        long coverUrlChanged = (dirtyFlags & 0x50L);
        long likeCountChanged = (dirtyFlags & 0x60L);
        java.lang.String likeCountText = null;
        if (likeCountChanged != 0) {
            // The count is appended to a fixed prefix literal; for example, likeCount 12 yields
            // that prefix followed by "12".
            likeCountText = "\u63a8\u8350" + likeCount;
        }
        // without a topic name the badge depends on the coupon price
        if ((dirtyFlags & 0x80L) != 0) {
            hasCouponPrice = !TextUtils.isEmpty(couponPrice);
        }
        long badgeChanged = (dirtyFlags & 0x4aL);
        boolean badgeVisible = false;
        if (badgeChanged != 0) {
            // Example: with topicName empty and couponPrice "5", hasTopicName is false, 0x80 gets
            // set, hasCouponPrice becomes true and the badge is shown; with a non-empty topic name
            // the badge is shown whatever the coupon.
            badgeVisible = hasTopicName ? true : hasCouponPrice;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.couponHintView, couponPrice);
            // Group 3 is shown only when a coupon price is present.
            ViewBindingAdapters.setVisible(this.mboundView3, hasCouponPrice);
        }
        if (coverUrlChanged != 0) {
            // 12 is passed as the corner value for the top-rounded cover.
            ImageBindingAdapters.setTopCornerImageUrl(this.productImage, coverUrl, 12, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Sets only the start drawable; the count text is written under its own bit, so
            // toggling the like does not rewrite the count.
            TextViewBindingAdapter.setDrawableStart(this.likeView, likeDrawable);
        }
        if (likeCountChanged != 0) {
            TextViewBindingAdapter.setText(this.likeView, likeCountText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Group 5 is visible exactly when the topic name is non-empty.
            ViewBindingAdapters.setVisible(this.mboundView5, hasTopicName);
            TextViewBindingAdapter.setText(this.topicNameView, topicText);
        }
        if (badgeChanged != 0) {
            ViewBindingAdapters.setVisible(this.mboundView7, badgeVisible);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: productName
        0x2L: couponPrice
        0x4L: liked
        0x8L: topicName
        0x10L: coverUrl
        0x20L: likeCount
        0x40L: null (invalidate all)
        0x80L: topicName is empty
        0x100L: topicName is not empty
        0x200L: not liked
        0x400L: liked
    flag mapping end*/
}
