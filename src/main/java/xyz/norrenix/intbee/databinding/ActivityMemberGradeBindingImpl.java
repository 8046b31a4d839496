/*
 * Fills in the member-grade binding. Five included section bindings sit inside a
 * ConsecutiveScrollerLayout, and leftItem gets a click listener that forwards to backListener.
 * Each section occupies one local slot, and its change callback sets its own dirty bit.
 * backListener and invalidateAll set the two remaining bits. executeBindings updates leftItem when
 * needed and then runs the five sections in a fixed order.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class ActivityMemberGradeBindingImpl extends ActivityMemberGradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The include is declared under slot 2 (the scroller layout), so the five
        // sections take slots 3 to 7. The id-only refresh layout is slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"member_grade_base_info", "layout_grade_privilege", "layout_grade_upgrade_task", "layout_basic_privilege", "layout_grade_basic_task"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.member_grade_base_info, R.layout.layout_grade_privilege, R.layout.layout_grade_upgrade_task, R.layout.layout_basic_privilege, R.layout.layout_grade_basic_task});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConsecutiveScrollerLayout mboundView2;
    /**
     * Created on the first pass that has a non-null back listener, then reused with its target
     * replaced.
     */
    private GradeBackClickListener mGradeBackClickListener;

    public ActivityMemberGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMemberGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local slots, one per section, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (MemberGradeBaseInfoBinding) bindings[3]
            , (LayoutBasicPrivilegeBinding) bindings[6]
            , (LayoutGradeBasicTaskBinding) bindings[7]
            , (LayoutGradePrivilegeBinding) bindings[4]
            , (SuperTextView) bindings[1]
            , (SwipeRefreshLayout) bindings[8]
            , (LayoutGradeUpgradeTaskBinding) bindings[5]
            );
        setContainedBinding(this.baseInfo);
        setContainedBinding(this.basicPrivilege);
        setContainedBinding(this.basicTasks);
        setContainedBinding(this.gradePrivilege);
        this.leftItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConsecutiveScrollerLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.upgradeTasks);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone satisfies the only mask tested in executeBindings (0x60), so leftItem
                // is refreshed.
                mDirtyFlags = 0x40L;
        }
        // Every section is invalidated as well, so a full refresh reaches the whole screen.
        baseInfo.invalidateAll();
        gradePrivilege.invalidateAll();
        upgradeTasks.invalidateAll();
        basicPrivilege.invalidateAll();
        basicTasks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the sections in the same order as invalidateAll and stops at the first pending
        // one.
        if (baseInfo.hasPendingBindings()) {
            return true;
        }
        if (gradePrivilege.hasPendingBindings()) {
            return true;
        }
        if (upgradeTasks.hasPendingBindings()) {
            return true;
        }
        if (basicPrivilege.hasPendingBindings()) {
            return true;
        }
        if (basicTasks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else {
            // Any id other than backListener is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            // 0x20 falls inside the 0x60 mask, so the next pass rebuilds the leftItem listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each section gets the owner too, so LiveData inside them is observed.
        super.setLifecycleOwner(lifecycleOwner);
        baseInfo.setLifecycleOwner(lifecycleOwner);
        gradePrivilege.setLifecycleOwner(lifecycleOwner);
        upgradeTasks.setLifecycleOwner(lifecycleOwner);
        basicPrivilege.setLifecycleOwner(lifecycleOwner);
        basicTasks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are upgradeTasks, gradePrivilege, baseInfo, basicTasks and basicPrivilege.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUpgradeTasks((LayoutGradeUpgradeTaskBinding) object, fieldId);
            case 1 :
                return onChangeGradePrivilege((LayoutGradePrivilegeBinding) object, fieldId);
            case 2 :
                return onChangeBaseInfo((MemberGradeBaseInfoBinding) object, fieldId);
            case 3 :
                return onChangeBasicTasks((LayoutGradeBasicTaskBinding) object, fieldId);
            case 4 :
                return onChangeBasicPrivilege((LayoutBasicPrivilegeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpgradeTasks(LayoutGradeUpgradeTaskBinding UpgradeTasks, int fieldId) {
        // fieldId 0 is a whole change of the section. Returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradePrivilege(LayoutGradePrivilegeBinding GradePrivilege, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseInfo(MemberGradeBaseInfoBinding BaseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasicTasks(LayoutGradeBasicTaskBinding BasicTasks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasicPrivilege(LayoutBasicPrivilegeBinding BasicPrivilege, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so changes made during the pass go to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnBackListener backListener = this.backListener;
        GradeBackClickListener backClickListener = null;

        // 0x60 is backListener (0x20) or a full refresh (0x40). A null listener leaves
        // backClickListener null.
        if ((dirtyFlags & 0x60L) != 0 && backListener != null) {
            if (mGradeBackClickListener == null) {
                mGradeBackClickListener = new GradeBackClickListener();
            }
            backClickListener = mGradeBackClickListener.withListener(backListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null backClickListener clears any earlier listener on leftItem.
            this.leftItem.setOnClickListener(backClickListener);
        }
        // Bits 0x1 to 0x10 only cause a pass to run. Each section's own pending bindings are
        // executed here, on every pass, in this order.
        executeBindingsOn(baseInfo);
        executeBindingsOn(gradePrivilege);
        executeBindingsOn(upgradeTasks);
        executeBindingsOn(basicPrivilege);
        executeBindingsOn(basicTasks);
    }
    // Listener Stub Implementations
    public static class GradeBackClickListener implements View.OnClickListener{
        private OnBackListener value;
        public GradeBackClickListener withListener(OnBackListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBack(arg0); 
        }
    }
    /**
     * The all-ones start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: upgradeTasks
        0x2L: gradePrivilege
        0x4L: baseInfo
        0x8L: basicTasks
        0x10L: basicPrivilege
        0x20L: backListener
        0x40L: null
    flag mapping end*/
}
