/*
 * Gson request body for the captcha exchange; built with no arguments, it sends success 1, empty
 * strings and new_captcha true.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

data class GeeTestReq(
        @SerializedName("success") val success: Int = 1,
        @SerializedName("challenge") val challenge: String = "",
        @SerializedName("gt") val gt: String = "",
        @SerializedName("new_captcha") val boolean: Boolean = true
)
