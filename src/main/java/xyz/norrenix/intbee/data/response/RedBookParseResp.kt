/*
 * Holds a RedBook account's profile summary as Gson decodes it; the two text fields are nullable,
 * while fansCount falls back to 0.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RedBookParseResp(
    @SerializedName("blog_icon") val blogIcon: String? = "",//小红书头像
    @SerializedName("blog_name") val blogName: String? = "",//小红书昵称
    @SerializedName("fans_count") val fansCount: Int = 0,//粉丝数
) : Serializable
