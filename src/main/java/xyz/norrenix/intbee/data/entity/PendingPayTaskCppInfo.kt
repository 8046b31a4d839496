/*
 * Holds the address and standard strings read from a pending task's kind_cpp JSON object.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PendingPayTaskCppInfo(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("standard")
    val standard: String = "",
) : Serializable
