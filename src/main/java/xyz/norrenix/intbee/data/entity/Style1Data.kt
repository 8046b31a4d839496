/*
 * Holds one content block read by Gson: title and text with their colour strings, a background
 * colour, a target URL and an image list; every field has a default, so an absent key yields an
 * empty value.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Style1Data(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("title_color")
    val titleColor: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("text_color")
    val textColor: String = "",
    @SerializedName("text_bg_color")
    val textBgColor: String = "",
    @SerializedName("target_url")
    val targetUrl: String = "",
    @SerializedName("images")
    val images: List<String> = emptyList()
) : Serializable {

    /**
     * Recomputed on every read with no backing field, so Gson never serializes it.
     */
    val textBgColorInt: Int get() = parseTextBgColor(textBgColor)

    val textColorInt: Int get() = parseTextColor(textColor)

    val titleColorInt: Int get() = parseTitleColor(titleColor)
}
