/*
 * Gson-mapped recommendation entry that carries a type code and an optional product or content
 * entity.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import xyz.norrenix.intbee.data.entity.ProductEntity

data class TopicContentRecommend(
    @SerializedName("type")
    val type: Int,
    @SerializedName("product")
    val product: ProductEntity? = null,
    @SerializedName("content")
    val content: ContentEntity? = null,
) : Serializable {
    /**
     * Type 0 marks a product entry; any other value counts as non-product.
     */
    fun isProduct() = type == 0
}
