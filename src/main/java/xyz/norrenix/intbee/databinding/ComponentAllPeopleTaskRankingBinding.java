/*
 * Declares the ranking card binding: public handles to its five views, the @Bindable value fields
 * with their getters, abstract setters for a subclass to implement, and static inflate and bind
 * entry points. The inflate overloads feed into the four-argument and two-argument forms, which
 * inflate component_all_people_task_ranking through ViewDataBinding.inflateInternal. bind casts
 * the binding made for an existing view of that same layout. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ComponentAllPeopleTaskRankingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Takes views already found in the layout and stores them; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    @SuppressWarnings("unused")
    protected ComponentAllPeopleTaskRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.TextView exponentV
        , @NonNull android.widget.TextView rankLabelV
        , @NonNull android.widget.TextView rankV
        , @NonNull xyz.norrenix.intbee.widget.ConsecutiveRecyclerView recyclerView
        , @NonNull android.widget.ImageView userIconV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exponentV = exponentV;
        this.rankLabelV = rankLabelV;
        this.rankV = rankV;
        this.recyclerView = recyclerView;
        this.userIconV = userIconV;
    }


    @NonNull
    public final android.widget.TextView exponentV;
    @NonNull
    public final android.widget.TextView rankLabelV;
    @NonNull
    public final android.widget.TextView rankV;
    @NonNull
    public final xyz.norrenix.intbee.widget.ConsecutiveRecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView userIconV;

    /**
     * Setters are abstract: the implementing class stores the value in the protected field below
     * and schedules a rebind, while the getters read the field directly.
     */
    public abstract void setUserIcon(@Nullable java.lang.String UserIcon);

    public abstract void setRanking(int Ranking);

    public abstract void setUserName(@Nullable java.lang.String UserName);

    public abstract void setIsJoin(boolean IsJoin);

    public abstract void setExponent(@Nullable java.lang.String Exponent);

    @Nullable
    public java.lang.String getUserIcon() {
        return userIcon;
    }

    @Nullable
    public java.lang.String getUserName() {
        return userName;
    }

    /**
     * A ranking of 0 is what the implementation treats as no ranking yet.
     */
    public int getRanking() {
        return ranking;
    }

    /**
     * The implementation uses this flag to show or hide the joined-user block.
     */
    public boolean isJoin() {
        return isJoin;
    }

    @Nullable
    public java.lang.String getExponent() {
        return exponent;
    }
    /** Bindable Data Fields. */
    @Bindable
    protected java.lang.String userIcon;
    @Bindable
    protected java.lang.String userName;
    @Bindable
    protected int ranking;
    @Bindable
    protected boolean isJoin;
    @Bindable
    protected java.lang.String exponent;
    /**
     * Inflates the layout and binds it to a new instance of this binding class.
     */
    @NonNull
    public static xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is attached to no view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and binds it to a new instance of this binding class.
     */
    @NonNull
    public static xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and binds it to a new instance of this binding class.
     */
    @Deprecated
    @NonNull
    public static xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind overload passes the same layout id, so all of them
        // produce this binding class.
        return androidx.databinding.ViewDataBinding.<xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_all_people_task_ranking, root, attachToRoot, component);
    }
    /**
     * Inflates the layout and binds it to a new instance of this binding class.
     */
    @Deprecated
    @NonNull
    public static xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-less overload, but with an explicit component.
        return androidx.databinding.ViewDataBinding.<xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_all_people_task_ranking, null, false, component);
    }
    /**
     * Binds an existing view of this layout instead of inflating a new one, using the default
     * component.
     */
    public static xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view to a new instance of the data binding class.
     */
    @Deprecated
    public static xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding returned for the ranking layout id to this class.
        return (xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_all_people_task_ranking);
    }
}
