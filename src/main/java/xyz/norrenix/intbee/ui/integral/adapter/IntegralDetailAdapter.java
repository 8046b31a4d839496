/*
 * Binds each IntegralEntity to an item_integral_detail row: its type name as the title, its
 * creation time as year-month-day hour:minute, and the point change with a sign.
 */
package xyz.norrenix.intbee.ui.integral.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.entity.IntegralEntity;
import xyz.norrenix.intbee.utils.DateUtils;

public class IntegralDetailAdapter extends BaseAdapterV2<IntegralEntity> {
    public IntegralDetailAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId(IntegralEntity integralEntity) {
        return R.layout.item_integral_detail;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, IntegralEntity item, int pos) {
        helper.setText(R.id.titleTv, item.getIntegralTypeName())
                .setText(R.id.timeTv, DateUtils.formatUnixTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"))
                .setText(R.id.integralTv, item.getIsReduce() == 1
                        ? String.format("-%s", item.getChangeIntegral())
                        : String.format("+%s", item.getChangeIntegral()));
    }
}
