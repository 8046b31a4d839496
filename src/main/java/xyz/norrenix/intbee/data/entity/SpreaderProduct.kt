/*
 * Gson-mapped, Serializable product a spreader can promote, plus values derived for display. The
 * raw images string is split once into a cached list whose first entry is the cover. The target
 * URL passes a uuid and the card, subcard and product ids to CardTaskEntity, and formatPrice
 * builds styled price text.
 */
package xyz.norrenix.intbee.data.entity

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.util.formatFixTwoDecimal
import xyz.norrenix.intbee.utils.CommonUtils

data class SpreaderProduct(
    @SerializedName("product_id") val productId: Long = 0,
    @SerializedName("product_name") val productName: String = "",
    @SerializedName("product_price") val productPrice: Double = 0.0,
    @SerializedName("spread_coupon_price") val spreadCouponPrice: Double = 0.0,
    @SerializedName("spread_coupon_end_time") val spreadCouponEndTime: Long = 0,
    @SerializedName("task_status") val status: Int,
    @SerializedName("commission_rate") var commissionRate: Double = 0.0,
    @SerializedName("images") val _images: String = "",
    @SerializedName("card_id") val cardId: Long = 0,
    @SerializedName("subcard_id") val subCardId: Long = 0
) : Serializable {

    private var imageList: List<String>? = null

    /**
     * Computed on first read and kept in imageList, so later reads skip splitting; an empty result
     * makes cover an empty string.
     */
    val images: List<String>
        get() = imageList ?: run {
            CommonUtils.splitImages(_images)
        }.also {
            imageList = it
        }

    val cover: String
        get() = if (images.isNotEmpty()) images[0] else ""

    /**
     * The rate is treated as parts per 10000: a rate of 1500 on a price of 20.0 gives 0.15 * 20.0
     * = 3.0.
     */
    val reward: Double
        get() = (commissionRate / 10000 * productPrice)

    fun getSpreadTargetUrl(uuid: String): String {
        return CardTaskEntity.getSpreadTargetUrl(uuid, cardId, subCardId, productId)
    }

    val spreadTargetUrl: String
        get() = getSpreadTargetUrl(if (CommonUtils.isTokenEmpty()) { "" } else AppCache.getInstance().userInfo.uuid ?: "")

    val isValidate get() = status == 0

    companion object {
        fun formatPrice(price: Double): CharSequence {
            val origin = "￥${price.formatFixTwoDecimal()}"
            val span = SpannableString(origin)
            // Shrinks the currency sign and the last two characters to 12dp; if the text is
            // "￥12.50", the spans cover index 0 and indices 4 to 6.
            span.setSpan(textSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(decimalsSizeSpan, origin.length - 2, origin.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return span
        }

        private val textSizeSpan by lazy {
            AbsoluteSizeSpan(12, true)
        }

        private val decimalsSizeSpan by lazy {
            AbsoluteSizeSpan(12, true)
        }
    }
}
