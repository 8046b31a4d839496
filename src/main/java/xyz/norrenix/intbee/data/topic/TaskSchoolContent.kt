/*
 * Gson-mapped, serializable school task record holding an id, a title and a list of image links.
 */
package xyz.norrenix.intbee.data.topic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TaskSchoolContent(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("image_link")
    val imageLinks: List<String> = emptyList(),
    @SerializedName("title")
    val title: String = "",
) : Serializable {
    /**
     * The first image link, or an empty string when there are none.
     */
    val coverIcon get() = if (imageLinks.isNotEmpty()) imageLinks[0] else ""
}
