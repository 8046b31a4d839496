/*
 * Request body carrying a new mobile number with its code and old_code; the SerializedName
 * annotations fix the JSON keys.
 */
package xyz.norrenix.intbee.data.request.options

import com.google.gson.annotations.SerializedName

import xyz.norrenix.intbee.data.BaseRequest

data class PhoneBindChangeReq(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("old_code")
    val oldCode: String = ""
) : BaseRequest()
