/*
 * Adds up to five query keys to the inherited map, each skipped while its field still holds its
 * default sentinel value.
 */
package xyz.norrenix.intbee.data.request.options

import xyz.norrenix.intbee.data.Options

class TopicContentOptions : Options() {
    var topicId: Long = 0
    var productId: Long = 0
    var uuid = ""
    var needProduct = 0
    /**
     * Uses -1 as the unset marker so that a type of 0 is still sent; the other numeric fields
     * treat 0 as unset.
     */
    var type: Int = -1

    override fun getOptions(): MutableMap<String, String> {
        val map = super.getOptions()
        if (topicId != 0L) {
            map["topic_id"] = topicId.toString()
        }
        if (productId != 0L) {
            map["product_id"] = productId.toString()
        }
        if (uuid.isNotEmpty()) {
            map["uuid"] = uuid
        }
        if (type != -1) {
            map["type"] = type.toString()
        }
        if (needProduct != 0) {
            map["need_product"] = needProduct.toString()
        }
        return map
    }
}
