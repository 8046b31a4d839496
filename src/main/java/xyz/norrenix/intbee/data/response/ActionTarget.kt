/*
 * Serializable Gson model of a link target; every field defaults to an empty string when absent.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActionTarget(
    @SerializedName("url") val url: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("icon") val icon: String = ""
) : Serializable
