/*
 * Turns view-model LiveData and two listeners into view state for the deposit screen, using a
 * 64-bit dirty-flag word. Each setter and each LiveData change callback sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of that word and
 * clears it under the object lock, re-reads only the sources whose bits are set, and writes only
 * the affected views. The five included bindings, one title bar and four privilege blocks, are
 * invalidated, queried, given the lifecycle owner and executed together with this one. LiveData
 * changes reach this binding only after a lifecycle owner has been set.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ActivityCppDepositBindingImpl extends ActivityCppDepositBinding  {

    /**
     * Tells mapBindings where included layouts go: the include inside slot 0 becomes slot 12, and
     * the four privilege includes inside slot 1 become slots 13 to 16. The size 21 covers indexes
     * 0 to 20.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {12},
            new int[] {R.layout.layout_title_content});
        sIncludes.setIncludes(1, 
            new String[] {"layout_cpp_deposit_privilege", "layout_cpp_deposit_privilege", "layout_cpp_deposit_privilege", "layout_cpp_deposit_privilege"},
            new int[] {13, 14, 15, 16},
            new int[] {R.layout.layout_cpp_deposit_privilege, R.layout.layout_cpp_deposit_privilege,
                R.layout.layout_cpp_deposit_privilege, R.layout.layout_cpp_deposit_privilege});
        // Views that have an id but no binding expression are mapped to slots 17 to 20 so they
        // still land in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.depositBalanceIconTv, 17);
        sViewsWithIds.put(R.id.depositBalanceSuf, 18);
        sViewsWithIds.put(R.id.writeBg, 19);
        sViewsWithIds.put(R.id.depositTagTv, 20);
    }
    /**
     * The root containers, the rule text view and the title include need binding work but have no
     * public field, so this class keeps its own references to them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding mboundView12;

    public ActivityCppDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a 21-element array indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCppDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots and matches onFieldChange cases 0 to 8.
        // Each cast reads the array slot that mapBindings filled for that view, so any change to
        // the static slot tables must be mirrored here.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBinding) bindings[13]
            , (xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBinding) bindings[14]
            , (xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBinding) bindings[15]
            , (xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBinding) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[19]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.cancelDepositTv.setTag(null);
        this.depositBalanceGroup.setTag(null);
        this.depositBalanceTv.setTag(null);
        this.depositTv.setTag(null);
        this.expiredTimeTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[12];
        // Registering an include as a contained binding routes that include's rebind requests
        // through this binding.
        setContainedBinding(this.mboundView12);
        this.payBtn.setTag(null);
        this.payBtnGroup.setTag(null);
        setContainedBinding(this.privilege1);
        setContainedBinding(this.privilege2);
        setContainedBinding(this.privilege3);
        setContainedBinding(this.privilege4);
        this.privilegeTag.setTag(null);
        this.titleTagIv.setTag(null);
        setRootTag(root);
        // Starts the first pass; because every mask in executeBindings contains 0x1000, that pass
        // sets every view, including the fixed title.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of OR-ing it in, replacing whatever bits were pending; the next pass
     * still recomputes everything because 0x1000 is in every mask. Each include is invalidated
     * before the rebind is requested so their passes also run in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView12.invalidateAll();
        privilege1.invalidateAll();
        privilege2.invalidateAll();
        privilege3.invalidateAll();
        privilege4.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own flags under the same lock the setters use, then returns true as soon as any
     * include reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (privilege1.hasPendingBindings()) {
            return true;
        }
        if (privilege2.hasPendingBindings()) {
            return true;
        }
        if (privilege3.hasPendingBindings()) {
            return true;
        }
        if (privilege4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps generic BR variable ids to the typed setters and returns false for any id this layout
     * does not declare, so the caller can tell the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositViewModel) variable);
        }
        else if (BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter works in the same order: store the value, set its bit under the lock, notify
     * property observers, then request a rebind. Example: 0x400 matches only the 0x1400 mask, so
     * the next pass just hands the listener to the title include.
     */
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.backListener);
        super.requestRebind();
    }
    /**
     * 0x800 matches only the 0x1800 mask, so the next pass reassigns the click listener on three
     * views without touching any text.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * 0x200 is in all five view-model masks (0x1204, 0x1208, 0x1210, 0x1280, 0x1300), so replacing
     * the view model re-reads and re-registers every LiveData. A null vm leaves each LiveData
     * local null, which clears its slot.
     */
    @Override
    public void setVm(@Nullable xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each include so LiveData inside those layouts is observed under the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        privilege1.setLifecycleOwner(lifecycleOwner);
        privilege2.setLifecycleOwner(lifecycleOwner);
        privilege3.setLifecycleOwner(lifecycleOwner);
        privilege4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a source was registered under: slots 2, 3, 4, 7 and 8 are the
     * LiveData registered in executeBindings, and 0, 1, 5 and 6 map to the privilege includes.
     * Returning true reports that the change affects this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPrivilege3Changed((xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBinding) object, fieldId);
            case 1 :
                return onPrivilege1Changed((xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBinding) object, fieldId);
            case 2 :
                return onDepositAmountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onExpiredTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onRuleStrChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onPrivilege4Changed((xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBinding) object, fieldId);
            case 6 :
                return onPrivilege2Changed((xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBinding) object, fieldId);
            case 7 :
                return onPayedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onDepositBalanceChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the binding dirty; any other field id returns
     * false. The handlers below repeat this shape and differ only in the bit they set.
     */
    private boolean onPrivilege3Changed(xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBinding Privilege3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrivilege1Changed(xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBinding Privilege1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the LiveData that executeBindings read from vm.getToastMessage().
     */
    private boolean onDepositAmountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmDepositAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpiredTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmExpiredTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRuleStrChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmRuleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrivilege4Changed(xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBinding Privilege4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrivilege2Changed(xyz.norrenix.intbee.databinding.LayoutCppDepositPrivilegeBinding Privilege2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives four visibility toggles and the privilege label in the next pass.
     */
    private boolean onPayedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDepositBalanceChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmDepositBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during the pass sets
     * a fresh bit for the following pass instead of being lost. All checks below use the local
     * copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositViewModel vm = mVm;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean vmIsNotPayed = false;
        java.lang.String vmDepositBalanceGetValue = null;
        boolean vmIsPayedValue = false;
        java.lang.String privilegeTagText = null;
        java.lang.String vmRuleStrGetValue = null;
        java.lang.String expiredTimeText = null;
        java.lang.String depositAmountText = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDepositAmount = null;
        androidx.lifecycle.LiveData<java.lang.String> vmExpiredTime = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRuleStr = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPayed = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDepositBalance = null;

        // 0x139c is the union of 0x1000 and the view-model bits 0x4, 0x8, 0x10, 0x80, 0x100 and
        // 0x200. If none of these is set, no LiveData is read.
        if ((dirtyFlags & 0x139cL) != 0) {
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (vm != null) {
                        // read vm.depositAmount
                        vmDepositAmount = vm.getToastMessage();
                    }
                    // Registering under slot 2 replaces any LiveData held there before, so only
                    // the current source can set bit 0x4. A null value clears the slot.
                    updateLiveDataRegistration(2, vmDepositAmount);

                    java.lang.String vmDepositAmountGetValue = null;
                    if (vmDepositAmount != null) {
                        vmDepositAmountGetValue = vmDepositAmount.getValue();
                    }

                    // Java concatenation turns a null value into the literal text "null" between
                    // the fixed prefix and suffix; a value of "99" appears as prefix, then 99,
                    // then suffix.
                    depositAmountText = "支付宝授权" + (vmDepositAmountGetValue) + ("元");
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (vm != null) {
                        // read vm.expiredTime
                        vmExpiredTime = vm.getExpiredText();
                    }
                    updateLiveDataRegistration(3, vmExpiredTime);

                    java.lang.String vmExpiredTimeGetValue = null;
                    if (vmExpiredTime != null) {
                        vmExpiredTimeGetValue = vmExpiredTime.getValue();
                    }

                    // The same rule applies here: a missing view model or an unset value shows the
                    // prefix followed by "null".
                    expiredTimeText = "有效期：" + (vmExpiredTimeGetValue);
            }
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (vm != null) {
                        // read vm.ruleStr
                        vmRuleStr = vm.getRuleText();
                    }
                    updateLiveDataRegistration(4, vmRuleStr);

                    // The rule text is passed to setText unchanged, including null.
                    if (vmRuleStr != null) {
                        vmRuleStrGetValue = vmRuleStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (vm != null) {
                        // read vm.isPayed
                        vmIsPayed = vm.getPayingState();
                    }
                    updateLiveDataRegistration(7, vmIsPayed);

                    java.lang.Boolean vmIsPayedGetValue = null;
                    if (vmIsPayed != null) {
                        vmIsPayedGetValue = vmIsPayed.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset paying state counts
                    // as false. In that case cancelDepositTv and depositBalanceGroup receive
                    // false, payBtnGroup and titleTagIv receive true, and privilegeTag gets the
                    // second label.
                    vmIsPayedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPayedGetValue);
                // Records in the local copy which branch was taken: 0x4000 for true and 0x2000 for
                // false, as in the flag mapping.
                if((dirtyFlags & 0x1280L) != 0) {
                    if(vmIsPayedValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    privilegeTagText = (vmIsPayedValue) ? ("享受以下保障") : ("四大优先权");
                    // Boxing and unboxing again yields the plain negation of vmIsPayedValue.
                    vmIsNotPayed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!vmIsPayedValue));
            }
            if ((dirtyFlags & 0x1300L) != 0) {

                    if (vm != null) {
                        // read vm.depositBalance
                        vmDepositBalance = vm.getDepositText();
                    }
                    updateLiveDataRegistration(8, vmDepositBalance);

                    if (vmDepositBalance != null) {
                        vmDepositBalanceGetValue = vmDepositBalance.getValue();
                    }
            }
        }
        // 0x1800 is the click-listener bit plus the initial-binding bit. One listener instance
        // serves all three views, so any per-view behaviour depends on the listener checking the
        // view it receives.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.cancelDepositTv.setOnClickListener(clickListener);
            this.expiredTimeTv.setOnClickListener(clickListener);
            this.payBtn.setOnClickListener(clickListener);
        }
        // The views are toggled in opposite pairs from one Boolean, so payBtnGroup and
        // depositBalanceGroup never receive the same value in a pass.
        if ((dirtyFlags & 0x1280L) != 0) {
            ViewBindingAdapters.setVisible(this.cancelDepositTv, vmIsPayedValue);
            ViewBindingAdapters.setVisible(this.depositBalanceGroup, vmIsPayedValue);
            ViewBindingAdapters.setVisible(this.payBtnGroup, vmIsNotPayed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privilegeTag, privilegeTagText);
            ViewBindingAdapters.setVisible(this.titleTagIv, vmIsNotPayed);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositBalanceTv, vmDepositBalanceGetValue);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositTv, depositAmountText);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredTimeTv, expiredTimeText);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.mboundView12.setBackListener(backListener);
        }
        // The title is fixed text, written only when 0x1000 is set, which invalidateAll does.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView12.setTitle("测品保障");
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmRuleStrGetValue);
        }
        // Includes run their pending bindings at the end of every pass, whatever bits were set
        // here, so the values handed to mboundView12 above take effect in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView12);
        androidx.databinding.ViewDataBinding.executeBindingsOn(privilege1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(privilege2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(privilege3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(privilege4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privilege3
        flag 1 (0x2L): privilege1
        flag 2 (0x4L): vm.depositAmount
        flag 3 (0x8L): vm.expiredTime
        flag 4 (0x10L): vm.ruleStr
        flag 5 (0x20L): privilege4
        flag 6 (0x40L): privilege2
        flag 7 (0x80L): vm.isPayed
        flag 8 (0x100L): vm.depositBalance
        flag 9 (0x200L): vm
        flag 10 (0x400L): backListener
        flag 11 (0x800L): clickListener
        flag 12 (0x1000L): initial binding
        flag 13 (0x2000L): vm.isPayed is false
        flag 14 (0x4000L): vm.isPayed is true
    flag mapping end*/
}
