/*
 * Task variant of the product entity. The share URL comes from click_url, the commission rate is a
 * percentage, and coupon times are read as numeric strings.
 */
package xyz.norrenix.intbee.data.entity.taobaoke

import com.google.gson.annotations.SerializedName

class TaoBaoKeTaskEntity : TaoBaoKeBaseEntity() {

    @SerializedName("commission_rate")
    private var rewardRate: String = ""

    @SerializedName("click_url")
    private var clickUrl: String = ""

    @SerializedName("coupon_start_time")
    private val couponStartTime: String = ""

    @SerializedName("coupon_end_time")
    private val couponEndTime: String = ""

    private val processedClickUrl: String
        get() = handleUrlIfNotStartHttp(clickUrl)

    override val shareUrl: String
        get() = processedClickUrl

    override fun calculateRewardRate(): Double {
        if (rewardRate.isBlank()) return 0.0
        // Converts a percentage to a fraction, e.g. "20.5" gives 0.205; non-numeric text throws
        // NumberFormatException.
        return rewardRate.toDouble() / 100
    }

    override fun calculateCouponStartTime(): Long {
        // Empty or non-numeric text yields 0 instead of throwing.
        return couponStartTime.toLongOrNull() ?: 0
    }

    override fun calculateCouponEndTime(): Long {
        return couponEndTime.toLongOrNull() ?: 0
    }

}
