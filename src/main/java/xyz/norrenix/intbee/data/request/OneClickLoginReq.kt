package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 一键登录
 */
data class OneClickLoginReq(
        @SerializedName("appkey") val appKey: String = "",
        @SerializedName("token") val token: String = "",
        @SerializedName("verify_id") val verifyId: String = ""
) : Serializable
