/*
 * Binds each product row of a topic's product list to its data-binding layout, showing the cover,
 * the name and the product price with two decimals, and a coupon price only when that price is
 * above zero.
 */
package xyz.norrenix.intbee.ui.topic.detail

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ItemChongfenTopicProductBinding
import xyz.norrenix.intbee.util.formatTwoDecimal

internal class ChongfenProductAdapter(context: Context) : BaseAdapterV2<ProductEntity>(context) {

  override fun convertItem(helper: BaseViewHolder, product: ProductEntity, itemViewType: Int) {
    // DataBindingUtil.bind returns null when the item view's layout is not a data-binding layout,
    // and the row is then left unbound.
    val binding: ItemChongfenTopicProductBinding? =
      DataBindingUtil.bind(helper.itemView)
    if (binding != null) {
      binding.setCoverUrl(product.cover)
      binding.setProductName(product.name)
      binding.setProductPriceTxt(product.productPrice.formatTwoDecimal())
      // Stays empty for a coupon price of 0.0 or below, so no coupon text is shown for it.
      var priceTxt = ""
      if (product.spreadCouponPrice > 0.0) {
        priceTxt = product.spreadCouponPrice.formatTwoDecimal()
      }
      binding.setCouponPriceTxt(priceTxt)
    }
  }

  override fun getItemLayoutId(product: ProductEntity?): Int {
    return R.layout.item_chongfen_topic_product
  }
}
