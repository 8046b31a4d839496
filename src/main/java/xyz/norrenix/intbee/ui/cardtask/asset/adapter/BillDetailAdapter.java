/*
 * Fills one bill order detail row from a BillOrderDetailEntity, and only when the item type is the
 * item_bill_order_detail layout; for any other type nothing is set. Money values pass through
 * StringUtils.formatMoney behind a yuan sign, and payment and settlement times use the yyyy-MM-dd
 * HH:mm pattern. The status name, settlement time, prize multiple and order tag each switch their
 * view's visibility from the item's data.
 */
package xyz.norrenix.intbee.ui.cardtask.asset.adapter;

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
        if (itemType == R.layout.item_bill_order_detail) {//订单
            ImageView productImg = helper.getView(R.id.product_image);
            ImageViewKt.loadScaledImage(productImg, item.getProductImage());
            helper.setText(R.id.product_name, item.getProductName());
            helper.setText(R.id.order_money, String.format("¥%s", StringUtils.formatMoney(item.getTradingMoney())));
            helper.setText(R.id.service_fee, String.format("¥%s", StringUtils.formatMoney(item.getSellExpend())));
            helper.setText(R.id.revenue, String.format("¥%s", StringUtils.formatMoney(item.getRealSpread())));
            // The commission rate is divided by 100 before formatting, and a percent sign is
            // appended: a rate of 500 is passed on as 5.
            helper.setText(R.id.service_fee_ratio, String.format("%s",
                    StringUtils.formatMoney(item.getCommissionRate() / 100)) + "%");
            helper.setText(R.id.freeze_money, String.format("¥%s", StringUtils.formatMoney(item.getTaxMoney())));
            helper.setText(R.id.platform_fee, String.format("¥%s", StringUtils.formatMoney(item.getSpreadFee())));
            helper.setText(R.id.pay_time, String.format("付款 %s",
                    CommonUtils.getPatternDateFormat("yyyy-MM-dd HH:mm").format(item.getTradingTime())));

            helper.setText(R.id.balance_time, String.format("结算 %s",
                    CommonUtils.getPatternDateFormat("yyyy-MM-dd HH:mm").format(item.getSettleTime())));

            String statusName = item.getStatusName();
            // The status view is hidden when the status name is null or empty.
            helper.setVisible(R.id.order_status, TextUtils.isEmpty(statusName) ? false : true)
                    .setText(R.id.order_status, statusName);

            // The settlement time is visible only when the settle status is 2; any other value
            // hides it, even though its text was set above.
            if (item.getSettleStatus() == 2) {
                helper.setVisible(R.id.balance_time, true);
            } else {
                helper.setVisible(R.id.balance_time, false);
            }
            // The label shows the stored multiple plus one, so a stored 1 displays as 2倍; zero or
            // a negative value hides it.
            if (item.getPrizeMultiple() > 0) {
                helper.setVisible(R.id.prizeMultipleTv, true).setText(R.id.prizeMultipleTv, String.format("%s倍", item.getPrizeMultiple() + 1));
            } else {
                helper.setVisible(R.id.prizeMultipleTv, false);
            }
            // The tag view is visible only when the order tag equals 1.
            helper.setVisible(R.id.orderTagV, item.getOrderTag() == 1);
        }
    }
}
