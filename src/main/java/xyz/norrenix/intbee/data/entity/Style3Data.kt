/*
 * Holds a titled block with a single image and no text background colour; each field defaults to
 * an empty string when its key is absent.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Style3Data(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("title_color")
    val titleColor: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("text_color")
    val textColor: String = "",
    @SerializedName("target_url")
    val targetUrl: String = "",
    @SerializedName("image")
    val image: String = ""
) : Serializable {

    /**
     * Recomputed from the raw string on each read and never serialized.
     */
    val textColorInt: Int get() = parseTextColor(textColor)

    val titleColorInt: Int get() = parseTitleColor(titleColor)
}
