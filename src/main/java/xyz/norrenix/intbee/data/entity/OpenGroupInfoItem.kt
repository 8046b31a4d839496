/*
 * Open, serializable spread entry whose properties Gson maps from snake_case keys; most of them
 * are nullable.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class OpenGroupInfoItem(
    @SerializedName("platform_name")
    var platformName: String = "",
    @SerializedName("images")
    var images: List<String>? = emptyList(),
    @SerializedName("link")
    var link: String? = "",
    @SerializedName("order_no")
    var orderNo: String? = null,
    @SerializedName("content_id")
    var contentId: String? = null,
    @SerializedName("content_title")
    var contentTitle: String? = null,
    @SerializedName("content_images")
    var contentImages: List<String>? = null
) : Serializable {
    /**
     * Gives the first content image, or an empty string when the list is null or empty.
     */
    val firstContentImage: String
        get() = contentImages?.firstOrNull() ?: ""
}
