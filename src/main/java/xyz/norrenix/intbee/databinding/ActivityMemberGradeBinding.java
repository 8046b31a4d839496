/*
 * Abstract binding for the member-grade screen. Five included section bindings, the leftItem view
 * and the refresh layout are public final fields, alongside a bindable back listener whose setter
 * a subclass supplies. Static inflate and bind methods create an instance for
 * activity_member_grade, using DataBindingUtil's default component when none is passed.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityMemberGradeBinding extends ViewDataBinding {
    /**
     * Child bindings of included layouts. The subclass routes their change callbacks through
     * onFieldChange.
     */
    @NonNull
    public final MemberGradeBaseInfoBinding baseInfo;

    @NonNull
    public final LayoutBasicPrivilegeBinding basicPrivilege;

    @NonNull
    public final LayoutGradeBasicTaskBinding basicTasks;

    @NonNull
    public final LayoutGradePrivilegeBinding gradePrivilege;

    /**
     * The subclass attaches the back click handler to this view.
     */
    @NonNull
    public final SuperTextView leftItem;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final LayoutGradeUpgradeTaskBinding upgradeTasks;

    /**
     * Returned by getBackListener and written by the subclass setter, which also schedules the
     * view update.
     */
    @Bindable
    protected OnBackListener backListener;

    /**
     * Each view and child binding is assigned once into a final field, tying the instance to one
     * inflated tree.
     */
    protected ActivityMemberGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MemberGradeBaseInfoBinding baseInfo, LayoutBasicPrivilegeBinding basicPrivilege,
        LayoutGradeBasicTaskBinding basicTasks, LayoutGradePrivilegeBinding gradePrivilege,
        SuperTextView leftItem, SwipeRefreshLayout swipeRefreshLayout,
        LayoutGradeUpgradeTaskBinding upgradeTasks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInfo = baseInfo;
        this.basicPrivilege = basicPrivilege;
        this.basicTasks = basicTasks;
        this.gradePrivilege = gradePrivilege;
        this.leftItem = leftItem;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.upgradeTasks = upgradeTasks;
    }

    public abstract void setBackListener(@Nullable OnBackListener backListener);

    @Nullable
    public OnBackListener getBackListener() {
        return backListener;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters.
     */
    @NonNull
    public static ActivityMemberGradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @Deprecated
    @NonNull
    public static ActivityMemberGradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberGradeBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_member_grade, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMemberGradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberGradeBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_member_grade, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view. The cast expects the view to come from
     * activity_member_grade.
     */
    public static ActivityMemberGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberGradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMemberGradeBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.activity_member_grade);
    }
}
