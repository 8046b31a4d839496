/*
 * Binds each InvoiceMoneyDetail into one shared row layout, filling image, name, number,
 * settlement month, amount and a colored type tag. The base adapter first asks getItemLayoutId for
 * the layout, then calls convertItem to fill the row. resolveColor turns the tag's color resources
 * into color values through the adapter's context.
 */
package xyz.norrenix.intbee.ui.invoice

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.InvoiceMoneyDetail
import xyz.norrenix.intbee.databinding.ItemInvoiceMoneyDetailBinding
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.loadScaledImage
import xyz.norrenix.intbee.utils.DateUtils

internal class InvoiceMoneyDetailAdapter(context: Context) :
    BaseAdapterV2<InvoiceMoneyDetail>(context) {
    override fun getItemLayoutId(detail: InvoiceMoneyDetail): Int {
        return R.layout.item_invoice_money_detail
    }

    override fun convertItem(helper: BaseViewHolder, item: InvoiceMoneyDetail, position: Int) {
        // Binds the row view on every call; the !! requires the item layout to be a data-binding
        // layout, otherwise this throws.
        val binding = DataBindingUtil.bind<ItemInvoiceMoneyDetailBinding>(helper.itemView)!!
        binding.imageView.loadScaledImage(item.image)
        binding.nameTv.text = item.name
        binding.numberTv.text = String.format("编号：%s", item.detailNo)
        // Only year and month of settleDate are shown; if formatting yields null, the label shows
        // just its prefix.
        binding.timeTv.text = String.format("时间：%s", DateUtils.formatUnixTime(item.settleDate, "yyyy年MM月") ?: "")
        binding.moneyTv.text = String.format("金额：¥%s", item.settleMoney.formatTwoDecimal())
        binding.tagTv.text = item.typeName
        // 按类型设置标签颜色
        when (item.type) {
            // Type 0 is green, 1 is blue, and any other value is orange. The color is set on every
            // bind, so a recycled row never keeps the previous item's color.
            0 -> binding.tagTv.setSolid(resolveColor(R.color.invoice_type_green))
            1 -> binding.tagTv.setSolid(resolveColor(R.color.invoice_type_blue))
            else -> binding.tagTv.setSolid(resolveColor(R.color.invoice_type_orange))
        }
    }

    /**
     * Looks up a color resource id through the adapter's context and returns the color value that
     * setSolid takes.
     */
    private fun resolveColor(color: Int): Int {
        return context.resources.getColor(color)
    }
}
