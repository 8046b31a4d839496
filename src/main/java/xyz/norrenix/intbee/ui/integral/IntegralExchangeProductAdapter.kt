/*
 * Lays out product cards for the exchange screen: each new view holder is sized once from a column
 * width, and each bind fills in the image, name and integral price.
 */
package xyz.norrenix.intbee.ui.integral

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.IntegralProduct
import xyz.norrenix.intbee.databinding.ItemIntegralExchangeProductBinding
import xyz.norrenix.intbee.util.setHeight
import xyz.norrenix.intbee.util.setWidth
import xyz.norrenix.intbee.utils.LayoutUtils

class IntegralExchangeProductAdapter(context: Context)
    : BaseAdapterV2<IntegralProduct>(context) {

    override fun getItemLayoutId(product: IntegralProduct?): Int {
        return R.layout.item_integral_exchange_product
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)

        // Sizing happens when the holder is created, not in convertItem, so recycled rows keep
        // their size without recomputing it. For a width of 300 px, the icon height is 300/172*142
        // = 247.67; adding 0.5 gives 248.17, which truncates to 248, so the added 0.5 makes the
        // truncation round to the nearest pixel.
        LayoutUtils.getColumnWidth(context, 32, 2).let {
            viewHolder.itemView.setWidth(it)
            // Icon keeps a 172:142 width-to-height ratio
            viewHolder.getView<View>(R.id.iconIv).setHeight(((it.toFloat() / 172) * 142 + 0.5f).toInt())
        }

        return viewHolder
    }

    override fun convertItem(helper: BaseViewHolder, item: IntegralProduct, i: Int) {
        val binding = DataBindingUtil.bind<ItemIntegralExchangeProductBinding>(helper.itemView)
        // If the binding cannot be attached, the card keeps its old contents.
        binding?.let {
            it.icon = item.productImage
            it.name = item.productName
            it.integral = item.integral.toString()
        }
    }
}
