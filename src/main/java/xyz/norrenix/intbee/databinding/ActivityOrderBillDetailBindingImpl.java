/*
 * Binds the order bill detail screen to an OrderBillDetailViewModel and two listeners. Seven
 * LiveData values from the view model are registered in observable slots 0 to 6. When one emits,
 * onFieldChange sets that slot's dirty bit, and the next executeBindings pass re-reads and redraws
 * only the views fed by it. Setting the view model marks bit 0x80, which re-reads and re-registers
 * all seven slots; the listeners use 0x100 and 0x200, and 0x400 is the full refresh. A lifecycle
 * owner must be set for the LiveData slots to be observed, and it is passed on to the included
 * layout.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ActivityOrderBillDetailBindingImpl extends ActivityOrderBillDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all; the included title layout under the root takes slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {8},
            new int[] {R.layout.layout_title_content});
        // Views found by id take slots 9 to 15, which the superclass constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.guideLine, 10);
        sViewsWithIds.put(R.id.notActiveLabel, 11);
        sViewsWithIds.put(R.id.activeLabel, 12);
        sViewsWithIds.put(R.id.tabs, 13);
        sViewsWithIds.put(R.id.filterStatusFl, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title layout; it receives the back listener and a fixed title, and
     * is flushed at the end of each pass.
     */
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding mboundView8;
    /**
     * Shows the monthTitleLive value.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityOrderBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per LiveData slot handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[13]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[15]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.activeCountTv.setTag(null);
        this.filterStatus.setTag(null);
        this.filterTimeFl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.notActiveCountTv.setTag(null);
        this.orderAmountTv.setTag(null);
        this.ruleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit present in every update mask, so the first pass
                // reads all seven LiveData values and sets every view.
                mDirtyFlags = 0x400L;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any own bit is set or the included binding still has queued updates.
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the number the corresponding setter passes to notifyPropertyChanged;
        // unknown ids change nothing and return false.
        if (456 == variableId) {
            setViewModel((xyz.norrenix.intbee.ui.cardtask.asset.OrderBillDetailViewModel) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        // Setter bits are viewModel 0x80, backListener 0x100 and clickListener 0x200; each is
        // OR-ed under the lock before the rebind request.
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable xyz.norrenix.intbee.ui.cardtask.asset.OrderBillDetailViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and returning true tells the base class this binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFilterStatusStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNotActiveCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFilterStatusArrowRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmFilterStatusColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmFilterTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmOrderAmountStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmActiveCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFilterStatusStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmFilterStatusStr, int fieldId) {
        // Reacts only to the whole-object change id that LiveData observers report. Each handler
        // sets its slot's bit: slot 0 is 0x1, slot 1 is 0x2, slot 2 is 0x4, slot 3 is 0x8, slot 4
        // is 0x10, slot 5 is 0x20 and slot 6 is 0x40.
        if (fieldId == xyz.norrenix.intbee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotActiveCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmNotActiveCount, int fieldId) {
        if (fieldId == xyz.norrenix.intbee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterStatusArrowRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFilterStatusArrowRes, int fieldId) {
        if (fieldId == xyz.norrenix.intbee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterStatusColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFilterStatusColor, int fieldId) {
        if (fieldId == xyz.norrenix.intbee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmFilterTimeStr, int fieldId) {
        if (fieldId == xyz.norrenix.intbee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderAmountStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrderAmountStr, int fieldId) {
        if (fieldId == xyz.norrenix.intbee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActiveCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmActiveCount, int fieldId) {
        if (fieldId == xyz.norrenix.intbee.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData slots are observed only while a lifecycle owner is set, so the included layout
        // receives the same owner.
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.ui.cardtask.asset.OrderBillDetailViewModel viewModel = mViewModel;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.LiveData<java.lang.String> vmFilterStatusStr = null;
        java.lang.String vmFilterStatusStrGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmNotActiveCount = null;
        java.lang.String vmNotActiveCountGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmFilterStatusArrowRes = null;
        int vmFilterStatusArrowResGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmFilterStatusColor = null;
        int vmFilterStatusColorGet = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmMonthTitle = null;
        java.lang.String vmMonthTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSummaryText = null;
        java.lang.String vmSummaryTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSettledMoney = null;
        java.lang.String vmSettledMoneyGet = null;

        // 0x4ff covers every LiveData bit, the view model bit and the full bit, so a listener-only
        // change skips all LiveData reads.
        if ((dirtyFlags & 0x4ffL) != 0) {


            // Each block runs on its own slot bit, 0x80 or 0x400. With a null view model the
            // LiveData stays null, and registering null in the slot drops any earlier observer,
            // leaving the value null.
            if ((dirtyFlags & 0x481L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.filterTextLive
                        vmFilterStatusStr = viewModel.getFilterTextLive();
                    }
                    updateLiveDataRegistration(0, vmFilterStatusStr);


                    if (vmFilterStatusStr != null) {
                        // read viewModel.filterTextLive.getValue()
                        vmFilterStatusStrGet = vmFilterStatusStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notSettledMoneyLive
                        vmNotActiveCount = viewModel.getNotSettledMoneyLive();
                    }
                    updateLiveDataRegistration(1, vmNotActiveCount);


                    if (vmNotActiveCount != null) {
                        // read viewModel.notSettledMoneyLive.getValue()
                        vmNotActiveCountGet = vmNotActiveCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.filterIconLive
                        vmFilterStatusArrowRes = viewModel.getFilterIconLive();
                    }
                    // safeUnbox turns a missing view model, a null LiveData or a null value into
                    // 0.
                    updateLiveDataRegistration(2, vmFilterStatusArrowRes);


                    // read safeUnbox(viewModel.filterIconLive.getValue())
                    vmFilterStatusArrowResGet = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterStatusArrowRes != null ? vmFilterStatusArrowRes.getValue() : null);
            }
            if ((dirtyFlags & 0x488L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.filterColorLive
                        vmFilterStatusColor = viewModel.getFilterColorLive();
                    }
                    updateLiveDataRegistration(3, vmFilterStatusColor);


                    // read safeUnbox(viewModel.filterColorLive.getValue())
                    vmFilterStatusColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterStatusColor != null ? vmFilterStatusColor.getValue() : null);
            }
            if ((dirtyFlags & 0x490L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.monthTitleLive
                        vmMonthTitle = viewModel.getMonthTitleLive();
                    }
                    updateLiveDataRegistration(4, vmMonthTitle);


                    if (vmMonthTitle != null) {
                        // read viewModel.monthTitleLive.getValue()
                        vmMonthTitleGet = vmMonthTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.summaryText
                        vmSummaryText = viewModel.getSummaryText();
                    }
                    updateLiveDataRegistration(5, vmSummaryText);


                    if (vmSummaryText != null) {
                        // read viewModel.summaryText.getValue()
                        vmSummaryTextGet = vmSummaryText.getValue();
                    }
            }
            // For example, when settledMoney emits, the observer calls onFieldChange(6, ...) and
            // bit 0x40 is set. On the next pass, 0x40 & 0x4ff is nonzero, but only this block and
            // the activeCountTv update under 0x4c0 run; other views are untouched.
            if ((dirtyFlags & 0x4c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.settledMoney
                        vmSettledMoney = viewModel.getSettledMoney();
                    }
                    updateLiveDataRegistration(6, vmSettledMoney);


                    if (vmSettledMoney != null) {
                        // read viewModel.settledMoney.getValue()
                        vmSettledMoneyGet = vmSettledMoney.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // The raw string, a format pattern and the number 25 go to setFormattedTextSize, which
            // decides how they are combined.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setFormattedTextSize(this.activeCountTv, vmSettledMoneyGet, "\u00a5 %s", 25);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setTextColorRes(this.filterStatus, vmFilterStatusColorGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterStatus, vmFilterStatusStrGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setDrawableEndRes(this.filterStatus, vmFilterStatusArrowResGet);
        }
        // One click listener serves three views, so it must tell them apart by the view it
        // receives.
        if ((dirtyFlags & 0x600L) != 0) {
            this.filterStatus.setOnClickListener(clickListener);
            this.filterTimeFl.setOnClickListener(clickListener);
            this.ruleTv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView8.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The fixed title string is written only on full refreshes, since nothing else changes
            // it.
            this.mboundView8.setTitle("订单结算记录");
        }
        if ((dirtyFlags & 0x490L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMonthTitleGet);
        }
        // Same formatting adapter and arguments as activeCountTv, fed from slot 1.
        if ((dirtyFlags & 0x482L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setFormattedTextSize(this.notActiveCountTv, vmNotActiveCountGet, "\u00a5 %s", 25);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderAmountTv, vmSummaryTextGet);
        }
        // Runs the included binding's queued updates after its setters above have marked it dirty.
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
