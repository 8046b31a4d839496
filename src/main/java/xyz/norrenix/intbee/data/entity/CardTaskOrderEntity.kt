/*
 * Holds one card-task order that Gson builds from JSON, with its shop, SKU list and amounts. It is
 * Serializable, so it can be passed whole. Its helpers read useStatus (0 usable, 1 used, 2
 * expired) and productType (3 virtual). useExpirationTime is read from the order_expiration_time
 * key.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardTaskOrderEntity(
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("total_amount") val totalAmount: Double = 0.0,
    @SerializedName("shop_info") val shopInfo: CardTaskOrderShopEntity? = null,
    @SerializedName("use_status") val useStatus: Int = 0,
    @SerializedName("order_expiration_time") val useExpirationTime: Long = 0L,
    @SerializedName("redeem_code") val redeemCode: String = "",
    @SerializedName("order_no") val orderNo: String = "",
    @SerializedName("product_type") val productType: Int = 0,
    @SerializedName("sku_list") val skus: List<StockEntity>,
    @SerializedName("mdiscount_amount") val mdiscountAmount: Double = 0.0,
    @SerializedName("freight_amount") val freightAmount: Double = 0.0

) : Serializable {

    /**规格文字 例:蓝色；颜色*/
    fun getStandardText(): String {
        // Only the first SKU's standards are joined. An empty SKU list gives an empty string.
        if (skus.isNotEmpty()) {
            val sb = StringBuilder()
            for (entity in skus[0].standards) {
                sb.append(entity.value)
                // Each value is followed by a full-width semicolon, so values "blue" and "L" give
                // "blue；L；" with a trailing separator.
                sb.append("；")
            }
            return sb.toString()
        }
        return ""
    }

    /**
     * 是否可使用 0待使用，1已使用，2已过期。
     */
    fun isCanUse(): Boolean {
        // Only status 0 counts as usable. Any unknown status makes all three checks false.
        return useStatus == 0
    }

    /**是否已使用*/
    fun isUsed() = useStatus == 1

    /**是否已过期*/
    fun isInvalid() = useStatus == 2

    /**是否为虚拟商品*/
    fun isVirtualProduct() = productType == 3


}
