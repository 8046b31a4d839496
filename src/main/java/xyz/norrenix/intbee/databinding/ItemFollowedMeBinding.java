/*
 * Declares the view references and bindable state for a list row showing a name, an action
 * description, an icon and a follow button. It also offers static factories that inflate or bind
 * the item_followed_me layout. The setters are abstract, so a subclass decides how each value
 * reaches the views, while the getters read the protected fields directly. Every inflate and bind
 * overload given no component falls back to DataBindingUtil's default component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class ItemFollowedMeBinding extends ViewDataBinding {

    /**
     * The getters below return these protected fields as they stand, so a subclass setter must
     * write them for the getters to reflect its value.
     */
    @Bindable
    protected String mNameTxt;
    @Bindable
    protected String mActionDesc;
    @Bindable
    protected String mIconUrl;
    @Bindable
    protected boolean mIsFollowed;


    protected ItemFollowedMeBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount
        , TextView actionDescV
        , SuperTextView followedBtn
        , ImageView iconV
        , TextView nameV
        , SuperTextView typeTagV
    ) {
        // Only stores the views it is handed; the subclass decides which mapped view goes to which
        // parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionDescView = actionDescV;
        this.followedButton = followedBtn;
        this.iconView = iconV;
        this.nameView = nameV;
        this.typeTagView = typeTagV;
    }

    @NonNull
    public final android.widget.TextView actionDescView;

    @NonNull
    public final com.coorchice.library.SuperTextView followedButton;


    @NonNull
    public final android.widget.ImageView iconView;


    @NonNull
    public final android.widget.TextView nameView;


    @NonNull
    public final com.coorchice.library.SuperTextView typeTagView;


    public abstract void setNameTxt(@Nullable String NameTxt);
    @Nullable
    public String getNameTxt() {
        return mNameTxt;
    }

    public abstract void setActionDesc(@Nullable String ActionDesc);
    @Nullable
    public String getActionDesc() {
        return mActionDesc;
    }

    public abstract void setIconUrl(@Nullable String IconUrl);
    @Nullable
    public String getIconUrl() {
        return mIconUrl;
    }

    public abstract void setIsFollowed(boolean IsFollowed);
    public boolean getIsFollowed() {
        return mIsFollowed;
    }

    @NonNull
    public static ItemFollowedMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowedMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFollowedMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, and the cast requires that
        // layout to produce this binding type; attachToRoot decides whether the row is added to
        // root.
        return (ItemFollowedMeBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_followed_me, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemFollowedMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container supplies layout parameters and the row is not
        // attached.
        return (ItemFollowedMeBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.item_followed_me, null, false, bindingComponent);
    }
    public static ItemFollowedMeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFollowedMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an item_followed_me layout.
        return (ItemFollowedMeBinding)bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.item_followed_me);
    }
}
