/*
 * Serializable request body; Gson sends the tex property under the key txt.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShareCommandAnalyzeReq(
        @SerializedName("txt") val tex: String
) : Serializable
