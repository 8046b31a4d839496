/*
 * Mutable contact record of mobile, name and wechat_num, whose fields can be changed after
 * construction.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ContactInfo(
    var mobile: String = "",
    var name: String = "",
    @SerializedName("wechat_num")
    var weChatNum: String = ""
) : Serializable
