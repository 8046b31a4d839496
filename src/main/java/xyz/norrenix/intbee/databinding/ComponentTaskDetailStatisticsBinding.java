/*
 * Declares the typed binding for the component_task_detail_statistics layout. It exposes one image
 * view, two text views and four included-layout bindings as final fields, plus fifteen bindable
 * variables held in protected fields, each with a getter and an abstract setter. The four panel
 * fields are bindings themselves, so their own variables are set through those objects rather than
 * through this class. The static inflate and bind overloads end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentTaskDetailStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView depositTagV;
    @NonNull
    public final TextView howRewardRuleTv;
    /**
     * Three panels share the one LayoutTaskDetailRewardProgressBinding type, so the fields, not
     * the type, tell them apart.
     */
    @NonNull
    public final LayoutTaskDetailRewardProgressBinding measuringProgressV;
    @NonNull
    public final LayoutTaskDetailRewardProgressBinding promotionProgressV;
    @NonNull
    public final LayoutTaskDetailRewardProgressBinding rewardProgressV;
    @NonNull
    public final TextView rewardTitleLabelTv;
    /**
     * The share-reward panel uses its own binding type, unlike the other three panels.
     */
    @NonNull
    public final LayoutTaskDetailShareRewardProgressBinding shareRewardProgressV;
    @Bindable
    protected boolean mShareRewardVisible;
    @Bindable
    protected boolean mRewardVisible;
    @Bindable
    protected boolean mRuleVisible;
    @Bindable
    protected String mRuleText;
    @Bindable
    protected boolean mPromotionVisible;
    @Bindable
    protected boolean mMeasuringVisible;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mProgressText;
    @Bindable
    protected boolean mIsDeposit;
    /**
     * Declared with the fully qualified java.lang.String, the same type as the plain String fields
     * above.
     */
    @Bindable
    protected java.lang.String mJoinPeopleHint;
    @Bindable
    protected boolean mHaveCpp;
    @Bindable
    protected boolean mHaveCpm;
    @Bindable
    protected boolean mHaveCps;
    @Bindable
    protected java.lang.String mCutOffTimeHint;
    @Bindable
    protected boolean mHaveShareReward;
    /**
     * The subclass passes the views and included bindings it pulled from its bindings array, in
     * this parameter order.
     */
    protected ComponentTaskDetailStatisticsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView depositTagV, TextView howRewardRuleTv,
        LayoutTaskDetailRewardProgressBinding measuringProgressV,
        LayoutTaskDetailRewardProgressBinding promotionProgressV,
        LayoutTaskDetailRewardProgressBinding rewardProgressV, TextView rewardTitleLabelTv,
        LayoutTaskDetailShareRewardProgressBinding shareRewardProgressV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.depositTagV = depositTagV;
        this.howRewardRuleTv = howRewardRuleTv;
        this.measuringProgressV = measuringProgressV;
        this.promotionProgressV = promotionProgressV;
        this.rewardProgressV = rewardProgressV;
        this.rewardTitleLabelTv = rewardTitleLabelTv;
        this.shareRewardProgressV = shareRewardProgressV;
    }

    /**
     * Each abstract setter is expected to store the value into its protected field, since the
     * getter reads that field directly.
     */
    public abstract void setIsDeposit(boolean isDeposit);

    public boolean getIsDeposit() {
        return mIsDeposit;
    }

    public abstract void setJoinPeopleHint(@Nullable java.lang.String joinPeopleHint);

    @Nullable
    public java.lang.String getJoinPeopleHint() {
        return mJoinPeopleHint;
    }

    /**
     * haveCpp, haveCpm and haveCps follow the same field, setter and getter pattern as the other
     * boolean variables.
     */
    public abstract void setHaveCpp(boolean haveCpp);

    public boolean getHaveCpp() {
        return mHaveCpp;
    }

    public abstract void setHaveCpm(boolean haveCpm);

    public boolean getHaveCpm() {
        return mHaveCpm;
    }

    public abstract void setHaveCps(boolean haveCps);

    public boolean getHaveCps() {
        return mHaveCps;
    }

    public abstract void setCutOffTimeHint(@Nullable java.lang.String cutOffTimeHint);

    @Nullable
    public java.lang.String getCutOffTimeHint() {
        return mCutOffTimeHint;
    }

    public abstract void setHaveShareReward(boolean haveShareReward);

    public boolean getHaveShareReward() {
        return mHaveShareReward;
    }
    /**
     * Boolean variables named with Visible get is-prefixed getters, while the others use get, so
     * callers must use the matching name.
     */
    public abstract void setShareRewardVisible(boolean ShareRewardVisible);
    public boolean isShareRewardVisible() {
        return mShareRewardVisible;
    }
    public abstract void setRewardVisible(boolean RewardVisible);
    public boolean isRewardVisible() {
        return mRewardVisible;
    }
    public abstract void setRuleVisible(boolean RuleVisible);
    public boolean isRuleVisible() {
        return mRuleVisible;
    }
    public abstract void setRuleText(@Nullable String RuleText);
    @Nullable
    public String getRuleText() {
        return mRuleText;
    }
    public abstract void setPromotionVisible(boolean PromotionVisible);
    public boolean isPromotionVisible() {
        return mPromotionVisible;
    }
    public abstract void setMeasuringVisible(boolean MeasuringVisible);
    public boolean isMeasuringVisible() {
        return mMeasuringVisible;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Its parameter is java.lang.String and its getter returns String, which are the same type.
     */
    public abstract void setProgressText(@Nullable java.lang.String ProgressText);
    @Nullable
    public String getProgressText() {
        return mProgressText;
    }
    @NonNull
    public static ComponentTaskDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentTaskDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentTaskDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which XML is inflated; the cast holds because that layout's binding
        // class is this type's subclass.
        return ((ComponentTaskDetailStatisticsBinding)ViewDataBinding.<ComponentTaskDetailStatisticsBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_detail_statistics, root, attachToRoot, bindingComponent));
    }
    @NonNull
    @Deprecated
    public static ComponentTaskDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ComponentTaskDetailStatisticsBinding)ViewDataBinding.<ComponentTaskDetailStatisticsBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_detail_statistics, null, false, bindingComponent));
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ComponentTaskDetailStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentTaskDetailStatisticsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentTaskDetailStatisticsBinding)ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.component_task_detail_statistics);
    }
}
