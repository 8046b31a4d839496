/*
 * Gson body for creating a user; each field defaults to an empty string, which Gson writes out
 * instead of dropping.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

data class LingJiCreateUserReq(
    @SerializedName("mobile") val mobile: String = "",
    @SerializedName("remark") val remark: String = "",
    @SerializedName("weibo_name") val weiboName: String = "",
    @SerializedName("weixin_mp_name") val weixinMpName: String = ""
)
