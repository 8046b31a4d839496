/*
 * Serializable request body; Gson sends longText under the key long_txt.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SaveLongTextReq(
        @SerializedName("long_txt") val longText: String
):Serializable
