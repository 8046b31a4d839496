/*
 * Binds bill order detail entries into rows of the item_bill_detail layout. Each row shows the
 * product image and name, money amounts prefixed with a yuan sign, the commission ratio as a
 * percentage, and payment and settlement times. Status, multiple and tag views are shown or hidden
 * by item fields, and rows of any other item type are left untouched.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.BillOrderDetailEntity;
import xyz.norrenix.intbee.util.ImageViewKt;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.StringUtils;

public class BillDetailAdapter extends BaseAdapter<BillOrderDetailEntity> {
    public BillDetailAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, BillOrderDetailEntity item, int itemType) {
        if (itemType == R.layout.item_bill_detail) {
            ImageViewKt.loadImage((ImageView) helper.getView(R.id.product_image), item.getProductImage());
            helper.setText(R.id.product_name, item.getProductName());
            helper.setText(R.id.order_money, String.format("¥%s", StringUtils.formatMoney(item.getTradingMoney())));
            helper.setText(R.id.service_fee, String.format("¥%s", StringUtils.formatMoney(item.getSellExpend())));
            helper.setText(R.id.revenue, String.format("¥%s", StringUtils.formatMoney(item.getRealSpread())));
            // The rate is divided by 100.0 before formatting and "%" is appended after it, so a
            // commission rate of 250 is formatted as formatMoney(2.5) followed by "%".
            helper.setText(R.id.service_fee_ratio, String.format("%s", StringUtils.formatMoney(item.getCommissionRate() / 100.0)) + "%");
            helper.setText(R.id.freeze_money, String.format("¥%s", StringUtils.formatMoney(item.getTaxMoney())));
            helper.setText(R.id.platform_fee, String.format("¥%s", StringUtils.formatMoney(item.getSpreadFee())));
            // Payment and settlement times share the same pattern, so both read as year-month-day
            // hour:minute after their label.
            helper.setText(R.id.pay_time, String.format("付款 %s", CommonUtils.getPatternDateFormat("yyyy-MM-dd HH:mm").format(item.getTradingTime())));
            helper.setText(R.id.balance_time, String.format("结算 %s", CommonUtils.getPatternDateFormat("yyyy-MM-dd HH:mm").format(item.getSettleTime())));

            String statusName = item.getStatusName();
            // A null or empty status name hides the status view, while setText still runs with
            // that value.
            helper.setVisible(R.id.order_status, !TextUtils.isEmpty(statusName))
                    .setText(R.id.order_status, statusName);
            // The settlement time text is always filled in above, but it is only shown when the
            // settle status is exactly 2.
            if (item.getSettleStatus() == 2){
                helper.setVisible(R.id.balance_time,true);
            }else {
                helper.setVisible(R.id.balance_time,false);
            }

            // Only a positive multiple is shown, and the label is one more than the stored value,
            // so a prizeMultiple of 2 displays "3倍".
            if (item.getPrizeMultiple() > 0){
                helper.setVisible(R.id.prizeMultipleTv,true)
                        .setText(R.id.prizeMultipleTv, String.format("%s倍", 1+item.getPrizeMultiple()));
            }else {
                helper.setVisible(R.id.prizeMultipleTv,false);
            }

            // The tag view is visible only when orderTag equals 1, and any other value hides it.
            helper.setVisible(R.id.orderTagV, item.getOrderTag() == 1);
        }
    }
}
