/*
 * Keeps the income detail screen's included layouts in step with its three bindable variables.
 * Each setter records its variable as a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, pushes only the affected values into the title, bill stat and
 * today income bindings, and then runs their own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also forward to the four included bindings, so
 * parent and children behave as one unit.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.R;

public class ActivityLingjiIncomeDetailBindingImpl extends ActivityLingjiIncomeDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots. Slot 0 (the root FrameLayout) includes the title layout into slot 2,
        // and slot 1 (the scroller) includes the three detail layouts into slots 3, 4 and 5, which
        // are the indices the constructor reads from bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_title_content"}, new int[]{2}, new int[]{R.layout.layout_title_content});
        sIncludes.setIncludes(1, new String[]{"layout_lingji_detail_bill_stat", "layout_lingji_detail_today_income", "layout_lingji_income_detail_list"}, new int[]{3, 4, 5},
                new int[]{R.layout.layout_lingji_detail_bill_stat, R.layout.layout_lingji_detail_today_income, R.layout.layout_lingji_income_detail_list});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConsecutiveScrollerLayout mboundView1;
    @Nullable
    private final LayoutTitleContentBinding mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bits: 0x1, 0x2 and 0x4 mark that the today stat, detail list or bill stat binding changed;
     * 0x8, 0x10 and 0x20 mark that the view model, click listener or back listener was set; 0x40
     * marks a full invalidate. The value starts at -1, with every bit set, until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityLingjiIncomeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLingjiIncomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of locally observed fields, matching local ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (xyz.norrenix.intbee.databinding.LayoutLingjiDetailBillStatBinding) bindings[3]
                , (xyz.norrenix.intbee.databinding.LayoutLingjiIncomeDetailListBinding) bindings[5]
                , (xyz.norrenix.intbee.databinding.LayoutLingjiDetailTodayIncomeBinding) bindings[4]
        );
        setContainedBinding(this.billStatLayout);
        setContainedBinding(this.incomeDetailListLayout);
        this.mboundView2 = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.todayStatLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x40 alone is enough because every mask in
            // executeBindings includes 0x40, so a full invalidate pushes every value again.
            mDirtyFlags = 0x40L;
        }
        mboundView2.invalidateAll();
        billStatLayout.invalidateAll();
        todayStatLayout.invalidateAll();
        incomeDetailListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the same lock the setters use, and the children are asked
            // only when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (billStatLayout.hasPendingBindings()) {
            return true;
        }
        if (todayStatLayout.hasPendingBindings()) {
            return true;
        }
        if (incomeDetailListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 456 routes to setViewModel. An unmatched id returns false, telling the caller this
        // binding has no such variable.
        if (456 == variableId) {
            setViewModel((xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiIncomeDetailViewModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiIncomeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the lock, so a concurrent executeBindings either sees it now or
        // leaves it set for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(409);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        billStatLayout.setLifecycleOwner(lifecycleOwner);
        todayStatLayout.setLifecycleOwner(lifecycleOwner);
        incomeDetailListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the today stat, detail list and bill stat bindings, and any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTodayStatLayout((xyz.norrenix.intbee.databinding.LayoutLingjiDetailTodayIncomeBinding) object, fieldId);
            case 1:
                return onChangeIncomeDetailListLayout((xyz.norrenix.intbee.databinding.LayoutLingjiIncomeDetailListBinding) object, fieldId);
            case 2:
                return onChangeBillStatLayout((xyz.norrenix.intbee.databinding.LayoutLingjiDetailBillStatBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTodayStatLayout(xyz.norrenix.intbee.databinding.LayoutLingjiDetailTodayIncomeBinding TodayStatLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit and returns true; a change to a
        // single field of the child marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncomeDetailListLayout(xyz.norrenix.intbee.databinding.LayoutLingjiIncomeDetailListBinding IncomeDetailListLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillStatLayout(xyz.norrenix.intbee.databinding.LayoutLingjiDetailBillStatBinding BillStatLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass leaves its bit
        // set for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied after the snapshot; a setter that runs past this point still
        // causes another pass through its dirty bit.
        xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiIncomeDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;

        // 0x50 means the click listener changed or a full invalidate happened. For example, after
        // setClickListener alone dirtyFlags is 0x10, so only this branch runs: 0x10 & 0x48, 0x10 &
        // 0x40 and 0x10 & 0x60 are all 0.
        if ((dirtyFlags & 0x50L) != 0) {
            this.billStatLayout.setClickListener(clickListener);
            this.todayStatLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.billStatLayout.setIncomeDetailViewModel(viewModel);
            this.todayStatLayout.setViewModel(viewModel);
        }
        // The fixed title is written only on a full invalidate, since no setter touches it.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setTitle("收入明细");
        }
        // 0x60 means the back listener was set or a full invalidate happened.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView2.setBackListener(backListener);
        }
        // The children run their pending bindings after receiving the new values, so they show
        // those values in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(billStatLayout);
        executeBindingsOn(todayStatLayout);
        executeBindingsOn(incomeDetailListLayout);
    }
}
