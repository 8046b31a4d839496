/*
 * Gson-mapped, Serializable promotion activity holding its ids, texts, image URLs and an optional
 * list of card tasks. The private category string is exposed only through type, and
 * newInstanceWithOutTasks yields a copy with the task list dropped.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity

data class SpreadActivityEntity(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("description")
    val desc: String? = "",
    @SerializedName("icon")
    val activityIconUrl: String? = "",
    @SerializedName("image_url")
    val activityBgUrl: String? = "",
    @SerializedName("id_list") val idList: List<String>? = null,
    @SerializedName("category")
    private val category: String? = "",
    @SerializedName("show_list") val tasks: List<CardTaskEntity>? = null
): Serializable {
    val type: SpreadActivityType get() {
        // Null, blank or unrecognised categories all fall back to Activity, and "store" maps to
        // Business.
        return if (category.isNullOrBlank()) SpreadActivityType.Activity else when (category) {
            "activity" -> SpreadActivityType.Activity
            "brand" -> SpreadActivityType.Brand
            "store" -> SpreadActivityType.Business
            "holiday" -> SpreadActivityType.Holiday
            else -> SpreadActivityType.Activity
        }
    }

    val newInstanceWithOutTasks: SpreadActivityEntity get() {
        // The data-class copy is shallow, so the other fields refer to the same values as the
        // original.
        return copy(tasks = null)
    }
}
