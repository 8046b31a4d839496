/*
 * Adds product_id to the inherited option map only for a non-zero productId, so the default of 0
 * leaves it out.
 */
package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

class TopicProductRecommendOptions : Options() {
    var productId: Long = 0

    override fun getOptions(): MutableMap<String, String> {
        val options = super.getOptions()
        if (productId != 0L) {
            options["product_id"] = productId.toString()
        }
        return options
    }
}
