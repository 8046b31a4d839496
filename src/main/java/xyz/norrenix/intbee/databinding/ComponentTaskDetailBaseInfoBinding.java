/*
 * Declares the typed binding for the component_task_detail_base_info layout. Final fields hold the
 * eleven views passed in by a subclass constructor, and @Bindable protected fields hold the layout
 * variable values. Each variable has an abstract setter plus a getter that returns the stored
 * field. Static inflate overloads inflate the layout and return its binding, and bind overloads
 * wrap an already-inflated view. The overloads taking a component are deprecated; the others pass
 * DataBindingUtil.getDefaultComponent().
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import xyz.norrenix.intbee.R;

/**
 * Setters are abstract, so storing a value and scheduling a rebind is left to a subclass. The
 * getters here return the stored fields, null or false before any set.
 */
public abstract class ComponentTaskDetailBaseInfoBinding extends ViewDataBinding {

    /**
     * View fields are public and final, set once by the constructor and never reassigned.
     */
    @NonNull
    public final LinearLayout askContainer;

    @NonNull
    public final FrameLayout askIconContainer;

    @NonNull
    public final FrameLayout askWrapperContainer;

    @NonNull
    public final ImageView expansionArrowIv;

    @NonNull
    public final TextView expansionBtn;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final ImageView onlyOneAskIconIv;

    @NonNull
    public final TextView onlyOneAskTv;

    @NonNull
    public final Space spaceV;

    @NonNull
    public final TextView taskNameTv;

    /**
     * A FlexboxLayout from the flexbox library, which wraps its children onto new lines.
     */
    @NonNull
    public final FlexboxLayout territoryContainer;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected boolean mShowDeposit;

    @Bindable
    protected boolean mDarkStyle;

    @Bindable
    protected boolean mExpanded;

    @Bindable
    protected String mCutOffTimeText;

    @Bindable
    protected String mRewardInfoText;

    @Bindable
    protected String mOfferCountText;

    /**
     * CharSequence rather than String, so styled text can be passed.
     */
    @Bindable
    protected CharSequence mSubtitle;
    @Bindable
    protected java.lang.CharSequence mTaskName;
    @Bindable
    protected java.lang.String mTaskIcon;
    @Bindable
    protected java.lang.String mOnlyOneAskIconUrl;
    @Bindable
    protected java.lang.String mOnlyOneAskTxt;
    @Bindable
    protected boolean mIsExpansion;
    @Bindable
    protected boolean mIsOnlyOneAsk;
    @Bindable
    protected boolean mIsMultiAsk;

    /**
     * The view parameters are stored in the order given, so a caller must pass them in this exact
     * order. _localFieldCount is the number of observable fields the base class will track.
     */
    protected ComponentTaskDetailBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout askContainer , @NonNull FrameLayout askIconContainer , @NonNull FrameLayout askWrapperContainer , @NonNull ImageView expansionArrowIv , @NonNull TextView expansionBtn , @NonNull ImageView iconIv , @NonNull ImageView onlyOneAskIconIv , @NonNull TextView onlyOneAskTv , @NonNull Space spaceV , @NonNull TextView taskNameTv , @NonNull FlexboxLayout territoryContainer ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askContainer = askContainer;
        this.askIconContainer = askIconContainer;
        this.askWrapperContainer = askWrapperContainer;
        this.expansionArrowIv = expansionArrowIv;
        this.expansionBtn = expansionBtn;
        this.iconIv = iconIv;
        this.onlyOneAskIconIv = onlyOneAskIconIv;
        this.onlyOneAskTv = onlyOneAskTv;
        this.spaceV = spaceV;
        this.taskNameTv = taskNameTv;
        this.territoryContainer = territoryContainer;
    }

    /**
     * Abstract; a subclass decides how a new name reaches taskNameTv.
     */
    public abstract void setTaskName(@Nullable java.lang.CharSequence taskName);

    @Nullable
    public java.lang.CharSequence getTaskName() {
        return mTaskName;
    }

    public abstract void setTaskIcon(@Nullable java.lang.String taskIcon);

    @Nullable
    public java.lang.String getTaskIcon() {
        return mTaskIcon;
    }

    public abstract void setOnlyOneAskIconUrl(@Nullable java.lang.String onlyOneAskIconUrl);

    @Nullable
    public java.lang.String getOnlyOneAskIconUrl() {
        return mOnlyOneAskIconUrl;
    }

    public abstract void setOnlyOneAskTxt(@Nullable java.lang.String onlyOneAskTxt);

    @Nullable
    public java.lang.String getOnlyOneAskTxt() {
        return mOnlyOneAskTxt;
    }

    public abstract void setIsExpansion(boolean isExpansion);

    /**
     * Primitive getters return false until the matching setter has been called.
     */
    public boolean getIsExpansion() {
        return mIsExpansion;
    }

    public abstract void setIsOnlyOneAsk(boolean isOnlyOneAsk);

    public boolean getIsOnlyOneAsk() {
        return mIsOnlyOneAsk;
    }

    public abstract void setIsMultiAsk(boolean isMultiAsk);

    public boolean getIsMultiAsk() {
        return mIsMultiAsk;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setShowDeposit(boolean showDeposit);
    public boolean getShowDeposit() {
        return mShowDeposit;
    }

    public abstract void setDarkStyle(boolean darkStyle);
    public boolean getDarkStyle() {
        return mDarkStyle;
    }

    public abstract void setExpanded(boolean expanded);
    public boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setCutOffTimeText(@Nullable String cutOffTimeText);
    @Nullable
    public String getCutOffTimeText() {
        return mCutOffTimeText;
    }

    public abstract void setRewardInfoText(@Nullable String rewardInfoText);
    @Nullable
    public String getRewardInfoText() {
        return mRewardInfoText;
    }

    public abstract void setOfferCountText(@Nullable String offerCountText);
    @Nullable
    public String getOfferCountText() {
        return mOfferCountText;
    }

    public abstract void setSubtitle(@Nullable CharSequence subtitle);
    @Nullable
    public CharSequence getSubtitle() {
        return mSubtitle;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static ComponentTaskDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root.
     */
    @NonNull
    public static ComponentTaskDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentTaskDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, which is then cast to
        // this type.
        return ((ComponentTaskDetailBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_task_detail_base_info, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ComponentTaskDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ((ComponentTaskDetailBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_task_detail_base_info, null, false, component));
    }

    /**
     * For a view already inflated from this layout; it uses the default binding component.
     */
    public static ComponentTaskDetailBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentTaskDetailBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id, then casts the result to
        // this type.
        return (ComponentTaskDetailBaseInfoBinding)bind(component, view, R.layout.component_task_detail_base_info);
    }
}
