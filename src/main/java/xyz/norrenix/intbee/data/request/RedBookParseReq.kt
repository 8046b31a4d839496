package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Description：解析red book请求体
 */
data class RedBookParseReq(
        @SerializedName("html_content") val homePageUrl: String
) : Serializable
