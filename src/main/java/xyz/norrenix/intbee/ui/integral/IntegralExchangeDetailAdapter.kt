/*
 * Binds one exchange-history entry to a row showing its image, name, time and integral, with a
 * type label only for card-coupon entries.
 */
package xyz.norrenix.intbee.ui.integral

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ProductExchangeHistory
import xyz.norrenix.intbee.databinding.ItemIntegralExchangeDetailBinding
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.DateUtils

class IntegralExchangeDetailAdapter(context: Context)
    : BaseAdapterV2<ProductExchangeHistory>(context) {

    override fun getItemLayoutId(history: ProductExchangeHistory): Int {
        return R.layout.item_integral_exchange_detail
    }

    override fun convertItem(helper: BaseViewHolder, item: ProductExchangeHistory, i: Int) {
        // A null binding leaves the row untouched.
        val binding = DataBindingUtil.bind<ItemIntegralExchangeDetailBinding>(helper.itemView)
        binding?.let {
            it.icon = item.productImage
            if (item.isCardCouponType()) {
                it.typeView.setVisible(true)
                it.type = "兑换卡券"
            } else {
                // Hiding the label matters because rows are recycled, so a row last used for a
                // card coupon would otherwise keep showing it.
                it.typeView.setVisible(false)
            }
            it.name = item.productName
            // If formatting returns null, the time text becomes empty rather than null.
            it.time = DateUtils.formatUnixTime(item.createTime, "yyyy-MM-dd HH:mm") ?: ""
            it.integral = item.integral.toString()
        }
    }
}
