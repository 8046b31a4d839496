/*
 * Binds each recommended product to a row of the item layout through data binding. It fills in the
 * cover, name, coupon text, topic name, like state and like count. The like and comment views are
 * registered as child click targets, so the activity's item binder receives their taps.
 */
package xyz.norrenix.intbee.ui.product

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ItemTopicProductDetailBinding
import xyz.norrenix.intbee.util.formatTwoDecimal

class MiniProductDetailAdapter(
    context: Context
) : BaseAdapterV2<ProductEntity>(context) {


    override fun convertItem(helper: BaseViewHolder, item: ProductEntity, position: Int) {
        val binding = DataBindingUtil.bind<ItemTopicProductDetailBinding>(helper.itemView)
        binding?.apply {
            this.coverUrl = item.cover
            this.productName = item.name
            // The coupon text depends on spreadCouponPrice. A price of 3.0 gives the discount-rate
            // text built from spreadDiscount, 8.0 gives the fixed-reduction text with that price,
            // and 0 or less gives an empty string.
            if (item.spreadCouponPrice > 0.0 && item.spreadCouponPrice <= 5.0) {
                this.couponPrice = "粉丝专属优惠券，单件折扣" + item.spreadDiscount.formatTwoDecimal() + "折"
            } else if (item.spreadCouponPrice > 5.0) {
                this.couponPrice = "粉丝专属优惠券，单件立减" + item.spreadCouponPrice.formatTwoDecimal() + "元"
            } else {
                this.couponPrice = ""
            }
            this.topicName = item.topicInfo?.name
            this.isLiked = item.isLiked
            this.likeCount = item.likeNum
            helper.addOnClickListener(R.id.commentV)
                .addOnClickListener(R.id.likeV)
        }
    }

    override fun getItemLayoutId(item: ProductEntity?): Int {
        return R.layout.item_topic_product_detail
    }
}
