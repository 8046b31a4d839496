/*
 * Declares the views and bindable values of the topic content list item. Every setter is abstract,
 * and each getter returns its protected field as last stored, so the subclass decides which values
 * reach which views. The constructor receives fifteen views in a fixed order and keeps each in a
 * public final field. Static inflate and bind overloads create or attach the binding for
 * R.layout.item_topic_content, and the shorter forms delegate with DataBindingUtil's default
 * component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public abstract class ItemTopicContentBinding extends ViewDataBinding {

    // views

    @NonNull
    public final TextView contentView;

    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references
     * together.
     */
    @NonNull
    public final Group countGroup;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView image1View;

    @NonNull
    public final ImageView image2View;

    @NonNull
    public final ImageView image3View;

    @NonNull
    public final ImageView likeView;

    @NonNull
    public final TextView linkCountView;

    @NonNull
    public final ImageView officialTagView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final ImageView topTagView;

    @NonNull
    public final ImageView userGradeView;

    @NonNull
    public final TextView userNameView;

    /**
     * The one bound container among the views, typed as FrameLayout rather than a single widget.
     */
    @NonNull
    public final FrameLayout videoAndImageContainer;

    @NonNull
    public final TextView viewCountView;

    // variables

    @Bindable
    protected String mImageUrl;

    /**
     * Several values exist twice under related names, such as mOfficial and mIsOfficial, mTime and
     * mTimeTxt, mViewCount and mViewCountTxt, and mAvatarUrl and mUserIcon. Each has its own
     * setter, so writing one leaves the other unchanged.
     */
    @Bindable
    protected java.lang.CharSequence mContent;

    @Bindable
    protected java.lang.CharSequence mViewCount;

    @Bindable
    protected java.lang.CharSequence mLinkCount;

    @Bindable
    protected String mTime;

    @Bindable
    protected java.lang.CharSequence mUserName;

    @Bindable
    protected java.lang.String mTopic;

    /**
     * Until a setter runs, booleans here read as false, ints as 0 and references as null.
     */
    @Bindable
    protected boolean mShowCount;

    @Bindable
    protected boolean mOfficial;

    @Bindable
    protected boolean mShowImages;

    @Bindable
    protected boolean mShowLike;

    /**
     * Stored as given. No range is checked at this level.
     */
    @Bindable
    protected int mUserGrade;

    @Bindable
    protected String mAvatarUrl;

    /**
     * A plain int held separately from mImageUrl1 to mImageUrl3. Nothing here ties the count to
     * how many of those URLs are set.
     */
    @Bindable
    protected int mImageCount;
    @Bindable
    protected java.lang.String mImageUrl2;
    @Bindable
    protected java.lang.String mUserIcon;
    @Bindable
    protected java.lang.String mTimeTxt;
    @Bindable
    protected boolean mIsLiked;
    @Bindable
    protected java.lang.String mImageUrl3;
    @Bindable
    protected boolean mIsTop;
    @Bindable
    protected int mUserGradeRes;
    @Bindable
    protected boolean mIsChongFenType;
    @Bindable
    protected boolean mIsOfficial;
    @Bindable
    protected java.lang.CharSequence mViewCountTxt;
    @Bindable
    protected java.lang.String mImageUrl1;
    /**
     * Kept as an int, while the view and link counts are CharSequence fields that hold text ready
     * to show.
     */
    @Bindable
    protected int mLikeCount;

    /**
     * The parameter order is the order the subclass must pass the views in. likeIv is stored as
     * likeView and image1V to image3V as image1View to image3View.
     */
    protected ItemTopicContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentV, Group countGroup, ImageView iconV, ImageView image1V, ImageView image2V
        , ImageView image3V, ImageView likeIv, TextView linkCountV, ImageView officialTagV, TextView timeV
        , ImageView topTagV, ImageView userGradeV, TextView userNameV, FrameLayout videoAndImageContainer
        , TextView viewCountV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentV;
        this.countGroup = countGroup;
        this.iconView = iconV;
        this.image1View = image1V;
        this.image2View = image2V;
        this.image3View = image3V;
        this.likeView = likeIv;
        this.linkCountView = linkCountV;
        this.officialTagView = officialTagV;
        this.timeView = timeV;
        this.topTagView = topTagV;
        this.userGradeView = userGradeV;
        this.userNameView = userNameV;
        this.videoAndImageContainer = videoAndImageContainer;
        this.viewCountView = viewCountV;
    }

    /**
     * Each setter pair follows one pattern: the setter is abstract, and the getter returns the
     * field without locking or notification.
     */
    public abstract void setImageUrl2(@Nullable java.lang.String imageUrl2);

    @Nullable
    public java.lang.String getImageUrl2() {
        return mImageUrl2;
    }

    public abstract void setUserIcon(@Nullable java.lang.String userIcon);

    @Nullable
    public java.lang.String getUserIcon() {
        return mUserIcon;
    }

    public abstract void setTimeTxt(@Nullable java.lang.String timeTxt);

    @Nullable
    public java.lang.String getTimeTxt() {
        return mTimeTxt;
    }

    public abstract void setIsLiked(boolean isLiked);

    /**
     * Some booleans use a get prefix, such as getIsLiked and getIsTop, while others use an is
     * prefix, such as isOfficial and isShowLike. Both kinds are plain field reads.
     */
    public boolean getIsLiked() {
        return mIsLiked;
    }

    public abstract void setImageUrl3(@Nullable java.lang.String imageUrl3);

    @Nullable
    public java.lang.String getImageUrl3() {
        return mImageUrl3;
    }

    public abstract void setIsTop(boolean isTop);

    public boolean getIsTop() {
        return mIsTop;
    }

    public abstract void setUserGradeRes(int userGradeRes);

    public int getUserGradeRes() {
        return mUserGradeRes;
    }

    public abstract void setIsChongFenType(boolean isChongFenType);

    public boolean getIsChongFenType() {
        return mIsChongFenType;
    }

    public abstract void setIsOfficial(boolean isOfficial);

    public boolean getIsOfficial() {
        return mIsOfficial;
    }

    public abstract void setViewCountTxt(@Nullable java.lang.CharSequence viewCountTxt);

    @Nullable
    public java.lang.CharSequence getViewCountTxt() {
        return mViewCountTxt;
    }

    public abstract void setImageUrl1(@Nullable java.lang.String imageUrl1);

    @Nullable
    public java.lang.String getImageUrl1() {
        return mImageUrl1;
    }

    public abstract void setLikeCount(int likeCount);

    public int getLikeCount() {
        return mLikeCount;
    }

    /**
     * Takes a CharSequence, so styled or spanned text can be stored as it is.
     */
    public abstract void setContent(@Nullable java.lang.CharSequence Content);

    @Nullable
    public java.lang.CharSequence getContent() {
        return mContent;
    }

    public abstract void setLinkCount(@Nullable java.lang.CharSequence LinkCount);

    @Nullable
    public java.lang.CharSequence getLinkCount() {
        return mLinkCount;
    }

    public abstract void setAvatarUrl(@Nullable String AvatarUrl);

    @Nullable
    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public abstract void setOfficial(boolean Official);

    public boolean isOfficial() {
        return mOfficial;
    }

    public abstract void setViewCount(@Nullable java.lang.CharSequence ViewCount);

    @Nullable
    public java.lang.CharSequence getViewCount() {
        return mViewCount;
    }

    public abstract void setUserName(@Nullable java.lang.CharSequence UserName);

    @Nullable
    public java.lang.CharSequence getUserName() {
        return mUserName;
    }

    public abstract void setTime(@Nullable String Time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    public abstract void setShowLike(boolean ShowLike);

    public boolean isShowLike() {
        return mShowLike;
    }

    public abstract void setUserGrade(int UserGrade);

    public int getUserGrade() {
        return mUserGrade;
    }

    public abstract void setTopic(@Nullable java.lang.String Topic);

    @Nullable
    public java.lang.String getTopic() {
        return mTopic;
    }

    public abstract void setImageCount(int ImageCount);

    public int getImageCount() {
        return mImageCount;
    }

    public abstract void setShowCount(boolean ShowCount);

    public boolean isShowCount() {
        return mShowCount;
    }

    public abstract void setShowImages(boolean ShowImages);

    public boolean isShowImages() {
        return mShowImages;
    }

    public abstract void setImageUrl(@Nullable String ImageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Deprecated
    @NonNull
    public static ItemTopicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the result without a check, so this layout must yield this
        // binding type.
        return ViewDataBinding.<ItemTopicContentBinding>inflateInternal(inflater, R.layout.item_topic_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTopicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is left unattached.
        return ViewDataBinding.<ItemTopicContentBinding>inflateInternal(inflater, R.layout.item_topic_content, null, false, component);
    }

    @NonNull
    public static ItemTopicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTopicContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout. The cast
        // fails for a view from another layout.
        return (ItemTopicContentBinding)bind(component, view, R.layout.item_topic_content);
    }

    public static ItemTopicContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
