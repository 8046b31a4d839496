/*
 * Holds a coupon product record parsed by Gson and derives display values from it: normalized
 * cover and image URLs, the price after the coupon, the reward and the link to share. Subclasses
 * supply the commission rate, their own share URL and coupon times by overriding the open members.
 * The reward multiplies the coupon-discounted price by that rate. Image URLs are normalized lazily
 * and cached the first time images is read.
 */
package xyz.norrenix.intbee.data.entity.taobaoke

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class TaoBaoKeBaseEntity : Serializable {
    //商品标题
    @SerializedName("title")
    val title: String = ""

    //商铺标题
    @SerializedName("shop_title")
    val shopTitle: String = ""

    //商品原价格
    @SerializedName("zk_final_price")
    var price: Double = 0.toDouble()
        private set

    //优惠券面额
    @SerializedName("coupon_amount")
    var couponAmount: Double = 0.toDouble()
        private set

    //优惠券总量
    @SerializedName("coupon_total_count")
    var couponTotalCount: Int = 0
        private set

    //优惠券剩余量
    @SerializedName("coupon_remain_count")
    var couponRemainCount: Int = 0
        private set

    @SerializedName("pict_url")
    private val rawCover: String = ""

    @SerializedName("small_images")
    private var rawImages: List<String>? = null

    @SerializedName("coupon_share_url")
    private var rawCouponShareUrl: String = ""

    //存储处理过的所有图片
    private var realImages: MutableList<String>? = null

    val cover: String
        get() = handleUrlIfNotStartHttp(rawCover)

    private val couponShareUrl: String
        get() = handleUrlIfNotStartHttp(rawCouponShareUrl)

    /**
     * Price minus the coupon face value, e.g. 59.9 - 10.0 = 49.9; the result is not clamped, so a
     * coupon larger than the price gives a negative value.
     */
    val zkPrice: Double
        get() = price - couponAmount

    /**
     * Uses the subclass rate, e.g. 49.9 * 0.2 = 9.98; the base rate is 0.0, so the base class
     * always yields 0.
     */
    val reward: Double
        get() {
            val rewardRate = calculateRewardRate()
            return zkPrice * rewardRate
        }

    open val shareUrl: String
        get() = ""

    /**
     * Prefers the normalized coupon share link and falls back to the subclass share URL only when
     * that link is blank.
     */
    val spreadLink: String
        get() = if (couponShareUrl.isNotBlank()) couponShareUrl else shareUrl

    //优惠券已使用数量
    val couponUsedCount: Int
        get() = couponTotalCount - couponRemainCount

    /**
     * Built once on first access: the cover goes first, even when it is an empty string, then each
     * small image after normalizing. Later reads return the cached list even if the raw fields
     * change.
     */
    val images: List<String>
        get() {
            if (realImages == null) {
                realImages = ArrayList()
                realImages!!.add(this.cover)
                if (!rawImages.isNullOrEmpty()) {
                    for (s in rawImages!!) {
                        realImages!!.add(handleUrlIfNotStartHttp(s))
                    }
                }
            }
            return realImages!!
        }

    open fun calculateRewardRate(): Double {
        return 0.0
    }

    open fun calculateCouponStartTime(): Long {
        return 0
    }

    open fun calculateCouponEndTime(): Long {
        return 0
    }

    protected fun handleUrlIfNotStartHttp(originalUrl: String): String {
        if (originalUrl.isBlank()) {
            return ""
        }
        if (!originalUrl.startsWith("http:") && !originalUrl.startsWith("https:")) {
            return "https:$originalUrl"
        }
        return originalUrl
    }
}
