/*
 * Holds a product in Kotlin. Four constructor properties all have defaults, so a no-argument
 * constructor exists, and body properties cover the card, tags, topic, counts and prices. The int
 * flags want_flag and like_flag are exposed as booleans through isWanted and isLiked, which write
 * 1 or 0 back. Several read-only aliases give the same id, title and image under other names.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import xyz.norrenix.intbee.data.topic.TopicEntity
import java.io.Serializable

/**
 * A product as topic, collection and merchant lists show it. id, name and cover read the product
 * fields the constructor sets.
 */
class ProductEntity(
    @SerializedName("product_id")
    var productId: Long = 0,
    @SerializedName("product_title")
    var productTitle: String = "",
    @SerializedName("product_image")
    var productImage: String = "",
    @SerializedName("product_price")
    var productPrice: Double = 0.0
) : Serializable {
    @SerializedName("card_id")
    var cardId: Long = 0
    @SerializedName("desc")
    var desc: String = ""
    /**
     * Nullable properties stay null when their keys are absent, while the non-null ones keep their
     * declared defaults.
     */
    @SerializedName("brand_name")
    var brandName: String? = null
    @SerializedName("images")
    var images: List<String>? = null
    @SerializedName("sys_tags")
    var sysTags: List<String>? = null
    @SerializedName("stock_name")
    var stockName: String? = null
    @SerializedName("topic_info")
    var topicInfo: TopicEntity? = null
    @SerializedName("want_flag")
    var wantFlag: Int = 0
    @SerializedName("want_num")
    var wantNum: Int = 0
    @SerializedName("like_flag")
    var likeFlag: Int = 0
    @SerializedName("like_num")
    var likeNum: Int = 0
    @SerializedName("spread_num")
    var spreadNum: Int = 0
    @SerializedName("heat_num")
    var heatNum: Int = 0
    @SerializedName("is_spread")
    var isSpread: Boolean = false
    @SerializedName("spread_coupon_price")
    var spreadCouponPrice: Double = 0.0
    @SerializedName("spread_discount")
    var spreadDiscount: Double = 0.0
    @SerializedName("manufacturer_coupon_price")
    var manufacturerCouponPrice: Double = 0.0
    @SerializedName("buy_price")
    var buyPrice: Double = 0.0
    @SerializedName("product_reward")
    var productReward: Double = 0.0
    @SerializedName("vip_reward")
    var vipReward: Double = 0.0

    /**
     * Each alias is computed on every read with no backing field, so Gson ignores it. A change to
     * productTitle or productImage shows at once in name, productName, cover and productIcon.
     */
    val id: Long get() = productId
    val name: String get() = productTitle
    val cover: String get() = productImage
    val productName: String get() = productTitle
    val productIcon: String get() = productImage

    /**
     * Only a wantFlag of exactly 1 reads as true, so 2 reads as false. Setting true stores 1 and
     * false stores 0, and wantNum is left untouched, so callers pair this with addWanted.
     */
    var isWanted: Boolean
        get() = wantFlag == 1
        set(value) {
            wantFlag = if (value) 1 else 0
        }

    var isLiked: Boolean
        get() = likeFlag == 1
        set(value) {
            likeFlag = if (value) 1 else 0
        }

    /** Adds delta (1 or -1) to the want count. */
    fun addWanted(delta: Int) {
        // There is no bound check, so adding -1 to 0 gives -1. wantFlag is not changed here.
        wantNum += delta
    }
}
