/*
 * Holds one piece of content from a media platform as Gson parses it. The title is private, so
 * callers read it through getTitle and never get a blank title while the content is set.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediaPlatformContent(
    @SerializedName("image")
    val image: String = "",
    @SerializedName("create_time")
    val createTime: Long = 0,
    @SerializedName("content_id")
    val contentId: String = "",
    @SerializedName("title")
    private val title: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("content")
    val content: String = "",
) : Serializable {
    // Falls back to the content when the title is missing or blank
    fun getTitle(): String = if (!title.isNullOrBlank()) title else content
}
