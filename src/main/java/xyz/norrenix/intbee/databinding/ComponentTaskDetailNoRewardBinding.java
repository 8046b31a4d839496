/*
 * Declares the typed binding for the component_task_detail_no_reward layout. It holds two view
 * fields and two bindable variables; their getters read protected fields that a concrete subclass
 * fills in its setters. The inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ComponentTaskDetailNoRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView depositTagV;
    @NonNull
    public final TextView rewardTitleLabelTv;
    /**
     * Written by the subclass setter, read by getIsDeposit.
     */
    @Bindable
    protected boolean mIsDeposit;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * The base constructor receives the count of observable local fields; the two views are
     * supplied by the subclass from its bindings array.
     */
    protected ComponentTaskDetailNoRewardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView depositTagV, TextView rewardTitleLabelTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.depositTagV = depositTagV;
        this.rewardTitleLabelTv = rewardTitleLabelTv;
    }
    /**
     * The subclass implementation decides which dirty bit this marks and which views it drives.
     */
    public abstract void setIsDeposit(boolean IsDeposit);
    public boolean getIsDeposit() {
        return mIsDeposit;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ComponentTaskDetailNoRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, by way of the deprecated component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentTaskDetailNoRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentTaskDetailNoRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which XML is inflated; the cast holds because that layout's binding
        // class is this type's subclass.
        return ((ComponentTaskDetailNoRewardBinding)ViewDataBinding.<ComponentTaskDetailNoRewardBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_detail_no_reward, root, attachToRoot, bindingComponent));
    }
    @NonNull
    @Deprecated
    public static ComponentTaskDetailNoRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ComponentTaskDetailNoRewardBinding)ViewDataBinding.<ComponentTaskDetailNoRewardBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_detail_no_reward, null, false, bindingComponent));
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ComponentTaskDetailNoRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentTaskDetailNoRewardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentTaskDetailNoRewardBinding)ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.component_task_detail_no_reward);
    }
}
