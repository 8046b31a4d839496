/*
 * Binds each product row's cover URL and a selected flag through data binding. Each row is
 * selected when selectedPosition equals its data position.
 */
package xyz.norrenix.intbee.ui.merchant.component

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ItemMerchantProductBinding

internal class ProductAdapter(context: Context) :
    BaseAdapterV2<ProductEntity>(context) {

    override fun getItemLayoutId(entity: ProductEntity?): Int =
        R.layout.item_merchant_product

    override fun convertItem(helper: BaseViewHolder, item: ProductEntity, itemViewType: Int) {
        val binding = DataBindingUtil.bind<ItemMerchantProductBinding>(helper.itemView)
        binding?.apply {
            isSelected = selectedPosition == getDataPosition(helper)
            coverUrl = item.cover
        }
    }

    /**
     * The full refresh redraws every row, which clears the old highlight as well as drawing the
     * new one.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private var selectedPosition = -1
}
