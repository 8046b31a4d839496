/*
 * Implements the bill-statistics binding. It observes the view model's bill-stat LiveData, shows
 * the settled and unsettled amounts as formatted, spanned text, and sets the click listener on
 * incomeRuleTv. Setters and LiveData changes record bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only the parts whose mask
 * they hit.
 */
package xyz.norrenix.intbee.databinding;

import android.text.SpannableString;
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
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.data.response.LingJiBillStatResp;
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiIncomeDetailViewModel;

public class LayoutLingjiDetailBillStatBindingImpl extends LayoutLingjiDetailBillStatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 = bill-stat LiveData change, 2 = view model, 4 = click listener, 8 =
     * invalidate all. The constructor's invalidateAll replaces the initial all-ones value with 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutLingjiDetailBillStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in the 11-entry array: 0 is the root, 1 is incomeRuleTv, 2 is unSettleTv, 3 is
        // settleTv, and 4 to 10 are the id-only views of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutLingjiDetailBillStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Guideline)bindings[7], (TextView)bindings[5], (TextView)bindings[1], (TextView)bindings[4], (View)bindings[6], (View)bindings[10], (TextView)bindings[9], (TextView)bindings[3], (TextView)bindings[8], (TextView)bindings[2]);
        this.incomeRuleTv.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.settleTv.setTag((Object)null);
        this.unSettleTv.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 409 routes to the view model and id 30 to the click listener. Any other id yields
        // false, and a value of the wrong type fails its cast with ClassCastException.
        if (409 == variableId) {
            this.setIncomeDetailViewModel((LingJiIncomeDetailViewModel)variable);
        } else {
            if (30 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setClickListener((View.OnClickListener)variable);
        }

        return variableSet;
    }

    @Override
    public void setIncomeDetailViewModel(@Nullable LingJiIncomeDetailViewModel IncomeDetailViewModel) {
        this.mIncomeDetailViewModel = IncomeDetailViewModel;
        synchronized(this) {
            // Bit 2 is in mask 11, so the next pass re-reads the bill-stat LiveData from the new
            // view model.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(409);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 4 is only in mask 12, so a new listener does not cause the amount texts to be
            // recomputed.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onDataChanged((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDataChanged(MutableLiveData<LingJiBillStatResp> VmBillStat, int fieldId) {
        // Field id 0 marks bit 1 and returns true so the library schedules a rebind; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LingJiIncomeDetailViewModel incomeDetailViewModel = this.mIncomeDetailViewModel;
        View.OnClickListener clickListener = this.mClickListener;
        LingJiBillStatResp value = null;
        double unSettleAmount = 0.0D;
        // Example: a new LiveData value sets the flags to 1. 11 & 1 is nonzero, so both amounts
        // are reformatted, while 12 & 1 is zero, so the listener is not touched.
        long dirtyFlagsForData = 11L & dirtyFlags;
        double settleAmount = 0.0D;
        String unSettleAmountText = null;
        String settleAmountText = null;
        SpannableString unSettleText = null;
        SpannableString settleText = null;
        if (dirtyFlagsForData != 0L) {
            LiveData<LingJiBillStatResp> DataData = null;
            if (incomeDetailViewModel != null) {
                DataData = incomeDetailViewModel.getBillStatData();
            }

            // Re-registering on every data pass moves the observer to the current view model's
            // LiveData, or drops it when that is null, so changes reach onFieldChange as local
            // field 0.
            this.updateLiveDataRegistration(0, (LiveData)DataData);
            if (DataData != null) {
                value = (LingJiBillStatResp)DataData.getValue();
            }

            // With no view model or no value yet, both amounts stay 0.0 and are still formatted
            // and shown, so the views display zero amounts rather than keeping older ones.
            if (value != null) {
                unSettleAmount = value.getUnSettleAmount();
                settleAmount = value.getSettleAmount();
            }

            unSettleAmountText = PriceFormatter.formatPrice(unSettleAmount);
            settleAmountText = PriceFormatter.formatPrice(settleAmount);
            // Each formatted amount is placed into the "¥%s" pattern and passed with 20 to
            // TextSpanUtils.sizeKeywords, whose returned span is set on the view below.
            unSettleText = TextSpanUtils.sizeKeywords("¥%s", 20, unSettleAmountText);
            settleText = TextSpanUtils.sizeKeywords("¥%s", 20, settleAmountText);
        }

        if ((12L & dirtyFlags) != 0L) {
            this.incomeRuleTv.setOnClickListener(clickListener);
        }

        if (dirtyFlagsForData != 0L) {
            TextViewBindingAdapter.setText(this.settleTv, settleText);
            TextViewBindingAdapter.setText(this.unSettleTv, unSettleText);
        }

    }

    static {
        // No included layouts; the seven ids below fill slots 4 to 10 of the binding array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incomeTitle, 4);
        sViewsWithIds.put(R.id.incomeHint, 5);
        sViewsWithIds.put(R.id.lineV, 6);
        sViewsWithIds.put(R.id.guide, 7);
        sViewsWithIds.put(R.id.unSettleLabel, 8);
        sViewsWithIds.put(R.id.settleLabel, 9);
        sViewsWithIds.put(R.id.lineV2, 10);
    }
}
