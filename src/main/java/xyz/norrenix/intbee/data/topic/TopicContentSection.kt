/*
 * Gson-mapped, serializable topic section with an id, name, image, link and content type;
 * contentType has no default, so every construction must supply it.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TopicContentSection(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("content_type")
    val contentType: Int,
    @SerializedName("link")
    val link: String = "",
) : Serializable
