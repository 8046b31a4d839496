/*
 * Declares the view references and bindable values for the single-product topic item layout, and
 * leaves the setters to an implementing subclass. That subclass passes each view into the
 * constructor, and its setters write the protected fields that the getters here return. The static
 * inflate and bind methods create a binding for the item_topic_chongfen_one_product layout, or
 * attach one to an existing view, through the data binding library. They use the default binding
 * component unless a caller supplies one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ItemTopicChongfenOneProductBinding extends ViewDataBinding {

    /**
     * Views from the layout are assigned once in the constructor and never reassigned, so callers
     * can reach them directly.
     */
    @NonNull
    public final TextView contentV;
    @NonNull
    public final ImageView iconV;
    @NonNull
    public final TextView lookUpBtn;
    @NonNull
    public final ImageView officialTagV;
    @NonNull
    public final SuperTextView productContainerBg;
    @NonNull
    public final ImageView productCoverV;
    @NonNull
    public final TextView productNameV;
    @NonNull
    public final Space spaceV;
    @NonNull
    public final TextView timeV;
    @NonNull
    public final ImageView topTagV;
    @NonNull
    public final ImageView userGradeV;
    @NonNull
    public final TextView userNameV;
    @NonNull
    public final TextView viewCountV;
    /**
     * These are the bindable values written by the subclass setters. Until a setter runs they hold
     * Java defaults: false, 0 or null.
     */
    @Bindable
    protected boolean mIsOfficial;
    @Bindable
    protected CharSequence mContent;
    @Bindable
    protected int mUserGradeRes;
    @Bindable
    protected String mProductCover;
    @Bindable
    protected String mProductName;
    @Bindable
    protected CharSequence mUserName;
    @Bindable
    protected String mUserIcon;
    @Bindable
    protected String mTimeTxt;
    /**
     * Holds the raw text. The implementation adds its prefix only when writing to the view, so
     * getViewCountTxt returns the value unprefixed.
     */
    @Bindable
    protected CharSequence mViewCountTxt;
    @Bindable
    protected boolean mIsTop;

    /**
     * _localFieldCount goes straight to the base class. The views must arrive in this parameter
     * order, because each one is stored in the field of the same position.
     */
    protected ItemTopicChongfenOneProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentV, ImageView iconV, TextView lookUpBtn, ImageView officialTagV, SuperTextView productContainerBg, ImageView productCoverV, TextView productNameV, Space spaceV, TextView timeV, ImageView topTagV, ImageView userGradeV, TextView userNameV, TextView viewCountV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentV = contentV;
        this.iconV = iconV;
        this.lookUpBtn = lookUpBtn;
        this.officialTagV = officialTagV;
        this.productContainerBg = productContainerBg;
        this.productCoverV = productCoverV;
        this.productNameV = productNameV;
        this.spaceV = spaceV;
        this.timeV = timeV;
        this.topTagV = topTagV;
        this.userGradeV = userGradeV;
        this.userNameV = userNameV;
        this.viewCountV = viewCountV;
    }

    /**
     * The implementation stores the value and marks it dirty. Besides showing the official tag, a
     * true value hides the grade view.
     */
    public abstract void setIsOfficial(boolean IsOfficial);

    @Nullable
    public CharSequence getContent() {
        return mContent;
    }

    public abstract void setContent(@Nullable CharSequence Content);

    /**
     * Returns the stored flag, or false before any setter has run.
     */
    public boolean getIsOfficial() {
        return mIsOfficial;
    }

    /**
     * A value of 0 makes the implementation hide the grade view whatever isOfficial is.
     */
    public abstract void setUserGradeRes(int UserGradeRes);

    public abstract void setProductCover(@Nullable String ProductCover);

    public abstract void setProductName(@Nullable String ProductName);

    public abstract void setUserName(@Nullable CharSequence UserName);

    public abstract void setUserIcon(@Nullable String UserIcon);

    public abstract void setTimeTxt(@Nullable String TimeTxt);

    public abstract void setViewCountTxt(@Nullable CharSequence ViewCountTxt);

    public abstract void setIsTop(boolean IsTop);

    public boolean getIsTop() {
        return mIsTop;
    }

    /**
     * Inflates a new item view with the default binding component. root and attachToRoot behave as
     * in LayoutInflater.inflate.
     */
    @NonNull
    public static ItemTopicChongfenOneProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTopicChongfenOneProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library producing this binding type for this layout.
        return (ItemTopicChongfenOneProductBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_topic_chongfen_one_product, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the view to a container
     * itself.
     */
    @NonNull
    public static ItemTopicChongfenOneProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTopicChongfenOneProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTopicChongfenOneProductBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_topic_chongfen_one_product, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated, rather than creating a new one.
     */
    public static ItemTopicChongfenOneProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicChongfenOneProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTopicChongfenOneProductBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.item_topic_chongfen_one_product);
    }

    /**
     * Returns null until setProductCover is called.
     */
    @Nullable
    public String getProductCover() {
        return mProductCover;
    }

    /**
     * Returns 0 until set, which the implementation treats as no grade.
     */
    public int getUserGradeRes() {
        return mUserGradeRes;
    }

    @Nullable
    public String getProductName() {
        return mProductName;
    }

    @Nullable
    public CharSequence getUserName() {
        return mUserName;
    }

    @Nullable
    public String getUserIcon() {
        return mUserIcon;
    }

    @Nullable
    public String getTimeTxt() {
        return mTimeTxt;
    }

    @Nullable
    public CharSequence getViewCountTxt() {
        return mViewCountTxt;
    }
}
