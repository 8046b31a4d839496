/*
 * Serializable Gson model of a GeeTest registration reply: local key, challenge and gt, each empty
 * when absent.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GeeTestRegisterResp(
    @SerializedName("local_key")
    val localKey: String = "",
    @SerializedName("challenge")
    val challenge: String = "",
    @SerializedName("gt")
    val gt: String = ""
) : Serializable
