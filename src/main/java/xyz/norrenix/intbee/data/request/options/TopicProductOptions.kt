/*
 * Adds shop_id and product_name to the inherited option map, each only when its value is non-null
 * and non-empty.
 */
package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

class TopicProductOptions : Options() {
    var shopId: String? = null

    /**
     * 商品名称
     */
    var productName: String? = null
    override fun getOptions(): MutableMap<String, String> {
        val map = super.getOptions()
        // The isNullOrEmpty check lets a whitespace-only value such as " " through, unlike the
        // isNullOrBlank checks in the bill options.
        if (!shopId.isNullOrEmpty()) {
            map["shop_id"] = shopId.orEmpty()
        }
        if (!productName.isNullOrEmpty()) {
            map["product_name"] = productName.orEmpty()
        }
        return map
    }
}
