/*
 * Request body for creating content, with keys named by the SerializedName tags. The video image
 * and template image fields have no counterpart in ContentEntity.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContentReq(
    @SerializedName("topic_id") val topicId: Long? = null,
    @SerializedName("product_ids") val productId: List<Long> = emptyList(),
    @SerializedName("image_link") val imageLinks: List<String>? = null,
    @SerializedName("message") val message: String = "",
    @SerializedName("type") val type: Int = 0,
    @SerializedName("video_link") val videoLink: String? = null,
    @SerializedName("video_image_link") val videoImageLink: String? = null,
    @SerializedName("template_image") val templateImage: String? = null,
    @SerializedName("image_size") val imageSize: ImageSize? = null
) : Serializable
