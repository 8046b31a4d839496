/*
 * Serializable spread activity summary; Gson maps the JSON key id to spreadActivityId and
 * snake_case keys to the other fields.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomePageSpreadActivityInfo(
    @SerializedName("id")
    val spreadActivityId:String = "",
    @SerializedName("product_image")
    val productImage:String = "",
    @SerializedName("task_name")
    val taskName:String = ""
):Serializable
