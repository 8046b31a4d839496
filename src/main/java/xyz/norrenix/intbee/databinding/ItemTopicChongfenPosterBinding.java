/*
 * Declares the views and bindable string values for the topic poster layout, and leaves the
 * setters abstract for an implementing subclass. The constructor stores eleven view references
 * supplied by that subclass, and each getter returns whatever its setter last stored. The static
 * bind and inflate methods attach a binding to the item_topic_chongfen_poster layout, or inflate a
 * new one, through the data binding library. They use the default binding component unless a
 * caller supplies one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ItemTopicChongfenPosterBinding extends ViewDataBinding {

    /**
     * Views from the layout are assigned once in the constructor and never reassigned, so callers
     * can reach them directly.
     */
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final TextView contentV;
    @NonNull
    public final ImageView dimBgV;
    @NonNull
    public final TextView editV;
    @NonNull
    public final ImageView moduleImageV;
    @NonNull
    public final LinearLayout productContainer;
    @NonNull
    public final SuperTextView topicNameV;
    @NonNull
    public final ImageView userIconV;
    @NonNull
    public final SuperTextView userInfoBgV;
    @NonNull
    public final TextView userNameV;
    @NonNull
    public final SuperTextView whiteBgV;
    /**
     * There are seven bindable strings, each null until its setter runs.
     */
    @Bindable
    protected String mTopicTitle;
    @Bindable
    protected String mUserName;
    @Bindable
    protected String mContent;
    @Bindable
    protected String mUserIcon;
    @Bindable
    protected String mTimeTxt;
    @Bindable
    protected String mBgUrl;
    @Bindable
    protected String mTopicName;

    /**
     * The subclass passes the views in this fixed order, and each one is stored in the field of
     * the same position; _localFieldCount goes to the base class.
     */
    protected ItemTopicChongfenPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardContainer, TextView contentV, ImageView dimBgV, TextView editV, ImageView moduleImageV, LinearLayout productContainer, SuperTextView topicNameV, ImageView userIconV, SuperTextView userInfoBgV, TextView userNameV, SuperTextView whiteBgV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.contentV = contentV;
        this.dimBgV = dimBgV;
        this.editV = editV;
        this.moduleImageV = moduleImageV;
        this.productContainer = productContainer;
        this.topicNameV = topicNameV;
        this.userIconV = userIconV;
        this.userInfoBgV = userInfoBgV;
        this.userNameV = userNameV;
        this.whiteBgV = whiteBgV;
    }

    /**
     * The abstract setters leave it to the subclass to store the value and refresh the views that
     * depend on it.
     */
    public abstract void setBgUrl(@Nullable String bgUrl);

    @Nullable
    public String getBgUrl() {
        return mBgUrl;
    }

    public abstract void setTopicName(@Nullable String topicName);

    @Nullable
    public String getTopicName() {
        return mTopicName;
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static ItemTopicChongfenPosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicChongfenPosterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library producing this binding type for the poster layout.
        return (ItemTopicChongfenPosterBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.item_topic_chongfen_poster);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the view to a container.
     */
    @NonNull
    public static ItemTopicChongfenPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTopicChongfenPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTopicChongfenPosterBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_topic_chongfen_poster, null, false, component);
    }

    /**
     * Inflates with the default component. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemTopicChongfenPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTopicChongfenPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTopicChongfenPosterBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_topic_chongfen_poster, root, attachToRoot, component);
    }

    /**
     * Returns null until setTopicTitle has been called.
     */
    @Nullable
    public String getTopicTitle() {
        return mTopicTitle;
    }

    public abstract void setTopicTitle(@Nullable String TopicTitle);

    @Nullable
    public String getUserName() {
        return mUserName;
    }

    public abstract void setUserName(@Nullable String UserName);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setContent(@Nullable String Content);

    @Nullable
    public String getUserIcon() {
        return mUserIcon;
    }

    public abstract void setUserIcon(@Nullable String UserIcon);

    @Nullable
    public String getTimeTxt() {
        return mTimeTxt;
    }

    public abstract void setTimeTxt(@Nullable String TimeTxt);
}
