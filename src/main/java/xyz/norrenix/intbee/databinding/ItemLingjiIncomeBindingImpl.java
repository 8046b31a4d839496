/*
 * Fills one income row from a LingJiIncomeEntity. It shows a formatted report date as the title,
 * the order, payment and PV counts, the payment-count scale with a percent sign, and a settlement
 * label with its amount. setItem sets bit 0x1 and requests a rebind, and executeBindings then
 * reads the entity once and writes all seven text views together. The settlement status chooses
 * both the label and which amount is read: status 2 reads realSpread, and any other status reads
 * spreadProfit. A null item is shown with zero defaults.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.LingJiIncomeEntity;
import xyz.norrenix.intbee.util.NumberFormatKt;
import xyz.norrenix.intbee.utils.DateUtils;

public class ItemLingjiIncomeBindingImpl extends ItemLingjiIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding are found by id instead of by tag. Each id gets a fixed slot
        // from 8 to 18, after the root at 0 and the seven bound text views at 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineV, 8);
        sViewsWithIds.put(R.id.guide1, 9);
        sViewsWithIds.put(R.id.guide2, 10);
        sViewsWithIds.put(R.id.guide3, 11);
        sViewsWithIds.put(R.id.pvLabel, 12);
        sViewsWithIds.put(R.id.orderCountLabel, 13);
        sViewsWithIds.put(R.id.payCountLabel, 14);
        sViewsWithIds.put(R.id.scaleLabel, 15);
        sViewsWithIds.put(R.id.lineV2, 16);
        sViewsWithIds.put(R.id.lineV3, 17);
        sViewsWithIds.put(R.id.lineV4, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    // Number of Instance Dirty Flag
    private long mDirtyFlags = -1L;

    public ItemLingjiIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are the root, the seven bound views and the eleven views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemLingjiIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.incomeTitle.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.orderCountTv.setTag(null);
        this.payCountTv.setTag(null);
        this.pvTv.setTag(null);
        this.scaleTv.setTag(null);
        // settleLabel is the only label whose tag is cleared, because its text is bound, unlike
        // pvLabel, orderCountLabel, payCountLabel and scaleLabel.
        this.settleLabel.setTag(null);
        this.settleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit. With no item set, it still makes every text view
                // show the zero defaults.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item returns false.
        if (xyz.norrenix.intbee.BR.item == variableId) {
            // A value that is not a LingJiIncomeEntity throws ClassCastException; null is
            // accepted.
            setItem((LingJiIncomeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LingJiIncomeEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LingJiIncomeEntity item = mItem;
        // These are the defaults used when the item is null: every count and amount is 0 and the
        // status is 0. The row then shows the unsettled label and an amount formatted from 0.
        int itemSettleStatus = 0;
        long itemReportDate = 0;
        int itemTotalCount = 0;
        int itemPv = 0;
        int itemPaymentCountScale = 0;
        int itemPaymentCount = 0;
        boolean itemSettled = false;
        double itemRealSpread = 0;
        double itemSpreadProfit = 0;
        java.lang.String reportDateText = null;
        java.lang.String totalCountText = null;
        java.lang.String pvText = null;
        java.lang.String paymentCountScaleText = null;
        java.lang.String paymentCountText = null;
        java.lang.String settleLabelText = null;
        java.lang.String settleAmountText = null;

        // Bits 0x1 and 0x2 both trigger a full recompute. There is no per-field tracking, because
        // only the item reference is watched.
        if ((dirtyFlags & 0x3L) != 0) {
                if(item != null) {
                    itemSettleStatus = item.getSettleStatus();
                    itemReportDate = item.getReportDate();
                    itemTotalCount = item.getTotalCount();
                    itemPv = item.getPv();
                    itemPaymentCountScale = item.getPaymentCountScale();
                    itemPaymentCount = item.getPaymentCount();
                }
                // read item.settleStatus == 2
                itemSettled = (itemSettleStatus == 2);
                // The report date goes through DateUtils with a year-month-day pattern.
                reportDateText = DateUtils.formatUnixTime(itemReportDate, "yyyy年MM月dd日");
                totalCountText = "" + itemTotalCount;
                pvText = "" + itemPv;
                // Example: a paymentCountScale of 35 gives "35%". The int is printed as is, with
                // no division or rounding.
                paymentCountScaleText = itemPaymentCountScale + "%";
                paymentCountText = "" + itemPaymentCount;
            if((dirtyFlags & 0x3L) != 0) {
                // The branch is recorded in local bits so that only the amount getter for the
                // branch taken is called below. Settled rows get 0x8 and 0x20; all others get 0x4
                // and 0x10.
                if(itemSettled) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read item.settleStatus == 2 ? "已结算金额" : "待结算金额"
            settleLabelText = itemSettled ? "已结算金额" : "待结算金额";
        }

        // Bit 0x20 is set above only when the row is settled, so realSpread is not read for
        // unsettled rows.
        if ((dirtyFlags & 0x20L) != 0) {
            if(item != null) {
                // read item.realSpread
                itemRealSpread = item.getRealSpread();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if(item != null) {
                // read item.spreadProfit
                itemSpreadProfit = item.getSpreadProfit();
            }
        }
        // Example: status 2 with realSpread 12.5 passes 12.5 to formatTwoDecimal. Status 1 passes
        // spreadProfit instead, and the unread amount stays at its default of 0.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read item.settleStatus == 2 ? item.realSpread : item.spreadProfit
                    settleAmountText = NumberFormatKt.formatTwoDecimal(itemSettled ? itemRealSpread : itemSpreadProfit);
        }
        // All seven texts are written together whenever the item changes or a full refresh runs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.incomeTitle, reportDateText);
            TextViewBindingAdapter.setText(this.orderCountTv, totalCountText);
            TextViewBindingAdapter.setText(this.payCountTv, paymentCountText);
            TextViewBindingAdapter.setText(this.pvTv, pvText);
            TextViewBindingAdapter.setText(this.scaleTv, paymentCountScaleText);
            TextViewBindingAdapter.setText(this.settleLabel, settleLabelText);
            TextViewBindingAdapter.setText(this.settleTv, settleAmountText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field of the entity is registered. Changes made
        // later inside the same entity object are not shown until setItem or invalidateAll is
        // called again.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.settleStatus == 2 ? "已结算金额" : "待结算金额"
        flag 3 (0x8L): item.settleStatus == 2 ? "已结算金额" : "待结算金额"
        flag 4 (0x10L): item.settleStatus == 2 ? item.realSpread : item.spreadProfit
        flag 5 (0x20L): item.settleStatus == 2 ? item.realSpread : item.spreadProfit
    flag mapping end*/
}
