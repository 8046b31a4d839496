/*
 * Describes a channel entry with a title, title color, image and target URL, read by Gson and
 * Serializable so it can be passed along whole.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SecondaryChannel constructor(
    @SerializedName("title") val title: String = "",
    @SerializedName("title_color") val titleColor: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("target_url") val targetUrl: String = ""
) : Serializable {
    /**
     * Recomputed on each access from the raw color string via parseTitleColor.
     */
    val titleColorInt: Int get() = parseTitleColor(titleColor)
}
