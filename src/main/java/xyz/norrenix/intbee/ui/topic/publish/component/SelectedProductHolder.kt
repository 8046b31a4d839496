/*
 * Renders one SelectedProductItem as a banner page. The banner calls createView() to inflate a
 * data-bound layout and keep its binding, then UpdateUI() to push the wrapped product's cover,
 * name, price, coupon label and flags into that binding.
 */
package xyz.norrenix.intbee.ui.topic.publish.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bigkoo.convenientbanner.holder.Holder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.ItemContentPublishSelectedProductBinding
import xyz.norrenix.intbee.util.formatTwoDecimal

/**
 * View holder for displaying a selected product in the banner
 */
class SelectedProductHolder : Holder<SelectedProductItem> {

    /**
     * Assigned in createView(), so createView() must run on this instance before UpdateUI() reads it.
     */
    private lateinit var binding: ItemContentPublishSelectedProductBinding

    override fun createView(context: Context): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_content_publish_selected_product,
            null,
            false
        )
        return binding.root
    }

    override fun UpdateUI(context: Context, position: Int, data: SelectedProductItem) {
        val product = data.entity
        binding.coverUrl = product.cover
        binding.productName = product.name
        binding.priceText = product.productPrice.formatTwoDecimal()
        // A coupon price of exactly 0.0 blanks the label instead of showing a zero amount; any
        // other value, such as 5.0, is formatted with formatTwoDecimal() into the coupon text.
        if (product.spreadCouponPrice != 0.0) {
            binding.couponText = "粉丝专享立减${product.spreadCouponPrice.formatTwoDecimal()}元"
        } else {
            binding.couponText = ""
        }
        // This is always false here, whatever the item's own isTopic field holds.
        binding.isTopic = false
        binding.isSpread = product.isSpread
    }
}
