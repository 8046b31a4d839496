/*
 * Request body for editing existing content, identified by id. Unlike ContentReq, it carries no
 * topic, product or type fields.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContentUpdate(
    @SerializedName("video_link") val videoLink: String? = null,
    @SerializedName("video_image_link") val videoImageLink: String? = null,
    @SerializedName("template_image") val templateImage: String? = null,
    @SerializedName("image_link") val imageLinks: List<String>? = null,
    @SerializedName("message") val message: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("image_size") val imageSize: ImageSize? = null
) : Serializable
