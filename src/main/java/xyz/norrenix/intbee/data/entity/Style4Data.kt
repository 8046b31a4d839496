/*
 * Holds an optional main item and a list of secondary ones, defaulting to null and an empty list.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Style4Data(
    @SerializedName("main")
    val main: CommonData? = null,
    @SerializedName("secondary")
    val secondary: List<CommonData> = listOf()
) : Serializable
