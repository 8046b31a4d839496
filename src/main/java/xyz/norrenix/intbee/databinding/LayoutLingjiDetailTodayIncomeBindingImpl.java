/*
 * Binds one view model's today-income LiveData to the five value TextViews of the layout,
 * formatting the counts, a percentage and a price. Setting the view model, or a change in the
 * LiveData, marks bits in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits, clears them under the lock, re-reads the LiveData and writes all five
 * texts together. The LiveData is observed through local field slot 0, so its updates come back
 * through onFieldChange. The click listener is stored but never read while binding.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.data.entity.LingJiIncomeEntity;
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiIncomeDetailViewModel;

public class LayoutLingjiDetailTodayIncomeBindingImpl extends LayoutLingjiDetailTodayIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the ids of views with no binding expression their slots, 6 to 18, in the 19-entry
     * bindings array. Slots 0 to 5 hold the root and the five value TextViews.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0: view model's today income, bit 1: view model, bit 3: full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.incomeTitle, 6);
        sViewsWithIds.put(R.id.lineV, 7);
        sViewsWithIds.put(R.id.settleLabel, 8);
        sViewsWithIds.put(R.id.guide1, 9);
        sViewsWithIds.put(R.id.guide2, 10);
        sViewsWithIds.put(R.id.guide3, 11);
        sViewsWithIds.put(R.id.orderCountLabel, 12);
        sViewsWithIds.put(R.id.paymentCountLabel, 13);
        sViewsWithIds.put(R.id.scaleLabel, 14);
        sViewsWithIds.put(R.id.expectIncomeLabel, 15);
        sViewsWithIds.put(R.id.lineV2, 16);
        sViewsWithIds.put(R.id.lineV3, 17);
        sViewsWithIds.put(R.id.lineV4, 18);
    }

    public LayoutLingjiDetailTodayIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutLingjiDetailTodayIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is settleTv, 2 is orderCountTv, 3 is paymentCountTv, 4 is scaleTv and 5 is
        // expectIncomeTv. The 1 passed up is the single observed field, the today-income LiveData.
        super(bindingComponent, root, 1, (TextView) bindings[15], (TextView) bindings[5], (Guideline) bindings[9],
                (Guideline) bindings[10], (Guideline) bindings[11], (TextView) bindings[6], (View) bindings[7],
                (View) bindings[16], (View) bindings[17], (View) bindings[18], (TextView) bindings[12],
                (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[14],
                (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[1]);
        expectIncomeTv.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        orderCountTv.setTag(null);
        paymentCountTv.setTag(null);
        scaleTv.setTag(null);
        settleTv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the texts are filled even if no view model is ever
        // set.
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change of the whole LiveData value, sets bit 0. Any other id reports no
     * change.
     */
    private boolean onChangeVmTodayIncome(MutableLiveData<LingJiIncomeEntity> VmTodayIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVmTodayIncome((MutableLiveData<LingJiIncomeEntity>) object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable LingJiIncomeDetailViewModel Vm) {
        mViewModel = Vm;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(409);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stores the listener only. No dirty bit is set and executeBindings never reads it, so no
        // view is refreshed.
        mClickListener = ClickListener;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending bits in favour of bit 3. The 0xb mask below still
            // selects that bit, so every text is rewritten.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 409 routes to the view model and 30 to the listener. Any other id returns false to
        // report that this layout has no such variable.
        if (409 == variableId) {
            setViewModel((LingJiIncomeDetailViewModel) variable);
        } else {
            if (30 != variableId) {
                return false;
            }
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset share one lock, so a bit set by another thread afterwards
        // schedules a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LingJiIncomeDetailViewModel viewModel = mViewModel;
        double spreadProfit = 0.0;
        LingJiIncomeEntity todayIncome = null;
        String spreadProfitText = null;
        long changed = dirtyFlags & 0xbL;
        String totalCountText;
        String scaleText;
        String paymentCountText;
        if (changed != 0L) {
            LiveData<LingJiIncomeEntity> todayIncomeData;
            if (viewModel != null) {
                todayIncomeData = viewModel.getIncomeData();
            } else {
                todayIncomeData = null;
            }
            int paymentCount = 0;
            // Runs even when the data is null, so a LiveData watched for an earlier view model is
            // dropped when the model changes.
            updateLiveDataRegistration(0, todayIncomeData);
            if (todayIncomeData != null) {
                todayIncome = todayIncomeData.getValue();
            }
            int totalCount;
            int paymentCountScale;
            // A null model, a null LiveData, or a LiveData with no value yet all leave every count
            // and the profit at 0.
            if (todayIncome != null) {
                paymentCount = todayIncome.getPaymentCount();
                totalCount = todayIncome.getTotalCount();
                spreadProfit = todayIncome.getSpreadProfit();
                paymentCountScale = todayIncome.getPaymentCountScale();
            } else {
                totalCount = 0;
                paymentCountScale = 0;
            }
            // Counts become plain integers, so 12 gives "12". The scale gets a percent sign, so 35
            // shows as "35%".
            paymentCountText = "" + paymentCount;
            totalCountText = "" + totalCount;
            spreadProfitText = PriceFormatter.format(spreadProfit);
            scaleText = paymentCountScale + "%";
        } else {
            totalCountText = null;
            paymentCountText = null;
            scaleText = null;
        }
        if (changed != 0L) {
            // expectIncomeTv and settleTv both show the same formatted spread profit.
            TextViewBindingAdapter.setText(expectIncomeTv, spreadProfitText);
            TextViewBindingAdapter.setText(orderCountTv, totalCountText);
            TextViewBindingAdapter.setText(paymentCountTv, paymentCountText);
            TextViewBindingAdapter.setText(scaleTv, scaleText);
            TextViewBindingAdapter.setText(settleTv, spreadProfitText);
        }
    }
}
