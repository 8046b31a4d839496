/*
 * Binds each SpreaderProduct row through data binding: the cover, a keyword-styled name, coupon
 * text, the price after any active coupon, and an invalid flag. One SpacingDecoration is built per
 * adapter from the screen density and reused for every row's name styling.
 */
package xyz.norrenix.intbee.ui.homepage.productmanage

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.SpreaderProduct
import xyz.norrenix.intbee.databinding.ItemSpreaderCpsProductBinding
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.styleKeyword
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.widget.SpacingDecoration

class SpreaderProductAdapter(context: Context) : BaseAdapterV2<SpreaderProduct>(context) {

    private val decoration: SpacingDecoration = run {
        // Dp values become pixels as density*dp+0.5 truncated; for example, density 3 gives a 2dp
        // margin of 6 px and a 10dp radius of 30 px.
        val density = context.resources.displayMetrics.density
        SpacingDecoration(context.getColor4(R.color.tagBackGround)).apply {
            setMargins(0, (density * 2 + 0.5f).toInt())
            setPadding((density * 4 + 0.5f).toInt())
            setRadius((density * 10 + 0.5f).toInt().toFloat())
            setStrokeColor(context.getColor4(R.color.divider))
            setStrokeWidth((density * 1 + 0.5f).toInt().toFloat())
        }
    }

    override fun convertItem(helper: BaseViewHolder, item: SpreaderProduct, itemViewType: Int) {
        val binding = DataBindingUtil.bind<ItemSpreaderCpsProductBinding>(helper.itemView)
        binding?.run {
            coverUrl = item.cover
            productNameTxt = "%s${item.productName}".styleKeyword(decoration, "Bee品")
            val now = DateUtils.getServerTime()
            val couponPrice = item.spreadCouponPrice
            // A coupon applies only if its price is positive and its end time is after the server
            // time. For example, price 100 with coupon 20 shows the coupon text and a price of 80;
            // otherwise the full price is shown with empty coupon text.
            if (couponPrice > 0f && item.spreadCouponEndTime > now) {
                couponTxt = "粉丝专享券 ${couponPrice.formatTwoDecimal()}元"
                priceTxt = SpreaderProduct.formatPrice(item.productPrice - couponPrice)
            } else {
                couponTxt = ""
                priceTxt = SpreaderProduct.formatPrice(item.productPrice)
            }
            // The row is marked invalid whenever isValidate is false.
            isInvalid = !item.isValidate
        }
    }

    override fun getItemLayoutId(entity: SpreaderProduct): Int = R.layout.item_spreader_cps_product
}
