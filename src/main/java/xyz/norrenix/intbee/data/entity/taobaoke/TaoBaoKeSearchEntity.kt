/*
 * Search-result variant of the product entity. The commission rate is given in ten-thousandths,
 * the share URL comes from the url field, and coupon times are parsed from yyyy-MM-dd dates
 * through DateUtils.
 */
package xyz.norrenix.intbee.data.entity.taobaoke

import com.google.gson.annotations.SerializedName

import xyz.norrenix.intbee.utils.DateUtils

class TaoBaoKeSearchEntity : TaoBaoKeBaseEntity() {

    @SerializedName("commission_rate")
    private val rewardRate: String = ""

    @SerializedName("url")
    private val url: String = ""

    @SerializedName("coupon_start_time")
    private val couponStartTime: String = ""

    @SerializedName("coupon_end_time")
    private val couponEndTime: String = ""

    private fun covertToTimestamp(date: String): Long {
        return DateUtils.parseToMillis(date, "yyyy-MM-dd")
    }

    private val processedUrl: String
        get() = handleUrlIfNotStartHttp(url)

    override val shareUrl: String
        get() = processedUrl

    override fun calculateCouponStartTime(): Long {
        return covertToTimestamp(this.couponStartTime)
    }

    override fun calculateCouponEndTime(): Long {
        return covertToTimestamp(this.couponEndTime)
    }

    override fun calculateRewardRate(): Double {
        if (rewardRate.isBlank()) return 0.0
        return rewardRate.toDouble() / 10000
    }
}
