/*
 * Declares the typed binding for the feedback detail layout. Its bindable fields hold texts,
 * visibility switches, a link URL, an id and two listeners; each is read back by a getter and
 * written through an abstract setter that the implementation supplies. Four views are exposed as
 * public final fields, set once in the constructor. Static inflate and bind methods create an
 * instance from activity_feedback_content_detail or attach one to an existing view, falling back
 * to the default binding component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackContentDetailBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected xyz.norrenix.intbee.base.databinding.OnBackListener mBackListener;
    /**
     * CharSequence fields such as this one can carry styled or spanned text, unlike the String
     * fields.
     */
    @Bindable
    protected java.lang.CharSequence mFeedbackText;
    @Bindable
    protected java.lang.String mFeedbackId;
    @Bindable
    protected java.lang.String mLinkUrl;
    @Bindable
    protected java.lang.CharSequence mReplyText;
    @Bindable
    protected java.lang.CharSequence mLinkText;
    /**
     * Until their setters run, boolean switches hold false and text fields hold null.
     */
    @Bindable
    protected boolean mLinkVisible;
    @Bindable
    protected boolean mReplyVisible;
    @Bindable
    protected boolean mIsReplied;
    @Bindable
    protected boolean mShowLinkBtn;
    @Bindable
    protected boolean mHasImage;
    @Bindable
    protected java.lang.CharSequence mFeedbackContent;
    @Bindable
    protected java.lang.CharSequence mReplyTimeTxt;
    @Bindable
    protected boolean mHasReply;
    @Bindable
    protected java.lang.String mFeedbackTimeTxt;
    @Bindable
    protected java.lang.String mReplyUserName;
    @Bindable
    protected java.lang.CharSequence mReplyContent;
    /**
     * Public final so screen code can reach these views directly; the constructor fixes them and
     * nothing reassigns them.
     */
    @NonNull
    public final android.widget.TextView feedbackContentView;
    @NonNull
    public final android.widget.TextView linkButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView replyContentView;

    /**
     * The parameters feedbackContentV, linkBtn and replyContentV land in the longer-named fields.
     * The four view arguments must arrive in this order from the implementation.
     */
    protected ActivityFeedbackContentDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView feedbackContentV,
        android.widget.TextView linkBtn, androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView replyContentV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackContentView = feedbackContentV;
        this.linkButton = linkBtn;
        this.recyclerView = recyclerView;
        this.replyContentView = replyContentV;
    }

    /**
     * Each setter is abstract so the implementation decides how the value marks the binding dirty;
     * the getter beside it only returns the stored field.
     */
    public abstract void setShowLinkBtn(boolean showLinkBtn);

    public boolean getShowLinkBtn() {
        return mShowLinkBtn;
    }

    public abstract void setHasImage(boolean hasImage);

    public boolean getHasImage() {
        return mHasImage;
    }

    public abstract void setFeedbackContent(@Nullable java.lang.CharSequence feedbackContent);

    @Nullable
    public java.lang.CharSequence getFeedbackContent() {
        return mFeedbackContent;
    }

    public abstract void setReplyTimeTxt(@Nullable java.lang.CharSequence replyTimeTxt);

    @Nullable
    public java.lang.CharSequence getReplyTimeTxt() {
        return mReplyTimeTxt;
    }

    public abstract void setHasReply(boolean hasReply);

    public boolean getHasReply() {
        return mHasReply;
    }

    public abstract void setFeedbackTimeTxt(@Nullable java.lang.String feedbackTimeTxt);

    @Nullable
    public java.lang.String getFeedbackTimeTxt() {
        return mFeedbackTimeTxt;
    }

    public abstract void setReplyUserName(@Nullable java.lang.String replyUserName);

    @Nullable
    public java.lang.String getReplyUserName() {
        return mReplyUserName;
    }

    public abstract void setReplyContent(@Nullable java.lang.CharSequence replyContent);

    @Nullable
    public java.lang.CharSequence getReplyContent() {
        return mReplyContent;
    }
    /**
     * Distinct from mFeedbackContent: both are CharSequence, and each has its own setter and
     * getter.
     */
    public abstract void setFeedbackText(@Nullable java.lang.CharSequence FeedbackText);
    @Nullable
    public java.lang.CharSequence getFeedbackText() {
        return mFeedbackText;
    }
    public abstract void setFeedbackId(@Nullable java.lang.String FeedbackId);
    @Nullable
    public java.lang.String getFeedbackId() {
        return mFeedbackId;
    }
    public abstract void setLinkVisible(boolean LinkVisible);
    public boolean getLinkVisible() {
        return mLinkVisible;
    }
    public abstract void setReplyVisible(boolean ReplyVisible);
    public boolean getReplyVisible() {
        return mReplyVisible;
    }
    public abstract void setReplyText(@Nullable java.lang.CharSequence ReplyText);
    @Nullable
    public java.lang.CharSequence getReplyText() {
        return mReplyText;
    }
    public abstract void setLinkText(@Nullable java.lang.CharSequence LinkText);
    @Nullable
    public java.lang.CharSequence getLinkText() {
        return mLinkText;
    }
    public abstract void setLinkUrl(@Nullable java.lang.String LinkUrl);
    @Nullable
    public java.lang.String getLinkUrl() {
        return mLinkUrl;
    }
    public abstract void setIsReplied(boolean IsReplied);
    public boolean getIsReplied() {
        return mIsReplied;
    }
    public abstract void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener);
    @Nullable
    public xyz.norrenix.intbee.base.databinding.OnBackListener getBackListener() {
        return mBackListener;
    }
    /**
     * Null is allowed; the getter returns whatever was last stored.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Passes the default binding component. root, if given, supplies layout parameters and becomes
     * the parent when attachToRoot is true.
     */
    @NonNull
    public static ActivityFeedbackContentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedbackContentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast holds because the
        // layout id is fixed here.
        return (ActivityFeedbackContentDetailBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_feedback_content_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityFeedbackContentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedbackContentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFeedbackContentDetailBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_feedback_content_detail, null, false, component);
    }
    /**
     * Binds an existing view with the default component instead of inflating a new one.
     */
    public static ActivityFeedbackContentDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackContentDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_feedback_content_detail.
        return (ActivityFeedbackContentDetailBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_feedback_content_detail);
    }
}
