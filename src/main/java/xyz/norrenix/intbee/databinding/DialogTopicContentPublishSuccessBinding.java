/*
 * Declares the typed view fields and bindable state for the publish-success dialog layout, leaving
 * every setter abstract for a subclass to implement. Each static inflate and bind method reaches
 * either ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource and
 * casts the result to this type. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The fifteen view fields are final and assigned once by
 * the protected constructor. The nine @Bindable fields are written by the subclass setters and
 * read back through the getters here.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.widget.RoundWrapperView;

public abstract class DialogTopicContentPublishSuccessBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardContainer;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView commandBtn;
    @NonNull
    public final ImageView contentCoverV;
    @NonNull
    public final RoundWrapperView contentCoverWrapper;
    @NonNull
    public final TextView contentMsgV;
    @NonNull
    public final TextView downLoadBtn;
    @NonNull
    public final SuperTextView footBgV;
    @NonNull
    public final ImageView qrCodeV;
    @NonNull
    public final FrameLayout qrcodeBgV;
    @NonNull
    public final TextView sinaBtn;
    @NonNull
    public final ImageView userIconV;
    @NonNull
    public final FrameLayout userInfoV;
    @NonNull
    public final TextView userNameV;
    @NonNull
    public final TextView wechatBtn;
    /**
     * Typed as CharSequence rather than String, so spanned text passes through to the TextView as
     * given.
     */
    @Bindable
    protected CharSequence contentMsgText;
    @Bindable
    protected String productCover;
    @Bindable
    protected String productName;
    @Bindable
    protected CharSequence couponPriceText;
    @Bindable
    protected String userIcon;
    /**
     * A single listener serves every button the subclass wires. A handler therefore has to tell
     * the buttons apart by the View it receives.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected String userName;
    @Bindable
    protected String title;
    @Bindable
    protected String contentCoverUrl;

    /**
     * The subclass fills these arguments from fixed indexes of its bindings array. This parameter
     * order and the subclass's casts must therefore change together, or views land in the wrong
     * fields.
     */
    protected DialogTopicContentPublishSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout cardContainer, ImageView closeBtn, TextView commandBtn, ImageView contentCoverV,
        RoundWrapperView contentCoverWrapper, TextView contentMsgV, TextView downLoadBtn, SuperTextView footBgV,
        ImageView qrCodeV, FrameLayout qrcodeBgV, TextView sinaBtn, ImageView userIconV, FrameLayout userInfoV,
        TextView userNameV, TextView wechatBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.closeBtn = closeBtn;
        this.commandBtn = commandBtn;
        this.contentCoverV = contentCoverV;
        this.contentCoverWrapper = contentCoverWrapper;
        this.contentMsgV = contentMsgV;
        this.downLoadBtn = downLoadBtn;
        this.footBgV = footBgV;
        this.qrCodeV = qrCodeV;
        this.qrcodeBgV = qrcodeBgV;
        this.sinaBtn = sinaBtn;
        this.userIconV = userIconV;
        this.userInfoV = userInfoV;
        this.userNameV = userNameV;
        this.wechatBtn = wechatBtn;
    }

    @NonNull
    public static DialogTopicContentPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. The root view therefore gets no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTopicContentPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The non-deprecated overloads all funnel into this method or its four-argument sibling,
        // with the default component filled in.
        return (DialogTopicContentPublishSuccessBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_topic_content_publish_success, null,
            false, component);
    }

    @NonNull
    public static DialogTopicContentPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTopicContentPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the inflater still uses the parent to build
        // the root's layout params but does not add the view to it.
        return (DialogTopicContentPublishSuccessBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_topic_content_publish_success, root,
            attachToRoot, component);
    }

    /**
     * Binds an already inflated view instead of inflating one. The view is expected to come from
     * this same layout.
     */
    public static DialogTopicContentPublishSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTopicContentPublishSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTopicContentPublishSuccessBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.dialog_topic_content_publish_success);
    }

    /**
     * Each getter returns the last value a setter stored. That value reaches the views only when
     * executeBindings next runs in the subclass.
     */
    @Nullable
    public CharSequence getContentMsgText() {
        return contentMsgText;
    }

    /**
     * The subclass decides whether a given set raises a dirty bit and schedules a rebind. Callers
     * cannot assume that every setter here updates the screen.
     */
    public abstract void setContentMsgText(@Nullable CharSequence ContentMsgTxt);

    @Nullable
    public String getProductCover() {
        return productCover;
    }

    public abstract void setProductCover(@Nullable String ProductCover);

    @Nullable
    public String getProductName() {
        return productName;
    }

    public abstract void setProductName(@Nullable String ProductName);

    @Nullable
    public CharSequence getCouponPriceText() {
        return couponPriceText;
    }

    public abstract void setCouponPriceText(@Nullable CharSequence CouponPriceTxt);

    @Nullable
    public String getUserIcon() {
        return userIcon;
    }

    public abstract void setUserIcon(@Nullable String UserIcon);

    /**
     * Returns the stored listener even before it has been attached to any button.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public String getUserName() {
        return userName;
    }

    public abstract void setUserName(@Nullable String UserName);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getContentCoverUrl() {
        return contentCoverUrl;
    }

    public abstract void setContentCoverUrl(@Nullable String ContentCoverUrl);
}
