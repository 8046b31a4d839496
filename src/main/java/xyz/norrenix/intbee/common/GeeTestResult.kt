/*
 * Holds a GeeTest verification result, with Gson reading challenge, validate and seccode from
 * geetest_ prefixed JSON keys.
 */
package xyz.norrenix.intbee.common

import com.google.gson.annotations.SerializedName

data class GeeTestResult constructor(
    var code: Int = 0,
    @SerializedName("geetest_challenge") val challenge: String = "",
    @SerializedName("geetest_validate") val validate: String = "",
    @SerializedName("geetest_seccode") val seccode: String = "",
) {
}
