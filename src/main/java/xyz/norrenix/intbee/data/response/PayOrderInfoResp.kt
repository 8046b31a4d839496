/*
 * Wraps the payment order string that the JSON sends under the key detail.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PayOrderInfoResp(
    @SerializedName("detail") val orderInfo: String = ""
) : Serializable
