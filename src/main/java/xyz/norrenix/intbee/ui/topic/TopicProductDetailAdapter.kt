/*
 * Binds each recommended product row and registers the comment and like views as child clicks that
 * the activity handles. Each row shows a cover, name, topic name, like state and count, plus a
 * coupon line chosen from spreadCouponPrice.
 */
package xyz.norrenix.intbee.ui.topic

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ItemTopicProductDetailBinding
import xyz.norrenix.intbee.util.PriceFormatter

class TopicProductDetailAdapter(context: Context) : BaseAdapterV2<ProductEntity>(context) {
    override fun getItemLayoutId(item: ProductEntity?): Int = R.layout.item_topic_product_detail

    override fun convertItem(holder: BaseViewHolder, item: ProductEntity, position: Int) {
        // If the row view yields no binding, nothing is set and no child clicks are registered.
        val binding: ItemTopicProductDetailBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.let {
            it.setCoverUrl(item.cover)
            it.setProductName(item.name)
            // Values in (0, 5] show a discount in zhe from spreadDiscount, e.g. spreadCouponPrice
            // 3 prints spreadDiscount. Values above 5 print spreadCouponPrice itself as yuan off,
            // e.g. 8. Zero or negative values clear the line.
            when {
                item.spreadCouponPrice > 0 && item.spreadCouponPrice <= 5 -> {
                    it.setCouponPrice("粉丝专属优惠券，单件折扣${PriceFormatter.format(item.spreadDiscount)}折")
                }
                item.spreadCouponPrice > 5 -> {
                    it.setCouponPrice("粉丝专属优惠券，单件立减${PriceFormatter.format(item.spreadCouponPrice)}元")
                }
                else -> {
                    it.setCouponPrice("")
                }
            }
            it.setTopicName(item.topicInfo?.name)
            it.setLiked(item.isLiked)
            it.setLikeCount(item.likeNum)

            holder.addOnClickListener(R.id.commentV)
                    .addOnClickListener(R.id.likeV)
        }
    }
}
